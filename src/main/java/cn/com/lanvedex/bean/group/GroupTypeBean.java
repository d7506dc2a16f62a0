/*
 * A two-level category tree. Each top category has its own check flag and a child list whose
 * entries carry their own flags, so a top level and a sub level can be marked separately. Every
 * flag starts false unless the answer sets it, and nothing here clears siblings, so one choice
 * means resetting the rest.
 */
package cn.com.lanvedex.bean.group;

import java.util.List;

/**
 * A group-buy category (home_group_category) with its sub-categories; check marks the chosen one.
 */
public class GroupTypeBean {

    private String group_category_id;
    private String category_name;
    private String category_image;
    private boolean check;
    private List<ChildBean> child;

    public String getGroup_category_id() {
        return group_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        private String group_category_id;
        private String category_name;
        private boolean check;

        public String getGroup_category_id() {
            return group_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
