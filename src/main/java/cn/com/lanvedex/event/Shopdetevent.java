/*
 * Event object carrying one int type, assigned in the constructor.
 */
package cn.com.lanvedex.event;

import cn.com.lanvedex.bean.take.GoodsItem;

public class Shopdetevent {
    public int type;
    public Shopdetevent(int type, GoodsItem goodsItem) {
        this.type = type;
    }

}
