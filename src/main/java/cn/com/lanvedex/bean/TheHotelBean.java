/*
 * Carries recommended hotels as a Result plus a list of DataEntity rows. The fields are public but
 * have only getters, so code may also write them directly.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/** Recommended hotels of the older home screens (getRecommend). */
public class TheHotelBean extends Result {
    public List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        public String id;
        public String name;
        /**
         * Two picture fields, image and imgurl, are kept side by side; each is read on its own and
         * may be null.
         */
        public String image;
        public String imgurl;
        public String rating;
        public String commentscore;
        public String comment;
        public String address;
        /**
         * A String like the other figures here, so price comparisons need parsing first.
         */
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

        public String getImgurl() {
            return imgurl;
        }

        public String getRating() {
            return rating;
        }

        public String getCommentscore() {
            return commentscore;
        }

        public String getComment() {
            return comment;
        }

        public String getAddress() {
            return address;
        }

        public String getMinprice() {
            return minprice;
        }
    }
}
