/*
 * Shows a web page in a plain WebView under a title bar, taking the page from the "url" extra and
 * the heading from the "title" extra. initActivity sets the title, attaches the back handler, then
 * configures and loads the page. The back key and the title bar's left button both step back
 * through page history before closing the screen. The Activity lifecycle callbacks are passed on
 * to the WebView, so it pauses, resumes and is destroyed along with the screen.
 */
package cn.com.lanvedex.webview;

import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.lanvedex.databinding.MyWebviewBinding;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class MyWebViewActivity  extends BaseActivity<MyWebviewBinding> {

    private String url,title;

    @Override
    protected MyWebviewBinding getViewBinding() {
        return MyWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {

        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");

        mViewBind.titleBar.setTitle(title);

        Log.d("H5=====",url);

        onClick();

        setMyWebView();

    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // Leaves the Activity only when the WebView has no earlier page in its history.
                if (mViewBind.web.canGoBack())
                {
                    mViewBind.web.goBack();
                }else {
                    finish();
                }
            }
        });
    }

    // 处理WebView
    private void setMyWebView() {
        // 在当前WebView内打开页面链接
        mViewBind.web.setWebViewClient(new WebViewClient());
        // 是否开启本地DOM存储
        mViewBind.web.getSettings().setDomStorageEnabled(true);
        // Mixed content mode exists only from API 21 onward, which is why the version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上禁止https页面加载http资源
            mViewBind.web.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 加载页面
        mViewBind.web.loadUrl(url);
        // 设置WebView支持的标准功能
        mViewBind.web.getSettings().setJavaScriptEnabled(true);// 设置支持JavaScript
        // This chrome client only calls the default, so progress updates have no visible effect
        // here.
        mViewBind.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁WebView
        if (mViewBind.web!=null) {
            // Releases the WebView's resources, and it must not be used after this.
            mViewBind.web.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewBind.web!=null) {
            // Passing on resume and pause lets the WebView restart or halt page activity along
            // with the screen.
            mViewBind.web.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBind.web!=null) {
            mViewBind.web.onPause();
        }
    }

    /**
     * When the page has history, back goes to the previous page and returns true to consume the
     * key. Otherwise the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当按下返回键，并且WebView可返回时，WebView执行后退操作
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBind.web.canGoBack()) {
            mViewBind.web.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
