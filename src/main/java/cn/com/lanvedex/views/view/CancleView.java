/*
 * Extends BaseView with one callback, which carries the Result of cancelling a goods order.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:取消商品订单
 **/

public interface CancleView extends BaseView {
    void cancleSucess(Result result);
}
