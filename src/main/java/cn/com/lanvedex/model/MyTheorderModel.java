/*
 * Requests the user's orders from a second fixed order endpoint, posting token, type and state
 * through xUtils with 2 retries; unlike the two list models above, no page field is sent.
 */
package cn.com.lanvedex.model;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;

import org.xutils.x;

public class MyTheorderModel {
    public void getthorderlist(String clientToken,int type, int state, CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams("https://data.tourapp.example/apifx/Order/myorder_app");
        entity.addBodyParameter("access_token", clientToken);
        entity.addBodyParameter("type", type+"");
        entity.addBodyParameter("state", state+"");
        // Logs type and state under the tag TAG at error level.
        Log.e("TAG",type+"        "+state );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
