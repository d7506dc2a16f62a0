/*
 * Holds an int id, a name and a logo string, and can go through Java serialization because every
 * field is an int or a String.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.io.Serializable;

public class ErrandClassBean implements Serializable {

    private int o2o_errand_class_id;
    private String o2o_errand_class_name;
    private String o2o_errand_class_logo;

    /**
     * Quotes the two strings and prints null fields as 'null'; for id 3 with name Food and no logo
     * the result is ErrandClassBean{o2o_errand_class_id=3, o2o_errand_class_name='Food',
     * o2o_errand_class_logo='null'}.
     */
    @Override
    public String toString() {
        return "ErrandClassBean{" +
                "o2o_errand_class_id=" + o2o_errand_class_id +
                ", o2o_errand_class_name='" + o2o_errand_class_name + '\'' +
                ", o2o_errand_class_logo='" + o2o_errand_class_logo + '\'' +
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
}
