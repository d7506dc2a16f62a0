/*
 * Checks how ClientTokenToBeanUtils and TokenToBeanUtils use the static Constant.clientToken and
 * Constant.clientTokenTime, together with the userToken and "time" values kept through SPUtils. A
 * token 100 seconds old is returned as it is. One 3001 seconds old makes the getters return null
 * while a new token is fetched from StandIn. The user token is only included while the saved
 * "time" lies in the future. Each test sets these statics and preferences itself, because they
 * outlive a single helper instance, and then drains the main looper until the fetched token
 * replaces the cached one.
 */
package cn.com.lanvedex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.com.lanvedex.Constant;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import standin.StandIn;

/** Client token: reused while fresh, fetched again from the stand-in once stale; user token only while logged in. */
@RunWith(RobolectricTestRunner.class)
public class ClientTokenToBeanUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Started before the activity, so the token requests the helpers make later in each test
        // get an answer.
        StandIn.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        x.Ext.init(activity.getApplication());
    }

    @Test
    public void freshTokenIsReusedStaleOneFetchedAgain() throws InterruptedException {
        // Seconds, the unit the tests compare Constant.clientTokenTime in: now - 100 still counts
        // as fresh, while now - 3001 is stale.
        long now = System.currentTimeMillis() / 1000;
        Constant.clientToken = "ct-cached";
        Constant.clientTokenTime = now - 100;
        assertEquals("ct-cached", new ClientTokenToBeanUtils(activity).getClientToken());

        Constant.clientTokenTime = now - 3001;
        // A stale token gives null instead of the old value, because the new one arrives
        // asynchronously.
        assertNull(new ClientTokenToBeanUtils(activity).getClientToken());
        // Up to 500 rounds of 20 ms, about ten seconds, each draining the main looper so the
        // response callback can overwrite Constant.clientToken; the loop ends as soon as it no
        // longer holds "ct-cached".
        for (int i = 0; i < 500 && "ct-cached".equals(Constant.clientToken); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String fetched = new ClientTokenToBeanUtils(activity).getClientToken();
        assertNotEquals("ct-cached", fetched);
        assertTrue(fetched.startsWith("ct"));
    }

    @Test
    public void pageTokensWaitForAStaleClientTokenToBeFetchedAgain() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // A saved "time" one hour ahead counts as logged in, so the user token should be included.
        SPUtils.setString(activity, "userToken", "ut-1");
        SPUtils.setLong(activity, "time", now + 3600);
        Constant.clientToken = "ct-cached";
        Constant.clientTokenTime = now - 3001;
        // Both page-token getters return null while a stale client token is being fetched again,
        // rather than handing out the old one.
        assertNull(new TokenToBeanUtils(activity).getToken());
        assertNull(new TokenToBeanUtils(activity).gethotelToken());
        for (int i = 0; i < 500 && "ct-cached".equals(Constant.clientToken); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        JSONObject token = new TokenToBeanUtils(activity).getToken();
        assertTrue(token.getString("clientToken").startsWith("ct"));
        assertNotEquals("ct-cached", token.getString("clientToken"));
        assertEquals("ut-1", token.getString("userToken"));
    }

    @Test
    public void userTokenOnlyWhileLoggedIn() throws Exception {
        Constant.clientToken = "ct-cached";
        Constant.clientTokenTime = System.currentTimeMillis() / 1000;
        SPUtils.setString(activity, "userToken", "ut-1");
        SPUtils.setLong(activity, "time", System.currentTimeMillis() / 1000 + 3600);
        JSONObject token = new ClientTokenToBeanUtils(activity).getToken();
        assertEquals("ct-cached", token.getString("clientToken"));
        assertEquals("ut-1", token.getString("userToken"));

        // One second in the past already counts as logged out, and the JSON then still has a
        // userToken key, holding the empty string.
        SPUtils.setLong(activity, "time", System.currentTimeMillis() / 1000 - 1);
        assertEquals("", new ClientTokenToBeanUtils(activity).getToken().getString("userToken"));
    }
}
