/*
 * Delivers a CityResult for city selection, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CityResult;

/**
 *Describe:城市选择
 **/

public interface HotelCityView {

    void getCitySucess(CityResult result);
    void getCityfial();
}
