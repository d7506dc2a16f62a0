/*
 * Extends BaseView with callbacks for creating an order request: a Result on success, nothing on
 * failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:创建签单需求
 **/

public interface CreateOrderView extends BaseView {

    void createOrderSucess(Result result);
    void createOrderfial();
}
