/*
 * Reaching the hotels takes getData().getData(), and either level can be null. The fields are
 * public but have no setters, so any write goes straight to the field.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the older hotel list (hotel1/hotelsearch): data.data holds the hotels. */
public class HotelListResult extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        public List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public static class DataEntity1 implements Serializable {
            public String id;
            public String name;
            public String image;
            public String rating;
            /**
             * A separate string from rating. Neither is derived from the other here, and both need
             * parsing before comparison.
             */
            public String commentscore;
            public String minprice;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getRating() {
                return rating;
            }

            public String getCommentscore() {
                return commentscore;
            }

            public String getMinprice() {
                return minprice;
            }
        }
    }
}
