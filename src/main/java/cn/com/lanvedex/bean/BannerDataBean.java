/*
 * Holds one advertisement whose only field, adcontent, carries the title, two images, the link and
 * the link name; it does not extend Result. BannerResult declares an AdcontentEntity with the same
 * five fields, but the two types are separate and can't be assigned to each other.
 */
package cn.com.lanvedex.bean;

/**
 * One advertisement of an ad slot (kp_getAd): its content holds the image, title and link.
 */
public class BannerDataBean {

    private AdcontentBean adcontent;

    public AdcontentBean getAdcontent() {
        return adcontent;
    }

    public static class AdcontentBean {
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

        public String getUrl() {
            return url;
        }

        public String getUrlname() {
            return urlname;
        }
    }
}
