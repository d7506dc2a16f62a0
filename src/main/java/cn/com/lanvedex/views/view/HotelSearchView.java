/*
 * Hotel search callbacks: name matches arrive as HotelNameResult and recommendations as
 * HotelSearchResult. Neither has a failure callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HotelNameResult;
import cn.com.lanvedex.bean.HotelSearchResult;

/**
 *Describe:酒店搜索接口回调
 **/

public interface HotelSearchView {

    void searchHotelSucess(HotelNameResult result);
    void searchRecommandSucess(HotelSearchResult result);
}
