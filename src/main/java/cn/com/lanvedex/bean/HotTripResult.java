/*
 * A list of trips. id, name and the image address are strings, while hits and share are ints. The
 * two counts are primitives, so a missing count reads as 0 and can be added or compared without
 * parsing.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Hot trips of the home screen (Home/hot_trip): name, picture, views and shares.
 */
public class HotTripResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String imgurl;
        private int hits;
        private int share;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public int getHits() {
            return hits;
        }

        public int getShare() {
            return share;
        }
    }
}
