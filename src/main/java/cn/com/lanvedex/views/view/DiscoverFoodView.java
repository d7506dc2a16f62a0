package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.DiscoverFoodResults;

/**
 *Describe:发现美食子分类接口回调
 **/

public interface DiscoverFoodView {
    /**
     * isLoadMore tells the page whether to replace the food list or append to it.
     */
    void discoverFoodSucess(boolean isLoadMore ,DiscoverFoodResults result);
    void discoverFoodfial(boolean isLoadMore);

}
