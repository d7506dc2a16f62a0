/*
 * Menu screen for privacy and account items, where each row leads to another screen. The policy
 * and agreement rows open the same web view activity and pass it a title and a SrvUrl address as
 * the "title" and "url" extras. The privacy-setting and report rows start their screens directly.
 * The log-off row first asks the server for the account's cancellation status and picks the next
 * screen from the code it returns. The title bar's left button closes this screen.
 */
package cn.com.lanvedex.second.setup.activity;

import android.content.Intent;
import android.view.View;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityPrivacySetBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class PrivacySetActivity extends BaseActivity<ActivityPrivacySetBinding> {


    /**
     * 创建 ViewBinding 对象
     */
    @Override
    protected ActivityPrivacySetBinding getViewBinding() {
        return ActivityPrivacySetBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initActivity() {
        // Only registers listeners; nothing is loaded when the screen opens.
        onClick();
    }

    /**
     * 点击事件
     */
    private void onClick() {
        mViewBind.rlPolicy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The policy and agreement handlers differ only in the title text and the SrvUrl
                // constant placed in the extras; the receiving activity is the same.
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "隐私权政策");
                intent.putExtra("url", SrvUrl.user_privacy);
                startActivity(intent);
            }
        });
        mViewBind.rlAgreement.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", SrvUrl.user_protocol);
                startActivity(intent);
            }
        });
        mViewBind.rlPrivacySet.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the per-permission status screen.
                startActivity(PrivacySettingActivity.class);
            }
        });
        mViewBind.rlReport.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(ReportActivity.class);
            }
        });
        mViewBind.rlLogOff.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No screen opens on this tap itself; navigation happens only inside the status
                // request's success callback.
                getType();
            }
        });
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                PrivacySetActivity.this.finish();
            }
        });
    }

    /**
     *
     * 个人账户 注销状态
     */
    private void getType() {
        HashMap<String, Object> map = new HashMap<>();
        // The token identifies the account whose cancellation status is checked.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.IS_CANCELLATION, map, 1, new NoCodeHttpCallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Code 2 opens LogOffActivity; every other code, for example 0 or 1, opens
                // LogOffSuccessActivity.
                if (result.getCode() == 2) {
                    startActivity(LogOffActivity.class);
                } else {
                    startActivity(LogOffSuccessActivity.class);
                }
            }
        });
    }
}
