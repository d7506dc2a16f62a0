/*
 * Carries the same id, name and logo fields as ErrandClassBean plus sort order, recommend, remark,
 * type and a list of item strings, without extending that class, so the two are not
 * interchangeable in code. All access is through plain getters and setters, and toString renders
 * every field.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list placed in o2o_errand_class_item is
 * itself serializable, such as an ArrayList; a non-serializable list makes writing the object fail
 * with NotSerializableException.
 */
public class RecommendGoodsBean implements Serializable {

    private int o2o_errand_class_id;
    private String o2o_errand_class_name;
    private String o2o_errand_class_logo;
    /**
     * The sort order, recommend and type values are primitive ints, so each reads as 0 when never
     * set; nothing in this class sorts or filters by them.
     */
    private int o2o_errand_class_sort_order;
    private int o2o_errand_class_recommend;
    private String o2o_errand_class_remark;
    private int o2o_errand_class_type;
    /**
     * Null until set; the setter keeps the very list it is given and the getter returns it, with
     * no copy.
     */
    private List<String> o2o_errand_class_item;

    /**
     * Strings are wrapped in single quotes while ints and the list are not; the list prints
     * through its own toString, so an ArrayList holding items a and b appears as
     * o2o_errand_class_item=[a, b], and an unset list appears as null.
     */
    @Override
    public String toString() {
        return "RecommendGoodsBean{" +
                "o2o_errand_class_id=" + o2o_errand_class_id +
                ", o2o_errand_class_name='" + o2o_errand_class_name + '\'' +
                ", o2o_errand_class_logo='" + o2o_errand_class_logo + '\'' +
                ", o2o_errand_class_sort_order=" + o2o_errand_class_sort_order +
                ", o2o_errand_class_recommend=" + o2o_errand_class_recommend +
                ", o2o_errand_class_remark='" + o2o_errand_class_remark + '\'' +
                ", o2o_errand_class_type=" + o2o_errand_class_type +
                ", o2o_errand_class_item=" + o2o_errand_class_item +
                '}';
    }

    public int getO2o_errand_class_id() {
        return o2o_errand_class_id;
    }

    public void setO2o_errand_class_id(int o2o_errand_class_id) {
        this.o2o_errand_class_id = o2o_errand_class_id;
    }

    public String getO2o_errand_class_name() {
        return o2o_errand_class_name;
    }

    public void setO2o_errand_class_name(String o2o_errand_class_name) {
        this.o2o_errand_class_name = o2o_errand_class_name;
    }

    public String getO2o_errand_class_logo() {
        return o2o_errand_class_logo;
    }

    public void setO2o_errand_class_logo(String o2o_errand_class_logo) {
        this.o2o_errand_class_logo = o2o_errand_class_logo;
    }

    public int getO2o_errand_class_sort_order() {
        return o2o_errand_class_sort_order;
    }

    public void setO2o_errand_class_sort_order(int o2o_errand_class_sort_order) {
        this.o2o_errand_class_sort_order = o2o_errand_class_sort_order;
    }

    public int getO2o_errand_class_recommend() {
        return o2o_errand_class_recommend;
    }

    public void setO2o_errand_class_recommend(int o2o_errand_class_recommend) {
        this.o2o_errand_class_recommend = o2o_errand_class_recommend;
    }

    public String getO2o_errand_class_remark() {
        return o2o_errand_class_remark;
    }

    public void setO2o_errand_class_remark(String o2o_errand_class_remark) {
        this.o2o_errand_class_remark = o2o_errand_class_remark;
    }

    public int getO2o_errand_class_type() {
        return o2o_errand_class_type;
    }

    public void setO2o_errand_class_type(int o2o_errand_class_type) {
        this.o2o_errand_class_type = o2o_errand_class_type;
    }

    public List<String> getO2o_errand_class_item() {
        return o2o_errand_class_item;
    }

    public void setO2o_errand_class_item(List<String> o2o_errand_class_item) {
        this.o2o_errand_class_item = o2o_errand_class_item;
    }
}
