/*
 * Nests the temples two levels deep: Result holds a DataEntity, whose own data is the list of
 * DataEntity1 rows, so callers reach a temple through getData().getData().
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Temples recommended on the home screen (Home/wisdomtemple).
 */
public class TempleResult extends Result {
    /**
     * Either level may be null, so check this and the inner list before iterating.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private List<DataEntity1> data;

        public List<DataEntity1> getData() {
            return data;
        }

        public static class DataEntity1 implements Serializable {
            private String id;
            private String name;
            private String introduction;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntroduction() {
                return introduction;
            }
        }
    }
}
