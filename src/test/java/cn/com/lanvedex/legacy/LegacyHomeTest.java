/*
 * Runs the older home and mine screens against a freshly created account. setUp starts StandIn,
 * initialises the app's SDKs, creates a user and signs in as that user. It keeps the user id so
 * the records OlderHome holds for that user can be looked up. Screens are built through
 * Robolectric and driven by taps. Results are read from views, toasts, started Intents and
 * OlderHome's records. Waits go through SignIn.await, and settle drains posted main-looper work
 * after each test so click guards re-arm.
 */
package cn.com.lanvedex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import java.lang.reflect.Field;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.utils.BannerItemClickUtil;
import cn.com.lanvedex.views.BlessDetailActivity;
import cn.com.lanvedex.views.SignActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.RecommendedTravelActivity;
import cn.com.lanvedex.views.TripDetailsActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import cn.com.lanvedex.views.fragment.HomeFragment;
import cn.com.lanvedex.views.fragment.Home.homeFragment3;
import cn.com.lanvedex.views.fragment.HomoActivity;
import cn.com.lanvedex.views.temple.TempleSearchActivity;
import cn.com.lanvedex.views.distribution.activity.DistriButorsActivity;
import cn.com.lanvedex.views.fragment.Home.DiscountsActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.Account;
import standin.routes.OlderHome;

/** The older home tab, recommended routes and a trip's page, and the screens the older mine tab opens from OlderHome's list. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTest {
    private String userId;
    private String userToken;

    @Before
    public void setUp() {
        StandIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        // newUser returns the created account as a map. Its user_id keys the per-user records
        // checked later, such as the distributor application and the collect marks.
        userId = (String) Account.newUser("13800001313", "pw1313").get("user_id");
        userToken = SignIn.as("13800001313");
    }

    /** Lets ButterKnife's click guard re-arm before the next test (its re-enable is posted). */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        SignIn.await(done);
    }

    /**
     * Builds the screen with an Intent that carries no extras, so only screens needing none are
     * started this way.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void couponsListTheUsersCoupons() throws Exception {
        DiscountsActivity coupons = start(DiscountsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recylerView);
        // The adapter is set only when the coupon answer arrives. The wait is therefore on its
        // presence, and the four rows are counted afterwards.
        await(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void distributorApplicationNeedsAPhoneNumber() throws Exception {
        DistriButorsActivity apply = start(DistriButorsActivity.class);
        type(apply, R.id.name, "李四");
        // A seven-digit number is refused with a toast before any request is made. The
        // eleven-digit number is then accepted, and the screen finishes once the application is
        // sent.
        type(apply, R.id.phone, "1380000");
        apply.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.phone, "13800001313");
        apply.findViewById(R.id.submit).performClick();
        await(apply::isFinishing);
        // fxApplications is keyed by the signed-in user's id, which shows the application went out
        // as that user.
        assertEquals("13800001313", OlderHome.fxApplications().get(userId).get("phone"));
    }

    @Test
    public void signInOncePerDayEarnsPoints() throws Exception {
        SignActivity sign = start(SignActivity.class);
        TextView days = sign.findViewById(R.id.signDays);
        // The fresh account starts with a streak of 0 days, and the sign button must be enabled
        // before the tap.
        await(() -> "已连续签到0天".equals(days.getText().toString()));
        assertTrue(sign.findViewById(R.id.sign).isEnabled());
        sign.findViewById(R.id.sign).performClick();
        // One tap moves the streak from 0 to 1 and the score from 0 to 5. The button then shows
        // the signed-today text and is disabled.
        await(() -> "已连续签到1天".equals(days.getText().toString()));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        assertEquals("我的积分：5", ((TextView) sign.findViewById(R.id.score)).getText().toString());
        assertEquals("今日已签到", ((TextView) sign.findViewById(R.id.sign)).getText().toString());
        assertTrue(!sign.findViewById(R.id.sign).isEnabled());
    }

    @Test
    public void homoOpensTheAskedTabAndTheTempleSearch() throws Exception {
        // The index extra 2 selects the third tab, the travel one, when the screen starts.
        HomoActivity homo = Robolectric.buildActivity(HomoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomoActivity.class).putExtra("index", 2)).setup().get();
        TabLayout tabs = homo.findViewById(R.id.tabview);
        await(() -> tabs.getSelectedTabPosition() == 2);
        assertEquals("出行", tabs.getTabAt(2).getText().toString());
        ShadowLooper.idleMainLooper();
        // After posted transactions run, each fragment must be hidden exactly when it is not a
        // homeFragment3. The boolean != is true only when the two sides disagree, so homeFragment3
        // is the one shown.
        assertTrue(homo.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.isHidden() != f instanceof homeFragment3));
        // Tapping the search field opens the temple search screen instead of taking text in place.
        homo.findViewById(R.id.EditSearch2).performClick();
        assertEquals(TempleSearchActivity.class.getName(), shadowOf(homo).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void homeTabFillsItsBlocksOnceLocatedAndOpensTripsAndSignIn() throws Exception {
        Constant.clientToken = null; // the tab fetches the older code's own client token (TokenUtils: server_api_url + "/Token")
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits until the tab has stored a client token in Constant before the location fix is
        // delivered.
        await(() -> Constant.clientToken != null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(120.10);
        fix.setLatitude(30.24);
        // The location listener is a private field, so reflection pulls it out of the fragment. A
        // hand-built gps fix is then handed to it directly, as the location client would.
        Field listener = HomeFragment.class.getDeclaredField("locationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(home)).onLocationChanged(fix);
        ViewGroup trips = host.findViewById(R.id.hotTrip);
        ViewGroup near = host.findViewById(R.id.stoplll);
        // The fix fills the location-based blocks: two hot trips, and one nearby entry whose two
        // name fields hold different places.
        await(() -> trips.getChildCount() == 2 && near.getChildCount() == 1);
        assertEquals("西湖环湖骑行", ((TextView) trips.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("飞来峰景区", ((TextView) near.findViewById(R.id.hotelNames)).getText().toString());
        assertEquals("灵隐寺", ((TextView) near.findViewById(R.id.hotelNames1)).getText().toString());
        trips.getChildAt(0).performClick();
        Intent trip = shadowOf(host).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        // The trip row passes its id as tripId. Its Intent is only inspected here, not launched.
        assertEquals("302", trip.getStringExtra("tripId"));
        // Drains posted work so the click guard re-arms before the sign-in tap.
        ShadowLooper.idleMainLooper();
        host.findViewById(R.id.SignIn).performClick();
        assertEquals(SignActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    static String tripText(TripDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void routesOpenATripThatIsLikedCollectedAndCommented() throws Exception {
        RecommendedTravelActivity routes = Robolectric.buildActivity(RecommendedTravelActivity.class).setup().get();
        RecyclerView list = routes.findViewById(R.id.templeRecylerView);
        // Waits for the three routes. The list is then measured and laid out so it has child views
        // to tap.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(routes).getNextStartedActivity();
        assertEquals("灵隐寺一日禅游", open.getStringExtra("tripTitle"));
        TripDetailsActivity trip = Robolectric.buildActivity(TripDetailsActivity.class, open).setup().get();
        BridgeWebView web = trip.findViewById(R.id.bridge_webview);
        // The trip screen loads its page from SrvUrl.webUrl with id 301 as the query, and takes
        // its title from the tripTitle extra.
        assertEquals(SrvUrl.webUrl + "trip_detail.html?id=301", shadowOf(web).getLastLoadedUrl());
        assertEquals("灵隐寺一日禅游", tripText(trip, R.id.title_text));

        // A like turns the like button's own text into the count 1 once the server answers.
        trip.findViewById(R.id.dianzan).performClick();
        await(() -> "1".equals(tripText(trip, R.id.dianzan)));
        trip.findViewById(R.id.collect).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The collect is recorded under trip 301 in OlderHome's collects marks, and those marks
        // hold the user's id.
        assertTrue(OlderHome.marks("older_home.collects").get("301").contains(userId));

        // An empty comment is refused with a toast before any request. The looper idle that
        // follows lets the click guard accept the second send.
        trip.findViewById(R.id.sendBtn).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        ((TextView) trip.findViewById(R.id.ContentEditText)).setText("晨钟很美");
        trip.findViewById(R.id.sendBtn).performClick();
        // The comment count on screen rises to 1, and the stored comment for trip 301 holds the
        // typed text.
        await(() -> "1".equals(tripText(trip, R.id.commentCount)));
        assertEquals("晨钟很美", OlderHome.comments().get("301").get(0).get("content"));
    }

    @Test
    public void routesSearchWithNoMatchLeavesNoRowsToTap() throws Exception {
        RecommendedTravelActivity routes = Robolectric.buildActivity(RecommendedTravelActivity.class).setup().get();
        RecyclerView list = routes.findViewById(R.id.templeRecylerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        SignIn.settle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        // A keyword that matches nothing makes the search answer with the no-more-data toast. The
        // adapter is left empty, so after a fresh layout the list has no child views.
        type(routes, R.id.keywordsEdit, "无此路线");
        routes.findViewById(R.id.sure).performClick();
        await(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void blessingBannerOpensItsPageWithItsTitle() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The banner's url field is itself a JSON string, escaped inside the outer JSON, and
        // carries id 901 and the title. urlname tab.bless sends the tap to the blessing page.
        BannerItemClickUtil.bannerClick(new com.google.gson.Gson().fromJson("{\"adcontent\":{\"urlname\":\"tab.bless\","
                + "\"url\":\"{\\\"id\\\":\\\"901\\\",\\\"title\\\":\\\"新春祈福\\\"}\"}}", BannerResult.DataEntity.class), host);
        Intent open = shadowOf(host).getNextStartedActivity();
        BlessDetailActivity bless = Robolectric.buildActivity(BlessDetailActivity.class, open).setup().get();
        assertEquals("新春祈福", ((TextView) bless.findViewById(R.id.title_text)).getText().toString());
        // The blessing page takes its title from the banner and loads bless_detail.html with id
        // 901 as the query.
        assertEquals(SrvUrl.webUrl + "bless_detail.html?id=901", shadowOf((BridgeWebView) bless.findViewById(R.id.bridge_webview)).getLastLoadedUrl());
    }
}
