/*
 * Shows the rich-text details page of one scenic spot in a WebView. initActivity reads the
 * ScenicextBean and a title from the intent, then sets up the back button and the title.
 * setMyWebView then builds the page URL from the spot's scenic id and loads it. A loading dialog
 * shows from page start until page finish, and the activity's resume, pause and destroy calls are
 * passed on to the WebView.
 */
package cn.com.lanvedex.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.lanvedex.bean.ScenicextBean;
import cn.com.lanvedex.databinding.ActivitySpotDerailsWebBinding;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class SpotDerailsWebActivity extends BaseActivity<ActivitySpotDerailsWebBinding> {
    private ScenicextBean bean;
    private String title;

    @Override
    protected ActivitySpotDerailsWebBinding getViewBinding() {
        return ActivitySpotDerailsWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The bean must be present, because setMyWebView reads its scenic id to build the URL.
        bean = (ScenicextBean) getIntent().getSerializableExtra("detailsBean");
        title = getIntent().getStringExtra("title");

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Appending "" means a missing title is shown as the text null instead of passing null to
        // the title bar.
        mViewBind.titleBar.setTitle(title+"");

        setMyWebView();
    }

    private void setMyWebView() {
        // This client is replaced by the one set later in this method, and only the last client
        // set receives callbacks.
        mViewBind.webView.setWebViewClient(new WebViewClient());
        mViewBind.webView.getSettings().setDomStorageEnabled(true);

        //请先允许内容混合加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from Lollipop on, hence the version check. The
            // setting lets the HTTPS page load non-HTTPS resources.
            mViewBind.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The scenic id goes in as the id query parameter after the hash route of the H5 page.
        String url = "https://h5.scenic.example/h5/#/pages/tickets/new/scenic/richText/richText" + "?id=" + bean.getScenic_id();
        Log.d("H5========", url);
        mViewBind.webView.loadUrl(url);
        //启用js
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });

        // Each page start shows the loading dialog and each page finish hides it, so navigation
        // inside the view also shows the dialog.
        mViewBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBind.webView != null) {
            // Destroying the WebView releases its resources once the activity ends.
            mViewBind.webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBind.webView != null) {
            // The WebView is resumed and paused together with the activity, so it pauses its
            // processing while the screen is in the background.
            mViewBind.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBind.webView != null) {
            mViewBind.webView.onPause();
        }
    }
}
