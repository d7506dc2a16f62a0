/*
 * Carries its own code and message instead of extending Result, with the room to book in data. All
 * fields have getters only.
 */
package cn.com.lanvedex.bean;

/** Whole answer of home_hotel_roomDetail: code, message and the room to book in data. */
public class HotelOrderBean {
    private int code;
    private String message;
    private DataBean data;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Can be null, so code reading the room needs a check first.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String hotel_name;
        private String bed_size;
        /**
         * A primitive int, so a missing count reads as 0.
         */
        private int people_count;
        /**
         * Kept as text; this class does no time parsing.
         */
        private String retentiontime;
        /**
         * A string, so any arithmetic on the price needs parsing first.
         */
        private String price;
        private String hotel_telephone;

        public String getName() {
            return name;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public String getBed_size() {
            return bed_size;
        }

        public int getPeople_count() {
            return people_count;
        }

        public String getRetentiontime() {
            return retentiontime;
        }

        public String getPrice() {
            return price;
        }

        public String getHotel_telephone() {
            return hotel_telephone;
        }
    }
}
