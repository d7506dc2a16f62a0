/*
 * A response with a code, a message and a list of tags. Every tag field is read-only except check,
 * the only one with a setter.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Scenic-spot type tags of the home page; check marks the selected tag.
 */
public class HomeRmBqBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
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
        private String title;
        private String image_url;
        /**
         * Starts false on every tag. Nothing here keeps the selection to a single tag, so code
         * that selects one must clear the previously checked tag itself.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
