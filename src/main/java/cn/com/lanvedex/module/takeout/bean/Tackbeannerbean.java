/*
 * Collects five lists under one response, and every element has the same four string fields; the
 * getters return each list as stored, or null when it was never set.
 */
package cn.com.lanvedex.module.takeout.bean;

import java.util.List;

/**
 * Takeout home adverts (TACKBANNER): banners, three activity pictures, big and small category
 * navigation and hot search words. Every entry is an advert: picture (adv_code), title, target
 * kind (adv_type) and target id (adv_typedate).
 */
public class Tackbeannerbean {
    private int code;
    private String message;
    /**
     * Banners and activities use AdvBean directly, while the other three lists use its empty
     * subclasses.
     */
    private List<AdvBean> banner_list;
    private List<AdvBean> activity_list;
    private List<BigNavListBean> big_nav_list;
    private List<SmallNavListBean> small_nav_list;
    private List<SeachListBean> seach_list;

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public List<AdvBean> getBanner_list() { return banner_list; }
    public List<AdvBean> getActivity_list() { return activity_list; }
    public List<BigNavListBean> getBig_nav_list() { return big_nav_list; }
    public List<SmallNavListBean> getSmall_nav_list() { return small_nav_list; }
    public List<SeachListBean> getSeach_list() { return seach_list; }

    public static class AdvBean {
        private String adv_code;
        private String adv_title;
        private String adv_type;
        /**
         * Both target fields are strings, so a numeric target id must be parsed before use.
         */
        private String adv_typedate;

        public String getAdv_code() { return adv_code; }
        public String getAdv_title() { return adv_title; }
        public String getAdv_type() { return adv_type; }
        public String getAdv_typedate() { return adv_typedate; }
    }

    /**
     * The three subclasses add no fields or methods; they only give each list its own element
     * type, and any code that takes an AdvBean accepts them too.
     */
    public static class BigNavListBean extends AdvBean {
    }

    public static class SmallNavListBean extends AdvBean {
    }

    public static class SeachListBean extends AdvBean {
    }
}
