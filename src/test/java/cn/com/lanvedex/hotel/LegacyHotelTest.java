/*
 * Robolectric tests for the older hotel screens, which talk to their web pages through
 * BridgeWebView handlers and pass picks back to their callers as activity results. Tests send
 * bridge messages as a page would, then read the result code, result intent or next started
 * intent. A picked result is handed to the caller with receiveResult, so the caller reacts as it
 * would after its picker closes. await comes from HttpHelperTest, and screen and book from
 * HotelJobsTest. Most tests call clientToken or SignIn first so a token and the HTTP loaders exist
 * before a screen sends requests.
 */
package cn.com.lanvedex.hotel;

import static cn.com.lanvedex.base.HttpHelperTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.HotelNameResult;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.discover.DiscoverJobsTest;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.fragment.Home.IndelFragment;
import cn.com.lanvedex.views.hotel.CityListActivity;
import cn.com.lanvedex.views.hotel.HotelEvaluateActivity;
import cn.com.lanvedex.views.hotel.HotelHomeActivity;
import cn.com.lanvedex.views.hotel.HotelSearchActivity;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.hotel.CalendarActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;
import standin.routes.Hotels;

/** The older hotel screens (views/hotel) that are built. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHotelTest {

    @Test
    public void calendarPageHandsThePickedDateBack() {
        // StandIn.start is called here directly because this class has no shared setup method.
        StandIn.start();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals("选择日期", ((TextView) calendar.findViewById(R.id.title_text)).getText().toString());
        BridgeWebView web = calendar.findViewById(R.id.bridge_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/calendar.html?"));
        // The selected value is sent as the page would post it; the activity must return it
        // unchanged as "date".
        web.new AndroidBridge().send("DateSelectedJavascriptCallObjcHandler", "2026-12-20", "");
        ShadowLooper.idleMainLooper();
        // The result code is 200, not RESULT_OK, so callers must compare against that value.
        assertEquals(200, shadowOf(calendar).getResultCode());
        assertEquals("2026-12-20", shadowOf(calendar).getResultIntent().getStringExtra("date"));
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void hotelPageHandsItsDateAndTheBookingOn() {
        StandIn.start();
        Intent intent = new Intent().putExtra("hotelId", "501").putExtra("date", "2026-12-20");
        HotelDetailActivity page = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.bridge_webview);
        // No coupon extra is passed, so the URL carries the literal text coupons_id=null.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/hotel_detail_new.html?hotel_id=501&coupons_id=null"));
        web.new AndroidBridge().send("dateJavascriptCallObjcHandler", "", "d1");
        ShadowLooper.idleMainLooper();
        // The date handler answers by evaluating JavaScript, so the date from the intent appears
        // as a quoted JSON string.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"2026-12-20\""));
        web.new AndroidBridge().send("reserveJavascriptCallObjcHandler", "{\"url\":\"https://wx.travelhub.example/h5/pay_order.html?room_id=5011\"}", "");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), next.getComponent().getClassName());
        // Type 2 and the pay URL as data are what ReserveActivity receives for a booking.
        assertEquals(2, next.getIntExtra("type", -1));
        assertTrue(next.getStringExtra("data").contains("room_id=5011"));
    }

    /**
     * Starts SignIn and then sets up the app's loaders, the order the older screens need before
     * they load.
     */
    private static void clientToken() {
        SignIn.start();
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
    }

    private static String text(View row, int id) {
        // No-break spaces (U+00A0) become plain spaces, so expected strings can be written with
        // ordinary spaces.
        return ((TextView) row.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    @Test
    public void hotelHomeListsHotelsByScoreAndSearchesWithTheChosenStar() throws Exception {
        Constant.clientToken = null; // a new run: the older screens' client token comes from the app's start
        SignIn.start();
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.wisdomHotelRecylerView);
        // Three rows must arrive; the first row holds the highest-scored hotel, showing the list
        // is sorted by score.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // measure with 0 (UNSPECIFIED) and a forced 1080×4000 layout make the list create all
        // three rows, so getChildAt does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("五峰禅意度假酒店", text(list.getChildAt(0), R.id.tvHotelName));
        assertEquals("5.0分  1条评论  |  五台山南山寺旁", text(list.getChildAt(0), R.id.hotelScore));
        assertEquals("￥ 158 起", text(list.getChildAt(2), R.id.hotelPrice));

        home.findViewById(R.id.priceRl).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.fiveStar).performClick();
        shown.findViewById(R.id.sure).performClick();
        assertEquals("五星", ((TextView) home.findViewById(R.id.PriceTv)).getText().toString());
        ((TextView) home.findViewById(R.id.SearchEt)).setText(" 禅意 ");
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.searchBtn).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("禅意", search.getStringExtra("hotelName"));
        assertEquals("五星", search.getStringExtra("price"));
        // Built from the very intent the home screen started, the list must prefill its search box
        // and show only the matching hotel.
        Activity found = Robolectric.buildActivity(HotelListActivity.class, search).setup().get();
        await(() -> HotelJobsTest.screen(found).contains("五峰禅意度假酒店"));
        assertEquals("禅意", ((TextView) found.findViewById(R.id.ed_search)).getText().toString());
        assertTrue(!HotelJobsTest.screen(found).contains("台怀山居酒店") && !HotelJobsTest.screen(found).contains("黛螺顶客栈"));

        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.calendarRl).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, pick).setup().get();
        // The stay's end date and night count travel as one JSON string in the bridge message.
        String stay = "{\"search_begin_date\":\"2026-12-20\",\"search_end_date\":\"2026-12-22\",\"date_num\":2}";
        ((BridgeWebView) calendar.findViewById(R.id.bridge_webview)).new AndroidBridge().send("DateSelectedJavascriptCallObjcHandler", stay, "");
        ShadowLooper.idleMainLooper();
        shadowOf(home).receiveResult(pick, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        // The home screen shows the end date as month-day followed by the night count.
        assertEquals("12-22 2晚", ((TextView) home.findViewById(R.id.OutDate)).getText() + " " + ((TextView) home.findViewById(R.id.outDes)).getText());

        // The second row is hotel 501, and the chosen stay JSON must travel with it as "date".
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("hotelId"));
        assertTrue(detail.getStringExtra("date").contains("\"search_end_date\":\"2026-12-22\""));
    }

    /**
     * After choosing five stars and then clearing with celar, the search intent must carry no
     * price extra at all.
     */
    @Test
    public void aClearedStarIsNotSearchedFor() throws Exception {
        clientToken();
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class).setup().get();
        home.findViewById(R.id.priceRl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fiveStar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.priceRl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.celar).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.searchBtn).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity().getStringExtra("price"));
    }

    @Test
    public void cityPickerHandsTheTappedCityToTheHotelHome() throws Exception {
        clientToken();
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class).setup().get();
        home.findViewById(R.id.locationRl).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, pick).setup().get();
        ListView list = cities.findViewById(R.id.cityListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Tapping position 1 returns RESULT_OK, and the home screen must show that city once the
        // result is handed back.
        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("忻州", ((TextView) home.findViewById(R.id.locationTv)).getText().toString());
    }

    /**
     * The recommended list loads three hotels, and the name list stays GONE while the box is
     * empty. A name that matches nothing yields one entry with id "-1" instead of an empty list.
     */
    @Test
    public void hotelSearchFiltersNamesAsTypedAndSaysWhenNoneMatch() throws Exception {
        clientToken();
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        RecyclerView recommend = search.findViewById(R.id.recommadRecylerView);
        ListView names = search.findViewById(R.id.SearchedListView);
        TextView edit = search.findViewById(R.id.templeSearchEdit);
        await(() -> recommend.getAdapter() != null && names.getAdapter() != null);
        assertEquals(3, recommend.getAdapter().getItemCount());
        assertEquals(View.GONE, names.getVisibility());

        edit.setText("山");
        await(() -> names.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, names.getVisibility());
        assertEquals("台怀山居酒店", ((HotelNameResult.DataEntity) names.getAdapter().getItem(0)).getName());
        edit.setText("海");
        await(() -> "-1".equals(((HotelNameResult.DataEntity) names.getAdapter().getItem(0)).getId()));
        assertEquals("没有该目标", ((HotelNameResult.DataEntity) names.getAdapter().getItem(0)).getName());
        edit.setText("");
        // No await precedes this check, so clearing the text has to hide the list at once.
        assertEquals(View.GONE, names.getVisibility());
    }

    @Test
    public void hotelTabListsAPageOfHotelsWithTheirFacilities() throws Exception {
        clientToken();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IndelFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_home);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View first = list.getChildAt(0);
        assertEquals("台怀山居酒店", text(first, R.id.hotelname));
        // The first row formats its price with a currency sign and per-night suffix and shows a
        // placeholder when it has no coupons; the second row's facility slot is empty.
        assertEquals("￥268.00/起", text(first, R.id.hotelmoney));
        assertEquals("餐厅", text(first, R.id.text3));
        assertEquals("暂无优惠券", text(first, R.id.coupons));
        assertEquals("", text(list.getChildAt(1), R.id.text3));
    }

    /** Books a room as a signed-in user, marks the stay finished and opens its review screen. */
    private static HotelEvaluateActivity reviewOfAFinishedStay() throws Exception {
        // book posts through HttpHelper, so the loaders are set up after signing in; the order is
        // then set to state 10 and passed as JSON in "id" with type 3.
        SignIn.as("13800000003");
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        String id = HotelJobsTest.book("5011", "张三");
        Hotels.orders().get(id).put("state", 10);
        String order = new JSONObject().put("order_id", id).put("hotel_id", "501").put("room_type_id", "5011").put("goods_name", "标准双床房").toString();
        return Robolectric.buildActivity(HotelEvaluateActivity.class, new Intent().putExtra("id", order).putExtra("type", 3)).setup().get();
    }

    @Test
    public void aReviewSendsItsUploadedPhotos() throws Exception {
        HotelEvaluateActivity review = reviewOfAFinishedStay();
        CodeResult uploaded = new CodeResult();
        uploaded.data = SrvUrl.app_hotel_url + "upload/1.jpg";
        // An item is added first so index 0 exists when uploadSucess records the uploaded URL for
        // it.
        review.mDataList.add(new ImageItem("/sdcard/lanvedex/1.jpg"));
        review.uploadSucess(uploaded, 0); // as the upload's answer for the first picture tells the screen
        review.findViewById(R.id.titleRight).performClick();
        await(review::isFinishing);
        // findFirst takes the earliest comments request; get fails the test if none was sent.
        StandIn.Req sent = StandIn.received.stream().filter(r -> r.url.endsWith("order/comments")).findFirst().get();
        // The photos parameter must be a JSON array holding the uploaded URL.
        assertEquals("[\"" + uploaded.data + "\"]", sent.param("photos"));
    }

    /** Drags the rating bar id of a to the given number of stars and lets go. */
    private static void rate(Activity a, int id, int stars) {
        // A fixed 500-pixel width gives each star 100 pixels; x = 500 × stars / 5 − 1, so 2 stars
        // gives 199 and 5 gives 499, just inside the last star wanted.
        View bar = a.findViewById(id);
        bar.layout(0, 0, 500, 100);
        float x = 500f * stars / 5 - 1;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 50, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 50, 0));
    }

    @Test
    public void aReviewSendsTheCleanlinessAndSurroundingsStarsUnderTheirOwnNames() throws Exception {
        HotelEvaluateActivity review = reviewOfAFinishedStay();
        String id = new JSONObject(review.getIntent().getStringExtra("id")).getString("order_id");
        // The label views confirm which bar is cleanliness and which is surroundings before each
        // is rated.
        assertEquals("房间卫生", ((TextView) review.findViewById(R.id.three)).getText().toString());
        rate(review, R.id.health_rating, 5);
        assertEquals("周边环境", ((TextView) review.findViewById(R.id.four)).getText().toString());
        rate(review, R.id.environment_rating, 2);
        review.findViewById(R.id.titleRight).performClick();
        await(review::isFinishing);
        // Filtering by this order's id keeps an earlier comments request in the list from
        // matching.
        StandIn.Req sent = StandIn.received.stream().filter(r -> r.url.endsWith("order/comments") && id.equals(r.param("order_id"))).findFirst().get();
        assertEquals(5f, Float.parseFloat(sent.param("health_rating")), 0);
        assertEquals(2f, Float.parseFloat(sent.param("environment_rating")), 0);
    }

    @Test
    public void deletingAReviewPictureAnsweredLastKeepsTheOtherPicturesUrl() throws Exception {
        SignIn.as("13800000003");
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        // The screen is opened with an empty JSON order, since only picture deletion is checked.
        HotelEvaluateActivity review = Robolectric.buildActivity(HotelEvaluateActivity.class, new Intent().putExtra("id", "{}").putExtra("type", 3)).setup().get();
        DiscoverJobsTest.deleteThePictureAnsweredLast(review, SrvUrl.home_hotel_evaluate_pic, review.picsUrl);
    }

    @Test
    public void theOlderHotelDemoListsTheFirstPage() throws Exception {
        clientToken();
        // Main3Activity's list must load three hotels; its first row shows the price as a bare
        // number.
        RecyclerView list = Robolectric.buildActivity(cn.com.lanvedex.Main3Activity.class).setup().get().findViewById(R.id.rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("268.00", text(list.getChildAt(0), R.id.hotelmoney));
    }
}
