/*
 * Robolectric tests drive the newer hotel screens end to end: each test builds an activity, waits
 * for answers from the StandIn routes to reach the screen, then taps views and follows the intents
 * the screens start. The static helpers are shared with other test classes: await polls a
 * condition while running the main looper, texts and screen flatten the visible text of a window,
 * next builds the activity last asked for, and tap waits past the double-tap guard before
 * clicking. State flows through StandIn (its routes and recorded requests), SignIn (the signed-in
 * user) and Hotels.orders(), which tests read and edit directly to put orders into a given state.
 */
package cn.com.lanvedex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;
import cn.com.lanvedex.hotel.details.HotelPhotoActivity;

import android.widget.CheckBox;
import android.widget.Toast;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.text.SimpleDateFormat;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelOrderPayBean;
import cn.com.lanvedex.hotel.details.HotelEvaluationActivity;
import cn.com.lanvedex.hotel.details.HotelOrderDetailActivity;
import cn.com.lanvedex.hotel.details.HotelRefundActivity;
import cn.com.lanvedex.http.SrvUrl;
import com.example.base.helper.callback.MyHttpCallback;
import java.util.HashMap;
import java.util.Map;
import cn.com.lanvedex.activity.LoginActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.Hotels;

@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    /**
     * Runs before every test, so each test begins with StandIn started again and the app's loaders
     * set up on the current application.
     */
    @Before
    public void setUp() {
        StandIn.start();
        // as the app's start does once privacy is agreed: HTTP and image loaders on this application
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
    }

    /**
     * Alternates 20 ms of main-looper time with 20 ms of real sleep, so work posted to the main
     * thread and work on other threads can both progress, until done is true or SignIn.WAIT_MS has
     * passed.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One more idle flushes anything the last answer posted. On failure the message names the
        // URL of the newest request StandIn received, or "-" if none, which shows where a flow
        // stalled.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue("timed out; last request " + (StandIn.received.isEmpty() ? "-" : StandIn.received.get(StandIn.received.size() - 1).url), done.getAsBoolean());
    }

    /**
     * Collects the text of every visible TextView depth first, in child order. A view that is
     * INVISIBLE or GONE is skipped with its whole subtree, so text hidden by a parent never
     * matches. Subclasses such as EditText count too, so typed input appears in the result.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static String screen(Activity a) {
        // Joining with "|" lets a contains check match one label or a run across neighbouring
        // labels; an empty window gives "".
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Starts the screen the given one asked for, as Android would. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start can be taken by next
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        try {
            // setup runs create, start, resume and makes the activity visible, so the requests its
            // onCreate sends are already on their way when this returns.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A view holder for the position exists only once the adapter's data has arrived and the row
     * is laid out inside the list's height, which is why the three-row tests ask for an h1000dp
     * screen.
     */
    static void tapRow(Activity a, int rvId, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(rvId);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Search to room in one pass: typing narrows the list until one hotel drops out, and the first
     * remaining row must open hotel 501. Each click on the details screen is paired with the next
     * call that follows it, so clicks and next calls must keep this alternating order.
     */
    @Test
    @Config(qualifiers = "h1000dp") // the three hotel rows, now drawn at their height, all on screen
    public void findAHotelAndViewItsDetailsPhotosFacilitiesReviewsAndRooms() throws Exception {
        Activity list = Robolectric.buildActivity(HotelListActivity.class).setup().get();
        await(() -> screen(list).contains("黛螺顶客栈") && screen(list).contains("五峰禅意度假酒店"));
        ((TextView) list.findViewById(R.id.ed_search)).setText("山居");
        // Waiting for the hotel to vanish, not a fixed delay, covers the search request the typed
        // text triggers.
        await(() -> !screen(list).contains("黛螺顶客栈"));
        tapRow(list, R.id.rv_hotel_list, 0);
        Activity hotel = next(list);
        assertEquals("501", hotel.getIntent().getStringExtra("hotelId"));
        await(() -> screen(hotel).contains("0350-6541001") && screen(hotel).contains("标准双床房"));
        assertTrue(screen(hotel), screen(hotel).contains("山景大床房") && screen(hotel).contains("共1晚"));

        hotel.findViewById(R.id.iv_photo).performClick();
        Activity photos = next(hotel);
        // Three children mean the photo list has bound all three photos of hotel 501.
        await(() -> ((RecyclerView) photos.findViewById(R.id.rv_jd_xc)).getChildCount() == 3);
        hotel.findViewById(R.id.rl_qb_ss).performClick();
        Activity facilities = next(hotel);
        await(() -> screen(facilities).contains("交通") && screen(facilities).contains("接送机"));
        hotel.findViewById(R.id.tv_pj_sl).performClick();
        Activity reviews = next(hotel);
        await(() -> screen(reviews).contains("隔音一般") && screen(reviews).contains("匿名买家"));
        reviews.findViewById(R.id.ll_top_good).performClick();
        // The filter must both show the praised review and remove the other one, so the list is
        // replaced rather than appended to.
        await(() -> screen(reviews).contains("早餐丰富，推荐") && !screen(reviews).contains("隔音一般"));

        tapRow(hotel, R.id.rv_room, 0);
        Activity room = next(hotel);
        await(() -> screen(room).contains("含双早，可加床") && screen(room).contains("有早餐"));
    }

    /**
     * A five-star choice left by dismissing the panel through frame_layout must not count:
     * reopening the panel and confirming with surePrice has to show both hotels again.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aDismissedStarChoiceIsNotAppliedByTheNextFilter() throws Exception {
        Activity list = Robolectric.buildActivity(HotelListActivity.class).setup().get();
        await(() -> screen(list).contains("黛螺顶客栈") && screen(list).contains("五峰禅意度假酒店"));
        tap(list, R.id.shaixuanRl);
        tap(list, R.id.fiveStar);
        tap(list, R.id.frame_layout);
        tap(list, R.id.shaixuanRl);
        tap(list, R.id.surePrice);
        await(() -> screen(list).contains("黛螺顶客栈") && screen(list).contains("五峰禅意度假酒店"));
    }

    @Test
    public void aFailedPhotoRequestHidesTheLoadingDialog() throws Exception {
        // SignIn.whileDown makes the image route fail for the duration of the block.
        SignIn.whileDown(SrvUrl.home_hotel_image, () -> {
            Robolectric.buildActivity(HotelPhotoActivity.class, new Intent().putExtra("hotelId", "501")).setup();
            // This only proves the request reached StandIn; settle and 300 ms of looper time then
            // let the failure callback run before the dialog is checked.
            await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("hotel/hotel_image")));
            SignIn.settle();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // Passes when no dialog was ever created or the latest one is no longer showing.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void phoneAndRouteWaitForTheHotelDetails() throws Exception {
        Activity hotel = Robolectric.buildActivity(HotelDetailsActivity.class, new Intent().putExtra("hotelId", "501")).setup().get();
        // These two clicks happen before the details answer has arrived; the later assertion
        // expects the tap made after the phone number shows to start an ACTION_DIAL intent.
        hotel.findViewById(R.id.line_phone).performClick();
        hotel.findViewById(R.id.line_dh).performClick();
        await(() -> screen(hotel).contains("0350-6541001"));
        tap(hotel, R.id.line_phone);
        assertEquals(Intent.ACTION_DIAL, shadowOf(hotel).getNextStartedActivity().getAction());
    }

    /** The text of the latest toast, plain or with its own view. */
    static String toast() {
        // Idling first lets a toast posted to the main looper be recorded before it is read. For a
        // toast with its own view, the visible texts of that view are joined; null means no toast
        // yet.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join("", texts(t.getView()));
    }

    static String day(int fromToday) {
        // Calendar.add rolls over month and year ends, so day(1) on a month's last day gives the
        // next month's first; the date is formatted in the default time zone.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Taps a view, after the second that the app's double-tap guard waits for. */
    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1001);
        a.findViewById(id).performClick();
    }

    @Test
    public void bookARoomAndPay() throws Exception {
        SignIn.as("13800000002");
        // Hotel 503 is booked from day(1) to day(3), which the screen must show as two nights.
        Activity hotel = Robolectric.buildActivity(HotelDetailsActivity.class, new Intent().putExtra("hotelId", "503")
                .putExtra("strTime", day(1)).putExtra("endTime", day(3))).setup().get();
        await(() -> screen(hotel).contains("禅意套房") && screen(hotel).contains("共2晚"));
        RecyclerView rooms = hotel.findViewById(R.id.rv_room);
        // the room's answer comes after the quote's (as under load): the quoted total must stand
        CountDownLatch quoted = new CountDownLatch(1);
        // The existing room-detail route is kept so the finally block can put it back; the
        // replacement blocks on the latch until the quoted total is on screen, so the room answer
        // always comes second.
        StandIn.Route roomAnswer = StandIn.routeOf(SrvUrl.home_hotel_roomDetail);
        StandIn.route(SrvUrl.home_hotel_roomDetail, req -> {
            quoted.await(SignIn.WAIT_MS, TimeUnit.MILLISECONDS);
            return roomAnswer.handle(req);
        });
        Activity order;
        try {
            rooms.getChildAt(0).findViewById(R.id.tv_yd).performClick();
            order = next(hotel);
            // 1776.00 for one room must show before the latch opens.
            await(() -> screen(order).contains("1776.00") && screen(order).contains("1间"));
            quoted.countDown();
            // This text comes from the delayed room answer; the check of tv_price afterwards
            // proves that answer did not overwrite the total.
            await(() -> screen(order).contains("保留时间：当天18:00"));
        } finally {
            // Restoring in finally keeps the blocking handler from stalling later steps if an
            // await times out.
            StandIn.route(SrvUrl.home_hotel_roomDetail, roomAnswer);
        }
        assertEquals("1776.00", ((TextView) order.findViewById(R.id.tv_price)).getText().toString());
        tap(order, R.id.tv_confirm);
        // The agreement is checked before the guest name, so the first confirm fails on it even
        // though the name is empty too.
        assertEquals("未勾选酒店预订协议", toast());
        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(order, R.id.tv_confirm);
        assertEquals("请填写住客姓名", toast());
        ((TextView) order.findViewById(R.id.ed_person_name)).setText("李四");
        ((TextView) order.findViewById(R.id.ed_person_phone)).setText("13800000002");
        tap(order, R.id.iv_ticket_more_add);
        // 3552.00 is 2 × 1776.00.
        await(() -> screen(order).contains("3552.00") && screen(order).contains("2间"));
        tap(order, R.id.iv_ticket_more_add);
        // A third room is refused with a toast because only two remain.
        await(() -> "该房型仅剩2间".equals(toast()));
        tap(order, R.id.tv_confirm);
        await(() -> order.isFinishing());
        Activity pay = next(order);
        await(() -> screen(pay).contains("五峰禅意度假酒店") && screen(pay).contains("3552.00"));
        String id = pay.getIntent().getStringExtra("orderId");
        // The recorded order must carry the count of two rooms chosen on screen.
        assertEquals(2, Hotels.orders().get(id).get("count"));
        tap(pay, R.id.iv_to_pay);
        await(() -> new ArrayList<>(StandIn.received).stream().anyMatch(r -> r.url.endsWith("payment/app_aliPay") && id.equals(r.param("order_id"))));
        await(() -> "支付失败".equals(toast())); // the Alipay stand-in answers "not paid"
        // State 0 shows the order was left unpaid, and no further screen may have been started.
        assertEquals(0, Hotels.orders().get(id).get("state"));
        assertTrue(shadowOf(pay).getNextStartedActivity() == null);
        // a paid result reaches the app through WeChat's pay entry
        Constants.paytype = 900;
        PayResp paid = new PayResp();
        // errCode 0 is the success code of the SDK's PayResp.
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        await(() -> pay.isFinishing());
        Activity done = next(pay);
        await(() -> screen(done).contains("台怀山居酒店"));
    }

    /** Books a room through the app's HTTP helper as the booking screen does; returns the order id. */
    static String book(String room, String name) throws InterruptedException {
        // Posts the save-order request with the signed-in user's token, one room and a single
        // night from today to tomorrow, as the booking screen would.
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(RuntimeEnvironment.getApplication()));
        map.put("room_type_id", room);
        map.put("from_date", day(0));
        map.put("end_date", day(1));
        map.put("count", 1);
        map.put("get_name", name);
        map.put("get_tel", "13800000001");
        // The one-element array lets the anonymous callback hand the id back; if onSuccess never
        // runs, await's timeout fails the test.
        String[] id = {null};
        HttpHelper.ob().post(SrvUrl.home_hotel_save_order, map, 1, new MyHttpCallback<HotelOrderPayBean>() {
            public void onSuccess(HotelOrderPayBean bean) {
                id[0] = bean.getOrder_id();
            }
        });
        await(() -> id[0] != null);
        return id[0];
    }

    static Activity orderDetail(String id) throws InterruptedException {
        // Waiting for the order code recorded in Hotels.orders() proves the detail answer has been
        // drawn.
        Activity a = Robolectric.buildActivity(HotelOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        await(() -> screen(a).contains(Hotels.orders().get(id).get("order_code").toString()));
        return a;
    }

    static void tapInDialog(int id) throws InterruptedException {
        // The same one-second wait as tap, but the click goes to the latest dialog, which must
        // already be showing.
        Thread.sleep(1001);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Three fresh orders are put into states by editing Hotels.orders(): an unpaid one is
     * cancelled, one set to state 1 gets a refund request, and one set to state 10 gets a review.
     */
    @Test
    public void manageAHotelOrder() throws Exception {
        SignIn.as("13800000001");
        String unpaid = book("5011", "张三");
        Activity detail = orderDetail(unpaid);
        assertTrue(screen(detail).contains("待支付"));
        tap(detail, R.id.iv_qx_dd);
        tapInDialog(R.id.Agree);
        await(detail::isFinishing);
        // Cancelling through the dialog must leave the order in state 9.
        assertEquals(9, Hotels.orders().get(unpaid).get("state"));

        String paid = book("5021", "王五");
        Hotels.orders().get(paid).put("state", 1);
        Activity detail2 = orderDetail(paid);
        assertTrue(screen(detail2).contains("待确认"));
        tap(detail2, R.id.iv_qs_tk);
        tapInDialog(R.id.tv_qd_tk);
        assertEquals("请选择退款原因", toast());
        // A refund without a reason is refused by a toast and leaves the state untouched.
        assertEquals(1, Hotels.orders().get(paid).get("state"));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tk_yy_list);
        // Four reasons must be bound before the second one can be picked.
        await(() -> reasons.getChildCount() == 4);
        reasons.getChildAt(1).performClick();
        tapInDialog(R.id.tv_qd_tk);
        await(detail2::isFinishing);
        assertTrue(next(detail2) instanceof HotelRefundActivity);
        // A new detail screen reloads the order, so it must now show the refund in progress.
        Activity detail3 = orderDetail(paid);
        assertTrue(screen(detail3).contains("退款中"));
        tap(detail3, R.id.tv_order_ms);
        Activity refund = next(detail3);
        await(() -> screen(refund).contains("退款申请中") && screen(refund).contains("订错日期"));

        String stayed = book("5012", "赵六");
        Hotels.orders().get(stayed).put("state", 10);
        Activity detail4 = orderDetail(stayed);
        tap(detail4, R.id.tv_pj);
        Activity review = next(detail4);
        ((TextView) review.findViewById(R.id.ed_content)).setText("安静干净");
        tap(review, R.id.tv_confirm);
        await(review::isFinishing);
        // Submitting the review marks the order with is_comment 1, and the review then lists on
        // hotel 501's review screen.
        assertEquals(1, Hotels.orders().get(stayed).get("is_comment"));
        Activity reviews = Robolectric.buildActivity(HotelEvaluationActivity.class, new Intent().putExtra("hotelId", "501")).setup().get();
        await(() -> screen(reviews).contains("安静干净") && screen(reviews).contains("标准双床房"));
    }

    @Test
    public void olderHotelPageHandsTheBookingToTheReservePage() throws Exception {
        // Hotel 502's page gets a reserve message through the bridge; without a signed-in user it
        // must start LoginActivity, and once signed in the same message with a new callback id
        // opens HotelReserveActivity.
        Activity page = Robolectric.buildActivity(HotelDetailActivity.class, new Intent().putExtra("hotelId", "502")).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("hotel_detail_new.html?hotel_id=502"));
        web.new AndroidBridge().send("reserveJavascriptCallObjcHandler", "{\"url\":\"https://h5.travel-portal.example/4.0/pay_order.html?room_id=5021\"}", "1");
        // Idling lets the bridge handler run before the started screen is read.
        ShadowLooper.idleMainLooper();
        assertTrue(next(page) instanceof LoginActivity);
        SignIn.as("13800000001");
        web.new AndroidBridge().send("reserveJavascriptCallObjcHandler", "{\"url\":\"https://h5.travel-portal.example/4.0/pay_order.html?room_id=5021\"}", "2");
        ShadowLooper.idleMainLooper();
        Activity reserve = next(page);
        assertTrue(reserve instanceof HotelReserveActivity);
        // The reserve screen must load the pay URL carried in the message.
        assertTrue(shadowOf((BridgeWebView) reserve.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("pay_order.html?room_id=5021"));
    }
}
