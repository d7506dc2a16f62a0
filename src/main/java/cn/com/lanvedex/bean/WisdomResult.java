/*
 * Nests the list of picks two levels deep, data and then data again, so a reader must null-check
 * both the outer DataEntity and its list before iterating.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/** Answer of getWisdow (the smart picks list): data.data holds a page of picks. */
public class WisdomResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<WisdomEntity> data;

        public List<WisdomEntity> getData() {
            return data;
        }

        public static class WisdomEntity {
            private String id;
            private String title;
            private String image;
            /**
             * The end time is kept as text in whatever form the answer sends, so any countdown has
             * to parse it first.
             */
            private String end_datetime;
            /**
             * Says where tapping the pick leads, and reads null when the answer omits it.
             */
            private AdcontentEntity adcontent;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getEnd_datetime() {
                return end_datetime;
            }

            public AdcontentEntity getAdcontent() {
                return adcontent;
            }
        }

        /** Where a pick leads: urlname names the kind (hotel, scenic, activity), url its ids as JSON. */
        public static class AdcontentEntity {
            /**
             * Both fields are raw text. The JSON inside url is not parsed here, so it needs a
             * second parse once urlname has chosen the kind.
             */
            private String url;
            private String urlname;

            public String getUrl() {
                return url;
            }

            public String getUrlname() {
                return urlname;
            }
        }
    }
}
