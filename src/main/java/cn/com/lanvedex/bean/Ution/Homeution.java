/*
 * Holds a plain list of DataEntity rows with getters only; it does not extend Result, and the list
 * is null until set.
 */
package cn.com.lanvedex.bean.Ution;

import java.util.List;

/** Scenic spots around the seller (home_ution surroundScenic). */
public class Homeution {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;
        private String price;
        /**
         * price and fx_price are both Strings, so any difference between them needs parsing;
         * nothing here compares them.
         */
        private String fx_price;
        private String address;
        /**
         * Text as given, not a parsed time.
         */
        private String open_time;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getFx_price() {
            return fx_price;
        }

        public String getAddress() {
            return address;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getImage() {
            return image;
        }
    }
}
