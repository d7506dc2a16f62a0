/*
 * Holds the banner list as read-only data; each entry carries only its picture's address, and the
 * list reads null when the answer leaves it out.
 */
package cn.com.lanvedex.bean.Ution;

import java.util.List;

/** Banner images of the distribution home (ad/getAd_fx_app). */
public class ImageBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
