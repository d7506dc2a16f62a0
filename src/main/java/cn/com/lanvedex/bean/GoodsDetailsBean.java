package cn.com.lanvedex.bean;

import cn.com.lanvedex.module.mall.bean.MallBean;

/**
 * One page of the older mall's goods tiles (goods_list, new_goods_list): the same shape as MallBean's recommended goods.
 */
public class GoodsDetailsBean extends MallBean {
}
