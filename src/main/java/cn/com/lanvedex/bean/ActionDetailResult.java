/*
 * Wraps one activity. Its DataEntity inherits every ActionData field and adds the content text, so
 * a detail can be used wherever an ActionData is expected.
 */
package cn.com.lanvedex.bean;

/**
 * One activity's detail (Activity/activityDetail).
 */
public class ActionDetailResult extends Result {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity extends ActionData {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
