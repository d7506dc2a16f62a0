package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.RecommadTripResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:热门行程
 **/

public interface HotTripView extends BaseView {
    /**
     * isLoadMore tells the page whether to replace the trip list or append to it.
     */
    void getTripSucess(boolean isLoadMore,RecommadTripResult result);
    void getTripfial(boolean isLoadMore);
}
