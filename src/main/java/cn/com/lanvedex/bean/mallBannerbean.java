/*
 * Nests each ad's fields one level down, so reading a picture goes through data, then an entry,
 * then adcontent, and any of these may be null. url stays raw JSON text and needs its own parse.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * The older mall's ads of one tag (banner): each ad's content holds its picture, its target (a
 * JSON text with the id) and the target's kind (urlname).
 */
public class mallBannerbean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private AdcontentEntity adcontent;

        public AdcontentEntity getAdcontent() {
            return adcontent;
        }
    }

    public static class AdcontentEntity {
        private String image_url;
        private String url;
        private String urlname;

        public String getImage_url() {
            return image_url;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlname() {
            return urlname;
        }
    }
}
