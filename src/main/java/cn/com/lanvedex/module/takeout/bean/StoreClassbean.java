/*
 * Pairs each category's int id with its name, which TackCategories joins into one header text.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Takeout store categories (STORECLASS_INFO).
 */
public class StoreClassbean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * An omitted id reads as 0, which would appear as "Name-0" in that header.
         */
        private int storeclass_id;
        private String storeclass_name;

        public int getStoreclass_id() { return storeclass_id; }
        public String getStoreclass_name() { return storeclass_name; }
    }
}
