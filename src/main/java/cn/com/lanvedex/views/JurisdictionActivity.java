/*
 * Shows a web page whose address comes from the url extra, under a heading built from the text
 * extra, and closes when back is pressed.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.FoundWebView;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.views.base.BaseActivity;

public class JurisdictionActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.bridge_webview)
    FoundWebView bridgeWebview;
    private String url;
    private String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        text = intent.getStringExtra("text");
        // Looks up the view that ButterKnife already bound, then clears its cache and switches it
        // to software rendering before WebViewUtils sets it up.
        bridgeWebview = findViewById(R.id.bridge_webview);
        bridgeWebview.clearCache(true);//清除缓存
        bridgeWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        new WebViewUtils(this, bridgeWebview).initWebView();
        bridgeWebview.clearCache(true);//清除缓存
        //加载网页
        titleText.setText(text + "的使用");
        // ".html" is appended, so url must be the address without an extension; for example,
        // help/camera loads help/camera.html.
        bridgeWebview.loadUrl(url + ".html");
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
