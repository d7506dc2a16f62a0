/*
 * Extends BaseView with a single callback that delivers the loaded coupon detail result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CouponDetailResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:优惠券详情
 **/

public interface CouponDetailView extends BaseView {
    void getCouponDetail(CouponDetailResult result);
}
