/*
 * Wraps a DataEntity whose scenics list holds ScenicsEntity rows, each with a picture link. The
 * outer data and each row's imgurl have getters.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A trip's detail (trip/tripDetail) as the older trip pages read it: the scenic spots it passes,
 * each with its picture.
 */
public class TripDetailResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private List<ScenicsEntity> scenics;

        public static class ScenicsEntity implements Serializable {
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
