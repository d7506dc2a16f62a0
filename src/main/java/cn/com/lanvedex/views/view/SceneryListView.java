package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SceneryListResult;

/**
 *Describe:景点列表
 **/

public interface SceneryListView {

    /**
     * isLoadMore tells the page whether to replace the scenic spot list or append to it.
     */
    void getSceneryListSucess(boolean isLoadMore,SceneryListResult result);
    void getSceneryListFial(boolean isLoadMore);
    /**
     * Called when no data comes back, with isLoadMore telling a refresh apart from load more.
     */
    void getSceneryNoData(boolean isLoadMore);
}
