/*
 * A label with a tick flag; both fields have setters, so the list can be built and changed
 * locally, and checked starts false.
 */
package cn.com.lanvedex.module.errand.bean;

/**
 * A label offered when rating the rider, and whether the user ticked it.
 */
public class CommentBean {
    private String label;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
