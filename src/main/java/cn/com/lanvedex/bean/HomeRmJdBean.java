/*
 * A response with a code, a message and a page of scenic spots. Most spot fields are read-only.
 * The image size and location have setters, so the client can change them after the data arrives.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * One page of recommended scenic spots; location says whether the distance may be shown.
 */
public class HomeRmJdBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * This class does not interpret the value; it reads 0 when never set.
         */
        private int type;
        private String image;
        /**
         * Has a setter, so code can replace the size that was received. A ratio of img_high to
         * img_width computed with ints truncates: 300/400 gives 0, so cast to float first. A width
         * of 0 also needs a guard.
         */
        private int img_width;
        private int img_high;
        /**
         * show_price and price are separate strings, and nothing here derives one from the other.
         */
        private String show_price;
        private String price;
        private String hits;
        /**
         * Text, so comparing or sorting by distance needs parsing first.
         */
        private String distance;
        /**
         * Tag names as plain strings. The list can be null or empty.
         */
        private List<String> tag;
        /**
         * A primitive boolean, so it is false when never set and the distance stays hidden unless
         * something sets it to true.
         */
        private boolean location;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public int getImg_width() {
            return img_width;
        }

        public void setImg_width(int img_width) {
            this.img_width = img_width;
        }

        public int getImg_high() {
            return img_high;
        }

        public void setImg_high(int img_high) {
            this.img_high = img_high;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getPrice() {
            return price;
        }

        public String getHits() {
            return hits;
        }

        public String getDistance() {
            return distance;
        }

        public List<String> getTag() {
            return tag;
        }

        public boolean isLocation() {
            return location;
        }

        public void setLocation(boolean location) {
            this.location = location;
        }
    }
}
