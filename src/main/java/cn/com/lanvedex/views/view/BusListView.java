package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BusResult;

/**
 *Describe:班车列表
 **/

public interface BusListView {

    /**
     * isLoadMore tells the page whether to replace the bus list or append to it.
     */
    void getBusListSucess(boolean isLoadMore,BusResult result);
    /**
     * The same isLoadMore flag lets the page end the matching refresh or load-more state.
     */
    void getBusListfial(boolean isLoadMore);
}
