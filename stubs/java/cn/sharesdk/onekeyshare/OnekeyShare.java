// Stand-in for the ShareSDK one-key-share class cn.sharesdk.onekeyshare.OnekeyShare (not served by this registry; the
// real one shares through Mob's servers and other apps): keeps what it is given and shares nothing. Written from the
// callers.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;

    /**
     * Empty here; in ShareSDK this makes authorization skip the platform's client app and log in
     * through the web instead.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /** No share menu: nothing is shared. */
    public void show(Context context) {
    }
}
