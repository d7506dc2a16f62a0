/*
 * The phone number sits at the top level beside the list, not inside any entry, so each response
 * has one. Each entry is a title and a description, both strings.
 */
package cn.com.lanvedex.bean;

import java.util.List;

/**
 * Hot questions of the service tab (SrvUrl.problem_app) and the service phone number.
 */
public class HotIssueBean extends Result {
    private String tel;
    private List<DataEntity> data;

    public String getTel() {
        return tel;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
