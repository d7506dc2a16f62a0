/*
 * Shows a web page in a WebView. onCreate reads the url and title extras from the launching
 * Intent, puts the title in the header, makes the back button finish the activity, then sets up
 * the WebView and loads the page. The WebView is paused, resumed and destroyed along with the
 * activity.
 */
package cn.com.lanvedex.errand.View;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.views.base.BaseActivity;

public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.orderTypeSelect)
    AppCompatTextView orderTypeSelect;
    @BindView(R.id.web)
    WebView web;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_webview);
        // Binding must happen before back, orderTypeSelect or web are used, because they stay null
        // until then.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If the Intent lacks either extra, url or title is null.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        orderTypeSelect.setText(title);
        onClick();
        setMyWebView();
    }

    private void onClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setMyWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Blocks http content on https pages. This setting exists only from API 21.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        web.loadUrl(url);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        // The progress callback only calls super, so it adds no behaviour of its own.
        web.setWebChromeClient(new WebChromeClient() {
                                   @Override
                                   public void onProgressChanged(WebView view, int newProgress) {
                                       super.onProgressChanged(view, newProgress);


                                   }

                               }

        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (web != null) {
            // Releases the WebView's resources; it must not be used after this call.
            web.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (web != null) {
            // Restarts what onPause suspended when the activity returns to the foreground.
            web.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (web != null) {
            // Lets the WebView pause work such as animations while the activity is in the
            // background.
            web.onPause();
        }
    }
}
