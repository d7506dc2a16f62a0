/*
 * Extends BaseView with callbacks for the user's own coupons: a MyCouponResult on success, nothing
 * on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.MyCouponResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:我的优惠券
 **/

public interface MyCouponView extends BaseView {
    void getMyCouponSucess(MyCouponResult result);
    void getMyCouponFial();
}
