/*
 * Same two-level shape as the travel list: getData().getData() yields one page of ActionData.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * One page of activities (Activity/newestActivity, hotActivityList, recommendActivityList, ...).
 */
public class NewActionResult extends Result {
    /**
     * Either level is null when missing; check both before iterating.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ActionData> data;

        public List<ActionData> getData() {
            return data;
        }
    }
}
