/*
 * Tests HttpHelper's access-token handling and OkHttpLoader's calls against StandIn. Every
 * callback result is appended to answers in arrival order, with failures prefixed "failed ". The
 * tests read that list by index after await has waited for the expected size. Request counts come
 * from StandIn.received, which is cleared in start() so that indexes and counts cover only the
 * current test. An expired token is forced by storing a token time of 0. Two token requests within
 * one test would show the refresh was not shared.
 */
package cn.com.lanvedex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.loader.OkHttpLoader;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;
import standin.routes.Start;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    /**
     * The list is synchronized because callbacks may append from threads other than the one
     * reading in await.
     */
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
    private final Context ctx = RuntimeEnvironment.getApplication();

    private final IHttpCallback callback = new IHttpCallback() {
        public void onFailed(String error) {
            answers.add("failed " + error);
        }

        public void onHttpSuccess(String result) {
            answers.add(result);
        }

        // Stream responses are ignored, so they never count as an answer.
        public void onHttpSuccess(InputStream in) {
        }
    };

    @Before
    public void start() {
        StandIn.start();
        HttpHelper.init(ctx, new OkHttpLoader());
        // Cleared after the first init, so received.get(0) and every count below see only this
        // test's requests.
        StandIn.received.clear();
        // the singleton outlives the Application of an earlier test in this JVM: point it at this one
        HttpHelper.init(ctx, new OkHttpLoader());
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls until done holds or SignIn.WAIT_MS passes. Each round runs all ready main-looper
        // tasks and sleeps 20 ms, then re-checks done once more with a "timed out" message.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private long tokenRequests() {
        // Counts requests whose URL ends in "/api4/Token", the token refresh requests.
        return StandIn.received.stream().filter(r -> r.url.endsWith("/api4/Token")).count();
    }

    @Test
    public void expiredTokenIsRefreshedOnceForAllQueuedRequests() throws Exception {
        // A token time of 0 puts expiry in the past, so the next post has to refresh first.
        ShareUtils.putAccessTokenTime(ctx, 0L);
        for (int i = 0; i < 3; i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("access_token", "old");
            HttpHelper.ob().post(SrvUrl.kp_getAd, params, callback);
        }
        await(() -> answers.size() == 3);
        // Three posts wait on one refresh: exactly one token request is sent.
        assertEquals(1, tokenRequests());
        String token = ShareUtils.getClientToken(ctx, "");
        assertTrue(Start.clientToken(token));
        // The stored expiry is in seconds and must now lie after the current time; for example, it
        // must exceed System.currentTimeMillis() / 1000.
        assertTrue(ShareUtils.getAccessTokenTime(ctx) > System.currentTimeMillis() / 1000);
        // All three queued requests went out with the new token in place of "old".
        assertEquals(3, StandIn.received.stream().filter(r -> token.equals(r.param("access_token"))).count());
        // while the token is valid, requests go straight out
        HttpHelper.ob().post(SrvUrl.control_color, new HashMap<>(), callback);
        await(() -> answers.size() == 4);
        // The fourth request reuses the valid token, so the token request count stays at 1.
        assertEquals(1, tokenRequests());
    }

    @Test
    public void aFailedTokenRefreshFailsTheWaitingRequests() throws Exception {
        ShareUtils.putAccessTokenTime(ctx, 0L);
        // The token endpoint is down here, and the two posts must fail rather than wait forever.
        SignIn.whileDown(SrvUrl.Base_TOKEN_URL, () -> {
            for (int i = 0; i < 2; i++) {
                HttpHelper.ob().post(SrvUrl.kp_getAd, new HashMap<>(), callback);
            }
            await(() -> answers.size() == 2);
        });
        // The waiting requests get the message "token refresh failed" through onFailed.
        assertEquals("failed token refresh failed", answers.get(0));
        // The failed refresh is attempted once and is not retried per waiting request.
        assertEquals(1, tokenRequests());
    }

    @Test
    public void okHttpLoaderGetPostUploadAndErrors() throws Exception {
        OkHttpLoader loader = new OkHttpLoader();
        Map<String, Object> query = new HashMap<>();
        query.put("from", "test");
        loader.get(SrvUrl.user_privacy, query, callback);
        await(() -> answers.size() == 1);
        assertTrue(answers.get(0).contains("隐私政策"));
        // The query map is sent as URL parameters, so StandIn sees from=test.
        assertEquals("test", StandIn.received.get(0).param("from"));

        Map<String, Object> form = new HashMap<>();
        form.put("grant_type", "client_credentials");
        loader.post(SrvUrl.Base_TOKEN_URL, form, callback);
        await(() -> answers.size() == 2);
        // The post to the token URL returns a body containing access_token.
        assertTrue(answers.get(1).contains("access_token"));

        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Map<String, Object> fields = new HashMap<>();
        fields.put("order_id", "7");
        // Posts the order_id field together with a three-byte file under the "image" part name.
        loader.postFiles(SrvUrl.mall_base_url + "no-such-upload", fields, "image", Collections.singletonList(photo), callback);
        await(() -> answers.size() == 3);
        StandIn.Req upload = StandIn.received.get(2);
        assertEquals("7", upload.param("order_id"));
        // StandIn received all three bytes of the file under "image".
        assertEquals(3, upload.files.get("image").length);
        // no stand-in endpoint there: the server's error reaches onFailed
        assertEquals("failed Not Found", answers.get(2));

        // Hosts under .invalid are reserved and never resolve, so onFailed gets the
        // UnknownHostException text.
        loader.post("https://offline.invalid/api", form, callback);
        await(() -> answers.size() == 4);
        assertTrue(answers.get(3).startsWith("failed java.net.UnknownHostException"));
    }
}
