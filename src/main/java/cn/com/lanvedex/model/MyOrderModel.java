/*
 * Fetches one page of the user's orders by posting token, type, state and page to a fixed order
 * endpoint through xUtils, rather than to an address built from SrvUrl.
 */
package cn.com.lanvedex.model;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;

import org.xutils.x;

public class MyOrderModel {
    public void getOrderList(String clientToken,int type,int state, int page,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams("https://data.tourapp.example/api4/Order/order");
        entity.addBodyParameter("access_token", clientToken);
        entity.addBodyParameter("type", type+"");
        entity.addBodyParameter("state", state+"");
        entity.addBodyParameter("page", page+"");
        // Logs type and state under the tag TAG at error level before the request is sent.
        Log.e("TAG",type+"        "+state );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }
}
