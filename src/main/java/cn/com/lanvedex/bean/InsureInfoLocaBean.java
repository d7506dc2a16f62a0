/*
 * Mutable pair of a visitor's name and credential number; it is Serializable, so it can be passed
 * wherever a Serializable is accepted.
 */
package cn.com.lanvedex.bean;

import java.io.Serializable;

/** One visitor of a real-name ticket order: name and ID card number. */
public class InsureInfoLocaBean implements Serializable {
    private String name;
    /**
     * Kept as a string, so leading zeros and letters survive unchanged.
     */
    private String credentials;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
