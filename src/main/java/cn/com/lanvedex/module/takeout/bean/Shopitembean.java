/*
 * Holds one line of a shop list as public fields copied straight from the constructor arguments,
 * with prices, spec values and images kept as Strings.
 */
package cn.com.lanvedex.module.takeout.bean;

public class Shopitembean {
    /**
     * An int flag, not a boolean; it is stored as given, so callers decide which values count as
     * set.
     */
    public int is_xianshi;
    public String goods_name;
    public int goods_num;
    public String goods_price;
    public String attr_name;
    public String original_price;
    public String goods_image;
    public String spec_value;
    public String spec_value_id;
    public String attr_spec;

    public Shopitembean(int is_xianshi, String goods_name, int goods_num, String goods_price, String attr_name, String original_price, String goods_image, String spec_value, String spec_value_id, String attr_spec) {
        this.is_xianshi = is_xianshi;
        this.goods_name = goods_name;
        this.goods_num = goods_num;
        this.goods_price = goods_price;
        this.attr_name = attr_name;
        this.original_price = original_price;
        this.goods_image = goods_image;
        this.spec_value = spec_value;
        this.spec_value_id = spec_value_id;
        this.attr_spec = attr_spec;
    }
}
