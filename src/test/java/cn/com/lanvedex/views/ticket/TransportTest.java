/*
 * Robolectric tests of buying a bus ticket and of calling, riding, paying for and rating a car.
 * Before each test StandIn is started, HttpHelper and xUtils are set up with the application, and
 * a new account is created and signed in. Each flow runs screen by screen: a click records the
 * next intent, the test builds the target activity from it, and a returned result is fed back with
 * receiveResult. AMap callbacks are called directly with results the test builds. Sent requests
 * are checked in StandIn.received. callCar and rideToPay chain the steps that the longer tests
 * share.
 */
package cn.com.lanvedex.views.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import cn.com.lanvedex.views.ticket.bus.BusListActivity;
import cn.com.lanvedex.views.ticket.bus.BusDetailActivity;
import android.webkit.WebView;
import android.widget.TextView;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.base.HttpHelperTest;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.service.OrderFollowService;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.views.mine.MySchedulActivity;
import cn.com.lanvedex.views.mine.SchedulActivity;
import cn.com.lanvedex.views.ticket.bus.CalendarActivity;
import cn.com.lanvedex.views.ticket.bus.CitySelectActivity;
import cn.com.lanvedex.views.ticket.car.AddressSearchActivity;
import cn.com.lanvedex.views.ticket.car.CarCallActivity;
import cn.com.lanvedex.views.ticket.car.EvaluationActivity;
import cn.com.lanvedex.views.ticket.car.OrderFollowActivity;
import cn.com.lanvedex.views.ticket.car.PayActivity;
import cn.com.lanvedex.views.ticket.car.PayOrderActivity;
import cn.com.lanvedex.views.ticket.car.SeclectCouponActivity;
import cn.com.lanvedex.views.ticket.car.WaitActivity;
import cn.com.lanvedex.wxapi.WXPayEntryActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.example.base.helper.loader.OkHttpLoader;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.Collections;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;
import standin.StandIn;
import standin.routes.Account;

/** Buy a bus ticket. Call a car, wait, ride, pay with a coupon, rate the driver, ride history. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * The application is used to set up the HTTP layers and to pick up the service that
     * WaitActivity starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        StandIn.start();
        // HttpHelper and xUtils both take the application here, before any screen built by a test
        // sends a request.
        HttpHelper.init(app, new OkHttpLoader());
        x.Ext.init(app);
        Account.newUser("13600006666", "pw");
        SignIn.as("13600006666");
    }

    /** Picks both addresses (answering for AMap's geocoder) and calls a car; returns WaitActivity's intent. */
    private Intent callCar() throws Exception {
        TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class).setup().get();
        click(ticket, R.id.carBtn);
        CarCallActivity call = Robolectric.buildActivity(CarCallActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().get();
        click(call, R.id.callCar);
        // Calling with no address set is refused with a toast; this is checked before the fields
        // are filled.
        assertEquals("始发地不能为空", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.fromAddress, R.id.toAddress};
        String[] places = {"台怀镇", "显通寺"};
        for (int i = 0; i < 2; i++) {
            click(call, fields[i]);
            // The search screen is built without the intent the field click started; only its
            // result intent is handed back to call.
            AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.addressEt)).setText(places[i]);
            click(search, R.id.addressSure);
            // The result goes back to call against the intent its field click started, so call
            // treats it as that field's answer.
            shadowOf(call).receiveResult(shadowOf(call).getNextStartedActivity(), 200, shadowOf(search).getResultIntent());
            ShadowLooper.idleMainLooper();
            // The geocoder answer is built here with code 1000 and one address: the start at
            // 39.011, 113.596, and the end 0.0005 lower in latitude and 0.0012 lower in longitude.
            call.onGeocodeSearched(new GeocodeResult(null, Collections.singletonList(
                    new GeocodeAddress(new LatLonPoint(39.011 - i * 0.0005, 113.596 - i * 0.0012), places[i]))), 1000);
        }
        click(call, R.id.callCar);
        // The call screen finishes once the order is made, and the intent it started is the one
        // returned.
        HttpHelperTest.await(call::isFinishing);
        return shadowOf(call).getNextStartedActivity();
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses a button on the latest AlertDialog and runs the looper, so work the button queued is
     * done before the next step.
     */
    private void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buyABusTicket() throws Exception {
        // a shift is sold until an hour before its arrival by the wall clock: let the day be at noon here
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour())));
        TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class).setup().get();
        int[] fields = {R.id.from, R.id.to};
        // Each city screen is opened by its field, and the i-th city is tapped: the first for
        // departure, the second for arrival.
        for (int i = 0; i < 2; i++) {
            click(ticket, fields[i]);
            Intent open = shadowOf(ticket).getNextStartedActivity();
            CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, open).setup().get();
            assertEquals(i == 0 ? "出发城市" : "到达城市", text(cities, R.id.title_text));
            RecyclerView grid = cities.findViewById(R.id.cityReclerView);
            // getChildCount counts laid-out rows, so this also waits until the grid has laid out
            // its three cities.
            HttpHelperTest.await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
            grid.getChildAt(i).performClick();
            shadowOf(ticket).receiveResult(open, 200, shadowOf(cities).getResultIntent());
        }
        assertEquals("五台山-忻州", text(ticket, R.id.from) + "-" + text(ticket, R.id.to));

        click(ticket, R.id.formDateTv);
        Intent openCalendar = shadowOf(ticket).getNextStartedActivity();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, openCalendar).setup().get();
        ViewGroup month = calendar.findViewById(R.id.calendar1);
        View today = null;
        // Row 0 of the month view is skipped; every day cell of the later rows is checked, and the
        // last one reading 今天 is kept.
        for (int w = 1; w < month.getChildCount(); w++) {
            for (int d = 0; d < 7; d++) {
                View day = ((ViewGroup) month.getChildAt(w)).getChildAt(d);
                today = "今天".equals(((TextView) day.findViewById(R.id.calander_text)).getText().toString()) ? day : today;
            }
        }
        today.performClick();
        shadowOf(ticket).receiveResult(openCalendar, 200, shadowOf(calendar).getResultIntent());
        // The date field shows today in the format DateUtils.parseMd gives.
        assertEquals(DateUtils.parseMd(new Date()), text(ticket, R.id.formDateTv));

        click(ticket, R.id.serachBus);
        BusListActivity list = Robolectric.buildActivity(BusListActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().get();
        RecyclerView shifts = list.findViewById(R.id.busRecylerView);
        HttpHelperTest.await(() -> shifts.getAdapter() != null && shifts.getChildCount() == 2);
        // findViewById returns the first matching view, so these are the first shift's duration
        // and price.
        assertEquals("约16.3小时 ￥45", text(list, R.id.consumingTime) + " " + text(list, R.id.price));
        // Stepping back from today's date is refused with a toast.
        click(list, R.id.innercitylist_beforeday);
        assertEquals("选择时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        // Tapping the first shift opens its order page in BusDetailActivity.
        shifts.getChildAt(0).performClick();

        BusDetailActivity detail = Robolectric.buildActivity(BusDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("订单填写", text(detail, R.id.title_text));
        // the order page asks for the shift and the date
        WebView page = detail.bridgeWebview;
        ((BridgeWebView.AndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge")).send("dateJavascriptCallObjcHandler", "", "js_1");
        ShadowLooper.idleMainLooper();
        // The answer written back into the page must name shift s1.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("s1"));
    }

    /** Calls a car, rides it and is asked to pay; returns the pay screen. */
    private PayActivity rideToPay() throws Exception {
        Intent wait = callCar();
        // a second call screen finds the waiting order and goes to it
        CarCallActivity again = Robolectric.buildActivity(CarCallActivity.class).setup().get();
        HttpHelperTest.await(again::isFinishing);
        assertEquals(wait.getStringExtra("orderId"), shadowOf(again).getNextStartedActivity().getStringExtra("orderId"));

        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, wait).setup().get();
        HttpHelperTest.await(() -> "1".equals(text(waiting, R.id.carNum)));
        // WaitActivity started OrderFollowService; the test builds it from that intent and runs
        // one start command, which ends in a dialog.
        Robolectric.buildService(OrderFollowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        HttpHelperTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Accepting the dialog makes the waiting screen start OrderFollowActivity.
        OrderFollowActivity ride = Robolectric.buildActivity(OrderFollowActivity.class, shadowOf(waiting).getNextStartedActivity()).setup().get();
        assertEquals("王师傅 . 晋H·A1234", text(ride, R.id.driverInfo));
        // The first guide tap asks for confirmation, and accepting sends goCar; the second tap,
        // after that request is seen, starts PayActivity.
        click(ride, R.id.guide);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/goCar")));
        click(ride, R.id.guide);

        return Robolectric.buildActivity(PayActivity.class, shadowOf(ride).getNextStartedActivity()).setup().get();
    }

    /** Types 30 and picks the first car coupon, 5 off. */
    private void useCoupon(PayActivity pay) throws Exception {
        ((EditText) pay.findViewById(R.id.priceEt)).setText("30");
        click(pay, R.id.selectCoupon);
        Intent pick = shadowOf(pay).getNextStartedActivity();
        SeclectCouponActivity coupons = Robolectric.buildActivity(SeclectCouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recylerView);
        // the ticket coupon and the expired one are left out
        HttpHelperTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).performClick();
        // RESULT_OK here, where the other screens' results in this class are passed back with 200.
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    @Test
    public void callRidePayWithCouponAndRate() throws Exception {
        PayActivity pay = rideToPay();
        // With no amount typed, paying is refused first.
        click(pay, R.id.sure);
        assertEquals("请您输入支付金额", ShadowToast.getTextOfLatestToast());
        useCoupon(pay);
        assertEquals("已优惠5.0元", text(pay, R.id.hasCouponed));
        click(pay, R.id.sure);
        HttpHelperTest.await(pay::isFinishing);
        Intent toPay = shadowOf(pay).getNextStartedActivity();
        // 30 typed minus the 5 coupon gives 25.00, with two decimals.
        assertEquals("25.00", toPay.getStringExtra("price"));

        PayOrderActivity payOrder = Robolectric.buildActivity(PayOrderActivity.class, toPay).setup().get();
        click(payOrder, R.id.surePrice);
        // With no pay method chosen, paying is refused with a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // WeChat reports the car fare paid
        Constants.paytype = 11;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
        ShadowLooper.idleMainLooper();
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, shadowOf(payOrder).getNextStartedActivity()).setup().get();
        View bar = evaluation.findViewById(R.id.driverBar);
        // A down and up at x = width − 1 is a tap at the bar's right end, which is sent as
        // evaluation 5.0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        // Tapping safe is sent as drivesmooth 1; health is never tapped and stays 0.
        click(evaluation, R.id.safe);
        click(evaluation, R.id.evaluate);
        HttpHelperTest.await(evaluation::isFinishing);
        StandIn.Req rated = StandIn.received.stream().filter(r -> r.url.endsWith("/EvaluateOrder")).findFirst().get();
        assertEquals("5.0/1/0", rated.param("evaluation") + "/" + rated.param("drivesmooth") + "/" + rated.param("health"));

        // After payment the trip list shows the ride with the 待支付 state.
        MySchedulActivity history = Robolectric.buildActivity(MySchedulActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.tripRecylerView);
        HttpHelperTest.await(() -> trips.getAdapter() != null && trips.getChildCount() == 1);
        assertEquals("待支付", ((TextView) trips.getChildAt(0).findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void anAmountChangedAfterTheCouponIsPaidAsTyped() throws Exception {
        PayActivity pay = rideToPay();
        useCoupon(pay);
        ((EditText) pay.findViewById(R.id.priceEt)).setText("40");
        click(pay, R.id.sure);
        HttpHelperTest.await(pay::isFinishing);
        // The price extra is the raw typed 40, not reformatted like 25.00 and with no 5 taken off.
        assertEquals("40", shadowOf(pay).getNextStartedActivity().getStringExtra("price"));
    }

    @Test
    public void rideStillFollowedAfterAFailedPoll() throws Exception {
        Robolectric.buildActivity(WaitActivity.class, callCar()).setup();
        // The current route is kept so finally can put it back; otherwise later tests would meet
        // the failing handler.
        StandIn.Route tracking = StandIn.routeOf(SrvUrl.base_url_car + "GetOrderTracking");
        java.util.concurrent.atomic.AtomicInteger polls = new java.util.concurrent.atomic.AtomicInteger();
        // Every tracking request is counted and answered with status 500.
        StandIn.route(SrvUrl.base_url_car + "GetOrderTracking", req -> {
            polls.incrementAndGet();
            throw new StandIn.Status(500, "busy");
        });
        try {
            Robolectric.buildService(OrderFollowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // a failed poll is sent again 5 s later
            HttpHelperTest.await(() -> {
                // Each check moves the main looper on by one second, so the 5 s retry delay passes
                // while await keeps checking.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                return polls.get() >= 2;
            });
            // Runs pending work before finally restores the route.
            SignIn.settle();
        } finally {
            StandIn.route(SrvUrl.base_url_car + "GetOrderTracking", tracking);
        }
    }

    @Test
    public void waitingOrderCancelledThenNewCallAllowed() throws Exception {
        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, callCar()).setup().get();
        click(waiting, R.id.cancleCar);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        // The screen is finishing right after the negative button, before the cancel request is
        // seen.
        assertTrue(waiting.isFinishing());
        // The cancel request must still reach the server after the screen has finished.
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/CancelOrder")));
        MySchedulActivity history = Robolectric.buildActivity(MySchedulActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.tripRecylerView);
        HttpHelperTest.await(() -> trips.getAdapter() != null && trips.getChildCount() == 1);
        assertEquals("已取消", ((TextView) trips.getChildAt(0).findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void aFailedRouteSearchOfAPastRideIsNotSentAgain() throws Exception {
        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, callCar()).setup().get();
        click(waiting, R.id.cancleCar);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/CancelOrder")));
        SignIn.settle();
        // The cancelled order's id opens its past-ride screen, which asks for the tracking.
        String order = waiting.getIntent().getStringExtra("orderId");
        SchedulActivity ride = Robolectric.buildActivity(SchedulActivity.class, new Intent().putExtra("orderId", order)).setup().get();
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/GetOrderTracking")));
        SignIn.settle();
        ride.onDriveRouteSearched(null, 1802); // AMap's answer when the search times out
        // The timed-out search shows this toast.
        assertEquals("路线规划失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCallLeavesTheScreenUsable() throws Exception {
        CarCallActivity call = Robolectric.buildActivity(CarCallActivity.class).setup().get();
        int[] fields = {R.id.fromAddress, R.id.toAddress};
        for (int i = 0; i < 2; i++) {
            click(call, fields[i]);
            // The addresses come back as poi extras directly, with no search screen built.
            shadowOf(call).receiveResult(shadowOf(call).getNextStartedActivity(), 200, new Intent().putExtra("poi", i == 0 ? "台怀镇" : "显通寺"));
            ShadowLooper.idleMainLooper();
            call.onGeocodeSearched(new GeocodeResult(null, Collections.singletonList(
                    new GeocodeAddress(new LatLonPoint(39.011 - i * 0.0005, 113.596 - i * 0.0012), "p"))), 1000);
        }
        // CreateOrder fails inside whileDown, so the call shows the retry toast, and the latest
        // dialog must not be left showing over the screen.
        SignIn.whileDown(SrvUrl.base_url_car + "CreateOrder", () -> {
            click(call, R.id.callCar);
            HttpHelperTest.await(() -> "订单生成失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
