/*
 * Holds an advertisement as an id plus nested content carrying an image URL, all read and written
 * through plain accessors.
 */
package cn.com.lanvedex.bean;

public class AdvertiseBean {
    private String ad_id;
    private AdContentBean adcontent;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public AdContentBean getAdcontent() {
        return adcontent;
    }

    public void setAdcontent(AdContentBean adcontent) {
        this.adcontent = adcontent;
    }

    /**
     * Being non-static, an instance can only be created through an enclosing AdvertiseBean, as in
     * ad.new AdContentBean().
     */
    public class AdContentBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
