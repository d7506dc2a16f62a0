/*
 * Delivers the recommended hotels as a HotelWisdomResult, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HotelWisdomResult;

/**
 *Describe:酒店列表
 **/

public interface HotelHomeView {

    void recommandSucess(HotelWisdomResult result);
    void recommandfial();
}
