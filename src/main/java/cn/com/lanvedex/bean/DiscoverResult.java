/*
 * Holds the discover page under one DataEntity, which groups four nested types named for scenery,
 * hotels, temples and guides. Of these, GuiderEntity carries a background image address with a
 * getter and a setter.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** The discover page: nearby scenery, hotels, temples and guides. */
public class DiscoverResult extends Result {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        public static class SecnicEntity implements Serializable {
        }

        public static class HotelEntity implements Serializable {
        }

        public static class TempleEntity implements Serializable {
        }

        public static class GuiderEntity implements Serializable {
            /**
             * backgroundimg is public, so it can be set directly as well as through the setter.
             */
            public String backgroundimg;

            public String getBackgroundimg() {
                return backgroundimg;
            }

            public void setBackgroundimg(String backgroundimg) {
                this.backgroundimg = backgroundimg;
            }
        }
    }
}
