/*
 * Reports the outcome of claiming a coupon: a Result on success, nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;

/**
 *Describe:领取优惠券
 **/

public interface CouponGetView {
    void getSucess(Result result);
    void getFial();
}
