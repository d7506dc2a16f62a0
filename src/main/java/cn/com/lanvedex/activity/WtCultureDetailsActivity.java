/*
 * Shows one culture entry identified by the id from the launching Intent. That id drives two
 * things: a web page loaded into the WebView, which shows a loading dialog between page start and
 * finish, and a detail request whose result sets the title and the ticket button's action.
 * initActivity reads mId before initWeb and getDetailsInfo, because both embed it. The ticket
 * button gets its click listener here only after the detail request succeeds.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HomeCultureBean;
import cn.com.lanvedex.databinding.ActivityWtCultureDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class WtCultureDetailsActivity extends BaseActivity<ActivityWtCultureDetailsBinding> {
    /**
     * Entry id taken from the "id" string extra; it is null if the Intent does not carry that
     * extra.
     */
    private String mId;

    @Override
    protected ActivityWtCultureDetailsBinding getViewBinding() {
        return ActivityWtCultureDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mId = getIntent().getStringExtra("id");
        setOnClick();
        initWeb();
        getDetailsInfo();
    }

    private void initWeb() {
        mViewBind.webView.setWebViewClient(new WebViewClient());
        // Enables DOM storage (localStorage/sessionStorage) for the loaded page's scripts.
        mViewBind.webView.getSettings().setDomStorageEnabled(true);
        //WebView禁止https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // WebSettings.MIXED_CONTENT_NEVER_ALLOW, so http resources do not load inside an
            // https page.
            mViewBind.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The page URL carries the client token and mId as query parameters (access_token and
        // templenew_id).
        mViewBind.webView.loadUrl("https://ts.scenic-guide.example/h5/toutiao_detail.html?access_token=" + ShareUtils.getClientToken(mContext) + "&templenew_id=" + mId);
        //启用JavaScript
        mViewBind.webView.getSettings().setJavaScriptEnabled(true);
        // The progress override only calls super, so progress is not shown anywhere.
        mViewBind.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Replaces the client set at the start of initWeb. Each page start shows the loading
        // dialog and each page finish hides it.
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


    private void getDetailsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        // Sends the same mId that the web page URL uses, so the title and ticket link come from
        // the same entry the page shows.
        map.put("id", mId);
        HttpHelper.ob().post(SrvUrl.home_wts_culture_detail, map, new MyHttpCallback<HomeCultureBean>() {
            @Override
            public void onSuccess(HomeCultureBean bean) {
                mViewBind.titleBar.setTitle(bean.getTitle());
                // Kept in a local variable so the click listener uses the ticket id from this
                // response.
                String ticket_id = bean.getTicket_id();
                mViewBind.ivQgm.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SpotTicketDetailsActivity.class);
                        // Hands the ticket id to SpotTicketDetailsActivity under the key
                        // "scenic_id".
                        intent.putExtra("scenic_id", ticket_id);
                        startActivity(intent);
                    }
                });
            }
        });

    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

    }

}
