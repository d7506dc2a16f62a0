/*
 * Wraps the carousel answer as a list of entries, each with the id, title and picture address of
 * one activity; getData hands callers the list itself.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The activities tab's carousel (Activity/carousel): each entry an activity with its picture.
 */
public class ActionBannerResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String title;
        private String imgurl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
