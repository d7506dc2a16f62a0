/*
 * Success and failure callbacks for a TheHotelBean result, each given the load-more flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TheHotelBean;

public interface TheHotelView {

    void getthehotelListSucess(boolean isLoadMore, TheHotelBean buddaKnoweledgeResult);

    void getthehotelListListfial(boolean isLoadMore);
}
