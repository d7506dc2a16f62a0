/*
 * Holds today's weather in data and the coming days in list. The two use separate nested types,
 * and a coming day has only five of today's twelve fields. Every value is a string, so any
 * arithmetic or comparison on temperatures or wind needs parsing first.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Weather of today (data) and the coming days (list).
 */
public class HomeWeatherBean {

    /**
     * Can be null, so code showing today's weather has to check it.
     */
    private HomeWeatherDataBean data;
    /**
     * The coming days in list order. The list can be null or empty, and nothing here fixes how
     * many days it holds.
     */
    private List<HomeWeatherListBean> list;

    public HomeWeatherDataBean getData() {
        return data;
    }

    public List<HomeWeatherListBean> getList() {
        return list;
    }

    /**
     * Today's weather. All twelve fields are strings, including the temperature, wind speed and
     * humidity.
     */
    public static class HomeWeatherDataBean {
        private String date;
        private String week;
        private String wea;
        private String wea_img;
        private String tem;
        private String win;
        private String win_speed;
        private String humidity;
        private String air_level;
        private String dressing_index;
        private String ultraviolet_ray;
        /**
         * Kept as a string like the other fields here; this class does not interpret it.
         */
        private String waichu;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public String getWea() {
            return wea;
        }

        public String getWea_img() {
            return wea_img;
        }

        public String getTem() {
            return tem;
        }

        public String getWin() {
            return win;
        }

        public String getWin_speed() {
            return win_speed;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getAir_level() {
            return air_level;
        }

        public String getDressing_index() {
            return dressing_index;
        }

        public String getUltraviolet_ray() {
            return ultraviolet_ray;
        }

        public String getWaichu() {
            return waichu;
        }
    }

    /**
     * One coming day with a date, weekday, weather image and two temperatures.
     */
    public static class HomeWeatherListBean {
        private String date;
        private String week;
        private String wea_img;
        /**
         * tem1 and tem2 are two temperature strings. Nothing here says which is higher, so display
         * code should not assume an order.
         */
        private String tem1;
        private String tem2;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public String getWea_img() {
            return wea_img;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }
    }
}
