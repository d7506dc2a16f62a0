/*
 * Binds the views, titles the page and points its WebView at SrvUrl.user_privacy; the back button
 * closes the screen.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * Shows the privacy policy page.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding must follow setContentView, since ButterKnife looks up the ids in the inflated
        // layout.
        ButterKnife.bind(this);
        titleText.setText("隐私政策");
        webview.loadUrl(SrvUrl.user_privacy);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }
}
