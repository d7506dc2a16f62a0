/*
 * Carries the newest release's details for an update check. versionCode is a plain int, so a
 * missing code reads as 0, below any real code, while the text fields read null.
 */
package cn.com.lanvedex.bean;

/**
 * Newest app version and where to download it.
 */
public class VersionBean {

    private int versionCode;
    private String versionName;
    private String modifyContent;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
