/*
 * Nests the page two levels deep, as answer.data.data. Each trip carries an id, a name, an image
 * link and an introduction, and every field is private with only a getter.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * One page of recommended trips (trip/tripList).
 */
public class RecommadTripResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        /**
         * Unlike many sibling types, neither nested class implements Serializable.
         */
        public static class DataEntity1 {
            private String id;
            private String name;
            private String imgurl;
            private String introduce;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
