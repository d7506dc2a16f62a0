package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BusResult;

/**
 *Describe:班车列表
 **/

public interface BusListView {

    /**
     * isFresh tells the page whether to replace the bus list or append to it.
     */
    void getBusListSucess(boolean isFresh,BusResult result);
    /**
     * The same isFresh flag lets the page end the matching refresh or load-more state.
     */
    void getBusListfial(boolean isFresh);
}
