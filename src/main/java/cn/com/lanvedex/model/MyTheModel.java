/*
 * Posts a paged list query with the same token, type, state and page fields as MyOrderModel, but
 * to the SrvUrl.order_app address; the reply goes asynchronously to the given callback.
 */
package cn.com.lanvedex.model;

import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class MyTheModel {
    public void getThelist(String clientToken,int type, int state, int page, CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.order_app);
        entity.addBodyParameter("access_token", clientToken);
        entity.addBodyParameter("type", type+"");
        entity.addBodyParameter("state", state+"");
        // All three ints are converted with +"", so type 1, state 0 and page 3 are sent as "1",
        // "0" and "3".
        entity.addBodyParameter("page", page+"");
        Log.e("TAG",type+"        "+state );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
