package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.MyTravelListResult;

/**
 *Describe:我的旅行列表
 **/

public interface MyTravelListView {

    /**
     * isLoadMore tells the page whether to replace the travel list or append to it.
     */
    void getTravelListSucess(boolean isLoadMore ,MyTravelListResult result);
    void getTravelListfial(boolean isLoadMore);
}
