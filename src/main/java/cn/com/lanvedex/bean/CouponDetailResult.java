/*
 * Reuses CouponResult.DataEntity as its data type, so a coupon detail and a list entry have the
 * same shape.
 */
package cn.com.lanvedex.bean;

/**
 * One coupon ("Coupon/couponDetail"), in the fields the coupon list gives each coupon.
 */
public class CouponDetailResult extends Result {
    private CouponResult.DataEntity data;

    public CouponResult.DataEntity getData() {
        return data;
    }
}
