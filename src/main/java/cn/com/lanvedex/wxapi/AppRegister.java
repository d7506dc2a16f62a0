/*
 * Registers the WeChat app id with the SDK whenever this receiver gets a broadcast, creating a new
 * API instance each time.
 */
package cn.com.lanvedex.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context,Intent intent) {
        // No app id is given here; registerApp on the next line supplies it.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
