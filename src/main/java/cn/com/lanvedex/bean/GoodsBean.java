/*
 * Holds the categories as a list; it does not extend Result and declares only data, with each
 * entry giving an id, a display name and an image.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The older mall's goods categories (goods_type): each with its id, name and picture.
 */
public class GoodsBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        /**
         * mobile_name is the only name field an entry has.
         */
        private String mobile_name;
        private String image;

        public String getId() {
            return id;
        }

        public String getMobile_name() {
            return mobile_name;
        }

        public String getImage() {
            return image;
        }
    }
}
