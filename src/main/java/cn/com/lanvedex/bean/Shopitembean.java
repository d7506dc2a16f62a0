/*
 * Groups one goods line's display data, all filled by a single constructor call. The fields are
 * public, so they can still be changed afterwards.
 */
package cn.com.lanvedex.bean;

public class Shopitembean {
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

    /**
     * Argument order matters. Only is_xianshi and goods_num are ints, so swapping two adjacent
     * String arguments, such as goods_price and original_price, still compiles but stores the
     * values in the wrong fields.
     */
    public Shopitembean(int is_xianshi, String goods_name, int goods_num, String goods_price, String attr_name, String original_price,
                        String goods_image, String spec_value, String spec_value_id, String attr_spec) {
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
