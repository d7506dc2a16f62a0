/*
 * Starts a request to the search address and stores the reply body in Constant.URL when it
 * arrives. baseurl returns that field as it stands when the method returns, which may still hold
 * an earlier reply.
 */
package cn.com.lanvedex;

import cn.com.lanvedex.http.SrvUrl;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Stringurl {
    public static String baseurl() {
        OkHttpUtils.get().url(SrvUrl.search)
                .addParams("access_token","YOUR_ACCESS_TOKEN").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Constant.URL=response;
            }
        });
return Constant.URL;
    }
}
