/*
 * Uses BaseH5Activity's web view to load the fixed page show.html under SrvUrl.webUrl; it reads no
 * intent extras.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

/**
 * The scenic show's H5 page, opened (without extras) for the one scenic spot that has a show.
 */
public class ShowActivity extends BaseH5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridgeWebview.loadUrl(SrvUrl.webUrl + "show.html");
    }
}
