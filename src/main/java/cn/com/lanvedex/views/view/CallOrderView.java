/*
 * Callbacks for two separate requests, orders and unfinished orders. Each pairs a success carrying
 * its own result type with a failure that carries nothing.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.NoFinisheOrderResult;
import cn.com.lanvedex.bean.OrderResult;

/**
 *Describe:签单接口回调
 **/

public interface CallOrderView {
    void getOrderSucess(OrderResult orderResult);
    void getOrderFial();

    void getNoFinishOrderSucess(NoFinisheOrderResult result);
    void getNoFinishOrderFial();
}
