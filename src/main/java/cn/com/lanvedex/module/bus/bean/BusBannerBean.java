package cn.com.lanvedex.module.bus.bean;

import java.util.List;

/** Answer of ROUTE_BANNER: the banners of one tag; adcontent holds the image and the link. */
public class BusBannerBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private AdcontentBean adcontent;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public AdcontentBean getAdcontent() {
            return adcontent;
        }

        public void setAdcontent(AdcontentBean adcontent) {
            this.adcontent = adcontent;
        }

        public static class AdcontentBean {
            private String url;
            private String image_url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
