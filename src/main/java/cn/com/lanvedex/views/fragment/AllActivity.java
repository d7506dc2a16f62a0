/*
 * Shows a web detail page for the tourism_id passed in the intent inside the bridged WebView from
 * BaseH5Activity, and lets the page open the phone dialer through a JavaScript bridge handler.
 * onResume falls back to the base class's titleStr when no title has been set.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class AllActivity extends BaseH5Activity {
    private AllActivity activity;
    private String tourism_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        ButterKnife.bind(this);
        activity = this;
        // A missing extra gives null, which the concatenation below turns into the text "null" in
        // the URL.
        tourism_id = getIntent().getStringExtra("tourism_id");
        Log.e("TAG", "ThebusActivity接收的数据是" + id);
        title.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        bridgeWebview.loadUrl(SrvUrl.webUrl+"Add/nomal_detail.html?tourism_id="+tourism_id);
        // The page calls this handler by name with the phone number as data; the callback function
        // is never answered.
        bridgeWebview.registerHandler("telJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自电话：" + data);
                call(data);
            }
        });
    }

    private void call(String phone) {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//跳转到拨号界面，同时传递电话号码
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fills the title only when it is empty, so a title already set is kept.
        if (TextUtils.isEmpty(titleText.getText().toString())) {
            Log.e("TAG", titleStr + "使用标题");
            titleText.setText(titleStr);
        }
    }
}
