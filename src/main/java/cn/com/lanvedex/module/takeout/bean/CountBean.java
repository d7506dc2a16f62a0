/*
 * Pairs each goods class id and name with an int count; a class the reply leaves out has no row,
 * and an omitted count reads as 0.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * How many of each goods class the cart holds (STOREGOODSCLASS_NUM).
 */
public class CountBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int storegc_id;
        private String storegc_name;
        private int count;

        public int getStoregc_id() { return storegc_id; }
        public String getStoregc_name() { return storegc_name; }
        public int getCount() { return count; }
    }
}
