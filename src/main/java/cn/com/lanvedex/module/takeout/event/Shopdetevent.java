/*
 * Event object carrying an integer type; the constructor keeps only that type.
 */
package cn.com.lanvedex.module.takeout.event;

import cn.com.lanvedex.module.takeout.bean.GoodsItem;

public class Shopdetevent {
    public int type;
    public Shopdetevent(int type, GoodsItem goodsItem) {
        this.type = type;
    }
}
