/*
 * Lists the cities as id and name pairs under data. The id is kept as text, so it is compared and
 * sent as a string, and data reads null when absent.
 */
package cn.com.lanvedex.bean.city;

import cn.com.lanvedex.bean.Result;

import java.util.List;

/**
 * Bus-ticket cities (Bus/place): each with the id the shift search takes and its name.
 */
public class AddressResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
