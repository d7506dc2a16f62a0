/*
 * Describes the home navigation grid: four strings for its colours and background pictures, plus a
 * list of icons. The colours are kept as text, so the caller turns them into colour values itself
 * and must handle text it cannot read.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Home navigation grid: background images and colours and the icons of the grid.
 */
public class HomeJgqBean {

    private String background_color;
    private String font_color;
    private String background_img;
    private String background_small_img;
    /**
     * Icons in list order. The list can be null or empty.
     */
    private List<IconDetailBean> iconDetail;

    public String getBackground_color() {
        return background_color;
    }

    public String getFont_color() {
        return font_color;
    }

    public String getBackground_img() {
        return background_img;
    }

    public String getBackground_small_img() {
        return background_small_img;
    }

    public List<IconDetailBean> getIconDetail() {
        return iconDetail;
    }

    /**
     * One icon: a label, a picture, an int type, a url and params. url and params are separate
     * strings, and the caller decides how to use them.
     */
    public static class IconDetailBean {
        private String tag;
        private String icon;
        /**
         * This class does not interpret the value; it reads 0 when never set.
         */
        private int type;
        private String url;
        private String params;

        public String getTag() {
            return tag;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getParams() {
            return params;
        }
    }
}
