/*
 * Extends Result with a list of selectable labels, each made of an id and a display name.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Service labels a custom travel plan can ask for (SrvUrl.service).
 */
public class LabeBean extends Result {
    /**
     * The list is null when the answer carries none, so callers must check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
