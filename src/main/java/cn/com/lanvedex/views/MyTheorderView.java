/*
 * Callbacks for an order request's outcome: success with a TheorderBean, failure, or no orders.
 */
package cn.com.lanvedex.views;

import cn.com.lanvedex.bean.TheorderBean;
import cn.com.lanvedex.views.base.BaseView;

public interface MyTheorderView extends BaseView {
    void getOrderSucess(TheorderBean bean);
    void getOrderfial();
    void getOrderNone();
}
