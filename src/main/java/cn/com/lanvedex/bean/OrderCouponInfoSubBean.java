/*
 * Declares no members; an instance holds no state beyond being an Object.
 */
package cn.com.lanvedex.bean;

public class OrderCouponInfoSubBean {
}
