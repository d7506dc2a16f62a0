/*
 * Fetches an application-level access token with a client-credentials POST authenticated by HTTP
 * Basic. On success, the token and its fetch time in seconds go into Constant.clientToken and
 * Constant.clientTokenTime, which TokenToBeanUtils checks for freshness, and the listener's
 * tokenSuccess runs. On a request error, tokenFial runs instead.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TokenUtils {

    private Context context;
    public TokenUtils(Context context) {
        this.context = context;
    }
    public void getTokenFromServer(final tokenSuccessListenter tokenCallBack){
        String userName = "YOUR_CLIENT_ID";
        String userPass = "YOUR_CLIENT_SECRET";
        //生成Basic认证头
        String base64hash = Base64.encodeToString((userName + ":" + userPass).getBytes(), Base64.DEFAULT).trim();
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/Token");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("authorization", "Basic " + base64hash);
        params.addBodyParameter("grant_type", "client_credentials");
        // Allows one retry and a 30-second connect timeout.
        params.setMaxRetryCount(1);
        params.setConnectTimeout(30000);
        x.http().post(params,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG","工具类");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    String access_token = jsonObject.getString("access_token");
                    Log.e("TAG","为Token赋值");
                    // Constant is written before tokenSuccess, so the listener reads the new
                    // token. If access_token is missing, getString throws and neither listener
                    // method is called.
                    Constant.clientToken = access_token;
                    Constant.clientTokenTime = System.currentTimeMillis() / 1000;
                    tokenCallBack.tokenSuccess();
                    Log.e("TAG","获取接口的时间："+System.currentTimeMillis() / 1000);
                    String expires_in = jsonObject.getString("expires_in");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.e("TAG","获取token超时");
                tokenCallBack.tokenFial();
                Intent lIntent = new Intent();
                // MainActivity is started only when this explicit component name fails to resolve.
                lIntent.setClassName("cn.com.lanvedex", "MainActivity");
                if (lIntent.resolveActivity(context.getPackageManager()) == null) {
                    Log.e("TAG","2不存在开启");
                    context.startActivity(new Intent(context, MainActivity.class));
                }
            }

        });
    }

    /**
     * Callers implement both methods. tokenFial is called only from onError.
     */
    public interface tokenSuccessListenter{
        void tokenSuccess();
        void tokenFial();
    }
}
