/*
 * Describes coming trips as an int code, a message and a list of DataEntity rows; it does not
 * extend Result. Each row carries the order's kind, picture and dates, plus a nested ScenicEntity
 * or HotelEntity with the place's name. All levels have plain getters and setters that only
 * assign.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Answer of My_Trip: the user's coming trips, ticket (otype 1) and hotel (otype 3) orders. */
public class TripBean {
    private int code;
    private String message;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String id;
        /**
         * An int, so it reads 0 when never set, a value that matches neither kind named in the
         * class note; branch on it before reading scenic or hotel.
         */
        private int otype;
        private String image;
        private String create_time;
        /**
         * from_date and end_date are Strings, so comparing them or counting the days between them
         * needs parsing first; nothing here orders or checks them.
         */
        private String from_date;
        private String end_date;
        /**
         * scenic and hotel may each be null, so check the one you choose before reading its name.
         */
        private ScenicEntity scenic;
        private HotelEntity hotel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOtype() {
            return otype;
        }

        public void setOtype(int otype) {
            this.otype = otype;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFrom_date() {
            return from_date;
        }

        public void setFrom_date(String from_date) {
            this.from_date = from_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public ScenicEntity getScenic() {
            return scenic;
        }

        public void setScenic(ScenicEntity scenic) {
            this.scenic = scenic;
        }

        public HotelEntity getHotel() {
            return hotel;
        }

        public void setHotel(HotelEntity hotel) {
            this.hotel = hotel;
        }

        public static class ScenicEntity {
            private String name;
            /**
             * Text as given, not a parsed time.
             */
            private String open_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOpen_time() {
                return open_time;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }
        }

        /**
         * Holds only the hotel's name, unlike ScenicEntity, which adds open_time.
         */
        public static class HotelEntity {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
