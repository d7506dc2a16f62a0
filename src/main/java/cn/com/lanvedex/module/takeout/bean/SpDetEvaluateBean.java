/*
 * Holds review counts by kind in data and the review rows in goodsevallist. The counts come from
 * the reply and are never derived from the list, so they need not match its size.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * A goods item's reviews (GOODS_COMMENTS_LIST) with counts per kind.
 */
public class SpDetEvaluateBean {
    private int code;
    private String message;
    private DataBean data;
    private List<GoodListBean> goodsevallist;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public List<GoodListBean> getGoodsevallist() { return goodsevallist; }

    public static class DataBean {
        private int all;
        private int good;
        private int bad;
        private int have_image;

        public int getAll() { return all; }
        public int getGood() { return good; }
        public int getBad() { return bad; }
        public int getHave_image() { return have_image; }
    }

    public static class GoodListBean {
        private String geval_frommembername;
        private String headimage;
        /**
         * The score and the time stay as strings received. geval_image_url is a list of strings
         * that is null when the reply leaves it out.
         */
        private String geval_scores;
        private String geval_addtime;
        private String content;
        private List<String> geval_image_url;

        public String getGeval_frommembername() { return geval_frommembername; }
        public String getHeadimage() { return headimage; }
        public String getGeval_scores() { return geval_scores; }
        public String getGeval_addtime() { return geval_addtime; }
        public String getContent() { return content; }
        public List<String> getGeval_image_url() { return geval_image_url; }
    }
}
