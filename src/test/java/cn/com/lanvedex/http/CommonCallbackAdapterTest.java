package cn.com.lanvedex.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.utils.getGsonUtlis;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import standin.StandIn;

/** The legacy callback's three outcomes against the stand-in: answer, token ran out, other failure. */
@RunWith(RobolectricTestRunner.class)
public class CommonCallbackAdapterTest {
    private String success;
    private Throwable error;

    @Before
    public void setUp() {
        StandIn.start();
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    private void post(RequestParams params) throws InterruptedException {
        success = null;
        error = null;
        boolean[] done = {false};
        x.http().post(params, new CommonCallbackAdapter(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                success = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                error = ex;
            }

            @Override
            public void onFinished() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private RequestParams ads(String token) {
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/ad/getad");
        params.addBodyParameter("tag", "sylb");
        params.addBodyParameter("access_token", token);
        return params;
    }

    @Test
    public void liveTokenGetsTheAnswer() throws Exception {
        RequestParams token = new RequestParams(SrvUrl.server_api_url + "/Token");
        token.addHeader("authorization", "Basic Y2xpZW50OnNlY3JldA==");
        token.addBodyParameter("grant_type", "client_credentials");
        post(token);
        String accessToken = new JSONObject(success).getString("access_token");

        post(ads(accessToken));
        BannerResult banners = getGsonUtlis.getGson().fromJson(success, BannerResult.class);
        assertEquals(1, banners.code);
        assertEquals("tab.scenic_detail", banners.getData().get(0).getAdcontent().getUrlname());
    }

    @Test
    public void expiredTokenIsDroppedAndOtherFailuresKeepIt() throws Exception {
        Constant.clientToken = "ct-expired";
        post(ads("ct-expired"));
        assertEquals(401, ((HttpException) error).getCode());
        assertNull(Constant.clientToken);
        assertEquals("登录信息已过期，请重试", ShadowToast.getTextOfLatestToast());

        Constant.clientToken = "ct-kept";
        post(new RequestParams(SrvUrl.server_api_url + "/no-such-endpoint"));
        assertTrue(error instanceof HttpException);
        assertEquals("ct-kept", Constant.clientToken);
        assertEquals("网络异常，请检查您的网络", ShadowToast.getTextOfLatestToast());
    }
}
