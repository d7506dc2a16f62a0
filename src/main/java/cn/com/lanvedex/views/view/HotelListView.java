package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HotelListResult;

/**
 *Describe:酒店列表
 **/

public interface HotelListView {

    /**
     * isLoadMore tells the page whether to replace the hotel list or append to it.
     */
    void getHotelListSucess(boolean isLoadMore,HotelListResult result);
    void getHotelListfial(boolean isLoadMore);
}
