/*
 * Keeps a client-credentials access token fresh on a ten-minute timer. onCreate queues the
 * runnable on a Handler bound to the thread that built the service, and each run reposts itself
 * before requesting a token, so the loop goes on until onDestroy removes it. A successful response
 * saves the token and an expiry time through ShareUtils.
 */
package cn.com.lanvedex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import cn.com.lanvedex.bean.AcTokenBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import cn.com.lanvedex.base.HttpHelper;
import com.example.base.helper.callback.NoCodeHttpCallBack;

import java.util.HashMap;

public class MyTokenService extends Service {
    //十分钟
    private final int Time = 10 * 60 * 1000;
    private Handler handler = new Handler();
    /**
     * Reposting before the request keeps the next tick queued even if getAcToken throws.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //反复定时任务
            handler.postDelayed(this, Time);
            //任务执行内容
            getAcToken();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {

        // Binding always fails, so the service only works when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化打开应用先延迟Time毫秒 执行任务
        handler.postDelayed(runnable, Time);
    }


    //client_credential 获取token 相关api
    public void getAcToken() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("grant_type", "client_credentials");

        // The token and its expiry (50 minutes on, as WelcomeActivity stores it) are kept; no
        // failure callback is handled, so old values stay on error.
        HttpHelper.ob().post(SrvUrl.Base_TOKEN_URL, map, new NoCodeHttpCallBack<AcTokenBean>() {
            @Override
            public void onSuccess(AcTokenBean resultInfo) {
                String access_token = resultInfo.getAccess_token();
                //存储获取令牌
                ShareUtils.putAccessTokenTime(getApplicationContext(), System.currentTimeMillis() / 1000 + 60 * 50);
                //存储凭证
                ShareUtils.putClientToken(getApplicationContext(), access_token);
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        //服务停止时停止定时器
        handler.removeCallbacks(runnable);
        this.stopSelf();
    }
}
