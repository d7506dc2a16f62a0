/*
 * Builds a new OnekeyShare on each call, fills in title and text, and shows ShareSDK's menu over
 * an activity. The static forms send a web page link; the instance form, using the activity given
 * to the constructor, sends a local picture by path instead.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;

import cn.com.lanvedex.R;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;

/**
 * Shares a page link or a picture through ShareSDK's one-key share menu.
 */
public class ShareUtil {
    /**
     * Only shareImg uses this activity; the static methods take their own.
     */
    private final Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /** Shares the page at url with its title and text; imageUrl is not sent by this menu. */
    public static void showShare(Activity activity, String title, String text, String url, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        // The site name is the app's name from resources, and the title link, the link and the
        // site link all point at url.
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.show(activity);
    }

    /**
     * Same share; token, id and isTrip name the shared trip for the callers that know it, the
     * menu needs only the page.
     */
    public static void showShare(Activity activity, String title, String text, String url, String token, String id,
                                 boolean isTrip) {
        showShare(activity, title, text, url, null);
    }

    /** Shares a picture file (a QR code, a footprint map); nothing when there is no file yet. */
    public void shareImg(String title, String text, File file) {
        // Returning early means a missing file opens no menu at all.
        if (file == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(text);
        // The picture is handed over by its absolute path, not by its content.
        oks.setImagePath(file.getAbsolutePath());
        oks.show(activity);
    }
}
