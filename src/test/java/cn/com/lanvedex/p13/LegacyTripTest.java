package cn.com.lanvedex.p13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.views.RecommendedTravelActivity;
import cn.com.lanvedex.views.TripDetailsActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.P01;
import standin.routes.P03;
import standin.routes.P13;

/** J52: recommended routes and a trip's detail page (like, collect, comment). */
@RunWith(RobolectricTestRunner.class)
public class LegacyTripTest {
    private String userId;

    @Before
    public void setUp() {
        StandIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        P01.tokens().put("ct13t", System.currentTimeMillis() / 1000 + 3600);
        Constant.clientToken = "ct13t";
        Constant.clientTokenTime = System.currentTimeMillis() / 1000;
        userId = (String) P03.newUser("13800001314", "pw1314").get("user_id");
        Constant.userToken = P03.login("13800001314");
        SPUtils.setString(RuntimeEnvironment.getApplication(), "userToken", Constant.userToken);
        SPUtils.setLong(RuntimeEnvironment.getApplication(), "time", System.currentTimeMillis() / 1000 + 3600);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String text(TripDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void routesOpenATripThatIsLikedCollectedAndCommented() throws Exception {
        RecommendedTravelActivity routes = Robolectric.buildActivity(RecommendedTravelActivity.class).setup().get();
        RecyclerView list = routes.findViewById(R.id.templeRecylerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(routes).getNextStartedActivity();
        assertEquals("灵隐寺一日禅游", open.getStringExtra("tripTitle"));
        TripDetailsActivity trip = Robolectric.buildActivity(TripDetailsActivity.class, open).setup().get();
        BridgeWebView web = trip.findViewById(R.id.bridge_webview);
        assertEquals(SrvUrl.webUrl + "trip_detail.html?id=301", shadowOf(web).getLastLoadedUrl());
        assertEquals("灵隐寺一日禅游", text(trip, R.id.title_text));

        trip.findViewById(R.id.dianzan).performClick();
        await(() -> "1".equals(text(trip, R.id.dianzan)));
        trip.findViewById(R.id.collect).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(P13.marks("p13.collects").get("301").contains(userId));

        trip.findViewById(R.id.sendBtn).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((TextView) trip.findViewById(R.id.ContentEditText)).setText("晨钟很美");
        trip.findViewById(R.id.sendBtn).performClick();
        await(() -> "1".equals(text(trip, R.id.commentCount)));
        assertEquals("晨钟很美", P13.comments().get("301").get(0).get("content"));
    }
}
