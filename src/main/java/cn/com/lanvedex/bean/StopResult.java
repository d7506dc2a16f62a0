/*
 * Nests two entries under data, each with an id, a name, an image link and a distance as text.
 * Every class is Serializable and getter-only.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/**
 * The scenic spot and the temple nearest to the user (home/surroundScenic), with their distance.
 */
public class StopResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private ScenicEntity scenic;
        /**
         * Either entry may be null when nothing was set, so check each one before use.
         */
        private TempleEntity temple;

        public ScenicEntity getScenic() {
            return scenic;
        }

        public TempleEntity getTemple() {
            return temple;
        }

        public static class ScenicEntity implements Serializable {
            private String id;
            private String name;
            private String image;
            private String distance;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getDistance() {
                return distance;
            }
        }

        /**
         * Adds nothing, so a temple carries exactly the scenic fields. Because it is still a
         * ScenicEntity, code written for ScenicEntity accepts it.
         */
        public static class TempleEntity extends ScenicEntity {
        }
    }
}
