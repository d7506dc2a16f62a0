/*
 * Event object wrapping one OrderFollowResult; the constructor parameter named code is that
 * result.
 */
package cn.com.lanvedex.event;

import cn.com.lanvedex.bean.OrderFollowResult;

public class OrderDriverEvent {
    public OrderFollowResult orderFollowResult;

    public OrderDriverEvent(OrderFollowResult code) {
        this.orderFollowResult = code;
    }
}
