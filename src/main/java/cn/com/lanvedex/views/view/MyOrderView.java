/*
 * Extends BaseView with callbacks for the order list. It has a separate callback for when there
 * are no orders, apart from the failure callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SceneryOrderResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:我的订单
 **/

public interface MyOrderView extends BaseView {

    void getOrderSucess(SceneryOrderResult sceneryOrderResult);
    void getOrderfial();
    void getOrderNone();
}
