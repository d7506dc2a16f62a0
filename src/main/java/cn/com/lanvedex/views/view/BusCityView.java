/*
 * Extends BaseView with callbacks for loading city addresses: an AddressResult on success, nothing
 * on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.city.AddressResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:城市地址接口
 **/

public interface BusCityView extends BaseView {

    void getCitySucess(AddressResult result);
    void getCityfial();
}
