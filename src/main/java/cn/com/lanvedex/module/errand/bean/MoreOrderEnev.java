/*
 * Carries a single order-type string as a public event field.
 */
package cn.com.lanvedex.module.errand.bean;

public class MoreOrderEnev {
    public String type;

    public MoreOrderEnev(String type) {
        this.type = type;
    }
}
