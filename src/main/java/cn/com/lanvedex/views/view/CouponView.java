/*
 * Extends BaseView with a single callback that delivers the list of coupons available to claim.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.CouponResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:领取优惠券列表
 **/

public interface CouponView extends BaseView {
    void getCoupon(CouponResult result);
}
