/*
 * Holds one goods entry, made of prices, name, type, spec and attribute lists, counts and an
 * image. A single constructor copies each of its arguments into a public field.
 */
package cn.com.lanvedex.bean.take;

import java.io.Serializable;
import java.util.List;

public class GoodsItem implements Serializable {

    public int id;
    public String price;
    public String promotion_price;
    public String name;
    public int typeId;
    /**
     * A separate field from typeId; the constructor sets only typeId, so typeID stays 0 unless it
     * is assigned directly.
     */
    public int typeID;
    public String typeName;
    public boolean isboolean;
    //外卖
    public List<MenuBean.DataBean.FoodsBean.SpecBean> listSpec;
    public List<MenuBean.DataBean.FoodsBean.AttrsBean> listAttrs;
    public int beancount;
    /**
     * Not a constructor parameter, so count starts at 0, while beancount comes from the
     * constructor.
     */
    public int count;

    public int goods_id;
    public int TypeCount;
    public String goods_image;
    public String attr_name;
    public String spec_value;
    public String spec_value_id;
    public String salestar;

    /**
     * Arguments are positional, and promotion_price comes before price, so swapping the two still
     * compiles. The spec and attribute lists are stored by reference, not copied.
     */
    public GoodsItem(int id, String promotion_price, String price, String name, int typeId, String typeName,
                     boolean isboolean, List<MenuBean.DataBean.FoodsBean.SpecBean> listSpec,
                     List<MenuBean.DataBean.FoodsBean.AttrsBean> listAttrs,
                     int beancount, int goods_id, int TypeCount, String goods_image,
                     String attr_name,
                     String spec_value,
                     String spec_value_id,
                     String salestar
    ) {
        this.id = id;

        this.price = price;
        this.promotion_price = promotion_price;
        this.name = name;
        this.typeId = typeId;
        this.typeName = typeName;
        this.isboolean = isboolean;
        this.listSpec = listSpec;
        this.listAttrs = listAttrs;

        this.beancount = beancount;
        this.goods_id = goods_id;
        this.TypeCount = TypeCount;
        this.goods_image = goods_image;
        this.attr_name = attr_name;
        this.spec_value = spec_value;
        this.spec_value_id = spec_value_id;
        this.salestar = salestar;


    }

}
