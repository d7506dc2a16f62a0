/*
 * Receives WeChat SDK callbacks for sign-in. onCreate and onNewIntent hand the intent to the
 * IWXAPI, which calls onResp. A successful SendAuth response has its code posted to
 * SrvUrl.WX_LOGIN together with the client token. When the server reports isregister "1", the user
 * token and today's date are stored and "RegisterLogin" is posted on LiveEventBus; otherwise
 * BindPhoneActivity opens with the user_id. The activity finishes in every outcome.
 */
package cn.com.lanvedex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.lanvedex.activity.BindPhoneActivity;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.WxVerifyResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Receives the WeChat sign-in result of LoginActivity. The code is checked with the server: a
 * WeChat account that has a phone logs in; one without a phone goes on to BindPhoneActivity with
 * the user_id the server gave it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the callback the SDK is handling.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or failed sign-ins, and responses of other kinds, just close the screen.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getClientToken(this));
        params.put("code", ((SendAuth.Resp) resp).code);
        params.put("imsi", "");
        HttpHelper.ob().post(SrvUrl.WX_LOGIN, params, new HttpCallback<WxVerifyResult>() {
            @Override
            public void onSuccess(WxVerifyResult result) {
                // Compared as a string, so a missing isregister leads to phone binding.
                if ("1".equals(result.data.isregister)) {
                    ShareUtils.putUserToken(WXEntryActivity.this, result.data.access_token);
                    // The token date is stored as yyyy-MM-dd text.
                    ShareUtils.putUserTokenTime(WXEntryActivity.this, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    LiveEventBus.get("RegisterLogin").post("success");
                } else {
                    startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class).putExtra("user_id", result.data.user_id));
                }
                // Finished in both branches, after any next screen has been started.
                finish();
            }

            @Override
            public void onFailed(String error) {
                finish();
            }
        });
    }
}
