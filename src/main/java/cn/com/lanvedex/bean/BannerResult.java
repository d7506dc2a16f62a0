/*
 * Holds the ads of one position as a list. Each entry has the ad's own id, name, title, type, end
 * time and sign-up flag, plus an AdcontentEntity. AdcontentEntity is declared beside DataEntity
 * rather than inside it, and both are Serializable, so an entry can be written out together with
 * its content.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ads of one position ("/ad/getad" by tag): each entry's adcontent holds its picture and where a
 * tap leads (urlname names the screen, url holds its ids as JSON).
 */
public class BannerResult extends Result {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String title;
        /**
         * type, end_time and is_signup are strings, so a caller compares or parses them itself;
         * this class gives them no meaning.
         */
        private String type;
        private String end_time;
        private String is_signup;
        private AdcontentEntity adcontent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_signup() {
            return is_signup;
        }

        public AdcontentEntity getAdcontent() {
            return adcontent;
        }
    }

    public static class AdcontentEntity implements Serializable {
        private String title;
        private String image_url;
        private String sub_title_image_url;
        private String url;
        private String urlname;

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getSub_title_image_url() {
            return sub_title_image_url;
        }

        /**
         * url is kept as raw text; turning its JSON into ids is left to whatever code reads it.
         */
        public String getUrl() {
            return url;
        }

        public String getUrlname() {
            return urlname;
        }
    }
}
