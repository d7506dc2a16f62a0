/*
 * Carries a list of temples as a Result plus DataEntity rows that have public fields and plain
 * getters and setters. state is the only int field, so it reads 0 when never set, while the String
 * fields read null.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Temples. */
public class TempleListResult extends Result {
    /**
     * Null, not empty, until set, so iterate only after a null check.
     */
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        public String address;
        public String imgurl;
        public int state;
        /**
         * Held as text, so any sorting by distance must parse it first.
         */
        public String distance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
