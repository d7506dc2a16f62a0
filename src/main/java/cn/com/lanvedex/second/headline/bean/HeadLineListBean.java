/*
 * Holds a page of headline rows, each with an id, title, time, hit count, source text, picture
 * urls and a picture width and height.
 */
package cn.com.lanvedex.second.headline.bean;

import java.util.List;

/**
 * A page of headlines.
 */
public class HeadLineListBean {

    private List<HeadLineDataBean> data;

    public List<HeadLineDataBean> getData() {
        return data;
    }

    public static class HeadLineDataBean {
        private String id;
        private String title;
        private String create_time;
        private int hits;
        private String copyfrom;
        private List<String> imgs;
        /**
         * Width and height are ints that read as 0 when absent, so any ratio built from them, such
         * as width divided by height, must guard against a zero height.
         */
        private int img_width;
        private int img_high;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getHits() {
            return hits;
        }

        public String getCopyfrom() {
            return copyfrom;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_high() {
            return img_high;
        }
    }
}
