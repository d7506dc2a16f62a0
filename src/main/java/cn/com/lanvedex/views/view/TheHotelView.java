package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.TheHotelBean;

public interface TheHotelView {

    void getthehotelListSucess(boolean isRefresh, TheHotelBean buddaKnoweledgeResult);

    void getthehotelListListfial(boolean isRefresh);
}
