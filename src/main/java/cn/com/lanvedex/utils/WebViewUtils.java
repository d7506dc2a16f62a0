/*
 * initWebView switches on the settings of the bridge web view given to the constructor; the
 * activity passed alongside it is not kept.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Settings the legacy H5 screens need: JavaScript and DOM storage on (the pages talk to the app
 * through the bridge), pages fitted to the screen, http images allowed inside https pages.
 */
public class WebViewUtils {
    private final BridgeWebView webView;

    public WebViewUtils(Activity activity, BridgeWebView webView) {
        this.webView = webView;
    }

    public void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide view port together with overview mode loads a page zoomed out so its width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists from API 21 on.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
