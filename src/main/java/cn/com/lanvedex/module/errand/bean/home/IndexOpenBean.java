/*
 * Holds two open-state values as Strings, each set and read independently, and is Serializable
 * since both fields are Strings.
 */
package cn.com.lanvedex.module.errand.bean.home;

import java.io.Serializable;

public class IndexOpenBean implements Serializable {

    /**
     * Kept as text rather than boolean, so nothing here decides what counts as open; an unset
     * value reads as null.
     */
    private String o2o_errand_deliver_open;
    private String o2o_errand_buy_open;

    public String getO2o_errand_deliver_open() {
        return o2o_errand_deliver_open;
    }

    public void setO2o_errand_deliver_open(String o2o_errand_deliver_open) {
        this.o2o_errand_deliver_open = o2o_errand_deliver_open;
    }

    public String getO2o_errand_buy_open() {
        return o2o_errand_buy_open;
    }

    public void setO2o_errand_buy_open(String o2o_errand_buy_open) {
        this.o2o_errand_buy_open = o2o_errand_buy_open;
    }


    @Override
    public String toString() {
        return "IndexOpenBean{" +
                "o2o_errand_deliver_open='" + o2o_errand_deliver_open + '\'' +
                ", o2o_errand_buy_open='" + o2o_errand_buy_open + '\'' +
                '}';
    }
}
