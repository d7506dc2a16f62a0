/*
 * Shows the about page, where the back button closes the screen and four rows each open
 * MyWebViewActivity with a title and a page address. All four addresses share one base page and
 * differ only in the identifier query value: about, icp, shipin or edi. Each one carries the
 * client token, read from ShareUtils at click time rather than at startup, so a token that changes
 * while the screen is open is still picked up.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.view.View;

import cn.com.lanvedex.databinding.ActivityAboutUsBinding;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Listeners are only attached here; nothing is requested until a row is tapped.
        setOnClick();

    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The interface's default onLeftClick runs first, so any behaviour the title bar
                // library defines for it is kept before the screen closes.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        //公司简介
        mViewBind.setting.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The title and url extras are the two values handed to MyWebViewActivity. The url
                // is split across two literals, but they join into the same base page the other
                // rows use, with identifier=about.
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "公司简介");
                intent.putExtra("url", "https://service.example/h5/about." +
                        "html?access_token=" + ShareUtils.getClientToken(mContext) + "&identifier=about");
                startActivity(intent);
            }
        });
        //增值
        mViewBind.rlDxYkz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "增值电信业务经营许可证");
                // Same base page as the company profile row; only the identifier changes, here to
                // icp.
                intent.putExtra("url", "https://service.example/h5/about.html?access_token=" + ShareUtils.getClientToken(mContext) + "&identifier=icp");
                startActivity(intent);
            }
        });
        //食品经营
        mViewBind.rlSpBah.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "网络食品交易第三方平台提供者备案号");
                // The identifier is shipin for this row and edi for the next; everything else in
                // the request is identical.
                intent.putExtra("url", "https://service.example/h5/about.html?access_token=" + ShareUtils.getClientToken(mContext) + "&identifier=shipin");
                startActivity(intent);
            }
        });
        //平台
        mViewBind.rlPtXkz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "平台EDI许可证号");
                intent.putExtra("url", "https://service.example/h5/about.html?access_token=" + ShareUtils.getClientToken(mContext) + "&identifier=edi");
                startActivity(intent);
            }
        });
    }
}
