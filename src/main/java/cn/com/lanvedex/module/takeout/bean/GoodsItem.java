/*
 * Holds one goods entry with its price strings, counts, chosen spec and attribute values, and the
 * spec and attribute lists taken from the menu data. Being Serializable lets an instance be
 * written as a whole, for example into an Intent extra or a Bundle, and that also serializes both
 * lists and every element in them. Most fields are public and also have accessor pairs, so state
 * can change through either path without any check; only storegc_type is private and must go
 * through its accessors.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class GoodsItem implements Serializable {
    public int id;
    public int typeId;
    public String name;
    public String typeName;
    /**
     * Prices are Strings, so totals need parsing by the caller; for example new
     * BigDecimal("12.50").multiply(BigDecimal.valueOf(2)) gives 25.00, and a null price makes that
     * parse throw.
     */
    public String price;
    public String promotion_price;
    /**
     * Not set by the constructor, so each new instance starts at 0 and callers must update it
     * through setCount or the public field.
     */
    public int count;
    public boolean isboolean;
    /**
     * Both lists are stored by reference, so edits to the caller's list after construction show up
     * here and the other way round. Their element types must be Serializable, or writing this
     * object fails with NotSerializableException.
     */
    public List<MenuBean.DataBean.FoodsBean.SpecBean> listSpec;
    public List<MenuBean.DataBean.FoodsBean.AttrsBean> listAttrs;
    public int beancount;
    public int goods_id;
    public int TypeCount;
    public String goods_image;
    /**
     * typeID is a separate field from typeId; the two names differ only in case, the constructor
     * sets typeId alone, and typeID stays 0 unless setTypeID or a direct assignment sets it.
     */
    public int typeID;
    public String attr_name;
    public String spec_value;
    public String spec_value_id;
    public String salestar;
    public int mininum;//商品最小起购数
    public int limitnum;//商品限购数量
    public String xianshi_discount;//限购折扣
    /**
     * A String, while limitnum beside it is an int, so comparing the two requires a parse first.
     */
    public String xianshigoods_upper_limit;//限购数量
    private int storegc_type;

    @Override
    public String toString() {
        // Prints every field except storegc_type; the two lists print through each element's own
        // toString, and a null list prints as null.
        return "GoodsItem{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", name='" + name + '\'' +
                ", typeName='" + typeName + '\'' +
                ", price='" + price + '\'' +
                ", promotion_price='" + promotion_price + '\'' +
                ", count=" + count +
                ", isboolean=" + isboolean +
                ", listSpec=" + listSpec +
                ", listAttrs=" + listAttrs +
                ", beancount=" + beancount +
                ", goods_id=" + goods_id +
                ", TypeCount=" + TypeCount +
                ", goods_image='" + goods_image + '\'' +
                ", typeID=" + typeID +
                ", attr_name='" + attr_name + '\'' +
                ", spec_value='" + spec_value + '\'' +
                ", spec_value_id='" + spec_value_id + '\'' +
                ", salestar='" + salestar + '\'' +
                ", mininum=" + mininum +
                ", limitnum=" + limitnum +
                ", xianshi_discount='" + xianshi_discount + '\'' +
                ", xianshigoods_upper_limit='" + xianshigoods_upper_limit + '\'' +
                '}';
    }

    /**
     * Arguments do not follow field order: promotion_price comes before price, so swapping the two
     * String arguments compiles silently and stores each price in the other field. count and
     * typeID are not among the parameters.
     */
    public GoodsItem(int id, String promotion_price, String price, String name, int typeId, String typeName, boolean isboolean, List<MenuBean.DataBean.FoodsBean.SpecBean> listSpec, List<MenuBean.DataBean.FoodsBean.AttrsBean> listAttrs, int beancount, int goods_id, int TypeCount, String goods_image, String attr_name, String spec_value, String spec_value_id, String salestar, int mininum, int limitnum, String xianshi_discount, String xianshigoods_upper_limit, int storegc_type) {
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
        this.mininum = mininum;
        this.limitnum = limitnum;
        this.xianshi_discount = xianshi_discount;
        this.xianshigoods_upper_limit = xianshigoods_upper_limit;
        this.storegc_type = storegc_type;
    }

    public String getXianshigoods_upper_limit() {
        return xianshigoods_upper_limit;
    }

    public void setXianshigoods_upper_limit(String xianshigoods_upper_limit) {
        this.xianshigoods_upper_limit = xianshigoods_upper_limit;
    }

    public String getXianshi_discount() {
        return xianshi_discount;
    }

    public void setXianshi_discount(String xianshi_discount) {
        this.xianshi_discount = xianshi_discount;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public int getMininum() {
        return mininum;
    }

    public void setMininum(int mininum) {
        this.mininum = mininum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads the same public isboolean field that callers may also write directly, so its value can
     * change without setIsboolean being called.
     */
    public boolean isIsboolean() {
        return isboolean;
    }

    public void setIsboolean(boolean isboolean) {
        this.isboolean = isboolean;
    }

    public List<MenuBean.DataBean.FoodsBean.SpecBean> getListSpec() {
        return listSpec;
    }

    public void setListSpec(List<MenuBean.DataBean.FoodsBean.SpecBean> listSpec) {
        this.listSpec = listSpec;
    }

    public List<MenuBean.DataBean.FoodsBean.AttrsBean> getListAttrs() {
        return listAttrs;
    }

    public void setListAttrs(List<MenuBean.DataBean.FoodsBean.AttrsBean> listAttrs) {
        this.listAttrs = listAttrs;
    }

    public int getBeancount() {
        return beancount;
    }

    public void setBeancount(int beancount) {
        this.beancount = beancount;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getTypeCount() {
        return TypeCount;
    }

    public void setTypeCount(int typeCount) {
        TypeCount = typeCount;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public void setSpec_value_id(String spec_value_id) {
        this.spec_value_id = spec_value_id;
    }

    public String getSalestar() {
        return salestar;
    }

    public void setSalestar(String salestar) {
        this.salestar = salestar;
    }

    public int getStoregc_type() {
        return storegc_type;
    }

    public void setStoregc_type(int storegc_type) {
        this.storegc_type = storegc_type;
    }
}
