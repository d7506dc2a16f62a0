/*
 * Holds one public type string that is set at construction and stays writable.
 */
package cn.com.lanvedex.errand.bean;

public class MoreOrderEnev {
    public String type;

    public MoreOrderEnev(String type) {
        this.type = type;
    }

}
