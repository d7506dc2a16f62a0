/*
 * Groups three lists under one data object, and each is typed only as Object.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * Scenic spots, hotels and temples around the user (Home/surrounding).
 */
public class SceneryResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Typed as Object, so readers must check and cast the run-time value. For Java
         * serialization to work, that value must itself be Serializable.
         */
        private Object scenic;
        private Object hotel;
        private Object temple;

        public Object getScenic() {
            return scenic;
        }

        public Object getHotel() {
            return hotel;
        }

        public Object getTemple() {
            return temple;
        }
    }
}
