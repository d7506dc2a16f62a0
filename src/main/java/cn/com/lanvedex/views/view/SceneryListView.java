package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SceneryListResult;

/**
 *Describe:景点列表
 **/

public interface SceneryListView {

    /**
     * isFresh tells the page whether to replace the scenic spot list or append to it.
     */
    void getSceneryListSucess(boolean isFresh,SceneryListResult result);
    void getSceneryListFial(boolean isFresh);
    /**
     * Called when no data comes back, with isFresh telling a refresh apart from load more.
     */
    void getSceneryNoData(boolean isFresh);
}
