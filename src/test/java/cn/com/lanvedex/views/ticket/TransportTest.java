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
import android.widget.TextView;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.base.HttpHelperTest;
import cn.com.lanvedex.service.OrderFollowService;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.views.mine.MySchedulActivity;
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
import standin.routes.P03;

/** J29 (its built screens): pick a city and a date. J30: call a car, wait, ride, pay with a coupon, rate, ride history. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        StandIn.start();
        HttpHelper.init(app, new OkHttpLoader());
        x.Ext.init(app);
        Constant.clientToken = "client";
        Constant.clientTokenTime = System.currentTimeMillis() / 1000;
        P03.newUser("13600006666", "pw");
        SPUtils.setString(app, "userToken", P03.login("13600006666"));
        SPUtils.setLong(app, "time", System.currentTimeMillis() / 1000 + 1728000);
    }

    /** Picks both addresses (answering for AMap's geocoder) and calls a car; returns WaitActivity's intent. */
    private Intent callCar() throws Exception {
        CarCallActivity call = Robolectric.buildActivity(CarCallActivity.class).setup().get();
        click(call, R.id.callCar);
        assertEquals("始发地不能为空", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.fromAddress, R.id.toAddress};
        String[] places = {"台怀镇", "显通寺"};
        for (int i = 0; i < 2; i++) {
            click(call, fields[i]);
            AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class).setup().get();
            ((EditText) search.findViewById(R.id.addressEt)).setText(places[i]);
            click(search, R.id.addressSure);
            shadowOf(call).receiveResult(shadowOf(call).getNextStartedActivity(), 200, shadowOf(search).getResultIntent());
            ShadowLooper.idleMainLooper();
            call.onGeocodeSearched(new GeocodeResult(null, Collections.singletonList(
                    new GeocodeAddress(new LatLonPoint(39.011 - i * 0.0005, 113.596 - i * 0.0012), places[i]))), 1000);
        }
        click(call, R.id.callCar);
        HttpHelperTest.await(call::isFinishing);
        return shadowOf(call).getNextStartedActivity();
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickCityThenDate() throws Exception {
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals("出发城市", ((TextView) cities.findViewById(R.id.title_text)).getText().toString());
        RecyclerView grid = cities.findViewById(R.id.cityReclerView);
        HttpHelperTest.await(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        grid.getChildAt(1).performClick();
        assertEquals(200, shadowOf(cities).getResultCode());
        Intent city = shadowOf(cities).getResultIntent();
        assertEquals("忻州/c2", city.getStringExtra("ciyName") + "/" + city.getStringExtra("ciyId"));

        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ViewGroup month = calendar.findViewById(R.id.calendar1);
        View today = null;
        View past = null;
        for (int w = 1; w < month.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) month.getChildAt(w);
            for (int d = 0; d < 7; d++) {
                View day = week.getChildAt(d);
                String text = ((TextView) day.findViewById(R.id.calander_text)).getText().toString();
                String date = ((TextView) day.findViewById(R.id.calander_date)).getText().toString();
                if ("今天".equals(text)) {
                    today = day;
                } else if (today == null && !date.isEmpty()) {
                    past = day;
                }
            }
        }
        if (past != null) {
            assertTrue(!past.isEnabled());
        }
        today.performClick();
        assertEquals(200, shadowOf(calendar).getResultCode());
        Date picked = (Date) shadowOf(calendar).getResultIntent().getSerializableExtra("date0");
        assertEquals(DateUtils.parseYMd(new Date()) + " 00:00", DateUtils.parseYMd(picked) + String.format(" %tR", picked));
    }

    @Test
    public void callRidePayWithCouponAndRate() throws Exception {
        Intent wait = callCar();
        assertEquals(WaitActivity.class.getName(), wait.getComponent().getClassName());
        String orderId = wait.getStringExtra("orderId");
        // a second call screen finds the waiting order and goes to it
        CarCallActivity again = Robolectric.buildActivity(CarCallActivity.class).setup().get();
        HttpHelperTest.await(again::isFinishing);
        assertEquals(orderId, shadowOf(again).getNextStartedActivity().getStringExtra("orderId"));

        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, wait).setup().get();
        HttpHelperTest.await(() -> "1".equals(((TextView) waiting.findViewById(R.id.carNum)).getText().toString()));
        Robolectric.buildService(OrderFollowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        HttpHelperTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent follow = shadowOf(waiting).getNextStartedActivity();

        OrderFollowActivity ride = Robolectric.buildActivity(OrderFollowActivity.class, follow).setup().get();
        assertEquals("王师傅 . 晋H·A1234", ((TextView) ride.findViewById(R.id.driverInfo)).getText().toString());
        click(ride, R.id.guide);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/goCar")));
        click(ride, R.id.guide);

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(ride).getNextStartedActivity()).setup().get();
        click(pay, R.id.sure);
        assertEquals("请您输入支付金额", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.priceEt)).setText("30");
        click(pay, R.id.selectCoupon);
        Intent pick = shadowOf(pay).getNextStartedActivity();
        SeclectCouponActivity coupons = Robolectric.buildActivity(SeclectCouponActivity.class, pick).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recylerView);
        // the ticket coupon and the expired one are left out
        HttpHelperTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).performClick();
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("已优惠5.0元", ((TextView) pay.findViewById(R.id.hasCouponed)).getText().toString());
        click(pay, R.id.sure);
        HttpHelperTest.await(pay::isFinishing);
        Intent toPay = shadowOf(pay).getNextStartedActivity();
        assertEquals("25.0", toPay.getStringExtra("price"));

        PayOrderActivity payOrder = Robolectric.buildActivity(PayOrderActivity.class, toPay).setup().get();
        click(payOrder, R.id.surePrice);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // WeChat reports the car fare paid
        Constants.paytype = 11;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(payOrder).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), rate.getComponent().getClassName());

        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, rate).setup().get();
        View bar = evaluation.findViewById(R.id.driverBar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        click(evaluation, R.id.safe);
        click(evaluation, R.id.evaluate);
        HttpHelperTest.await(evaluation::isFinishing);
        StandIn.Req rated = StandIn.received.stream().filter(r -> r.url.endsWith("/EvaluateOrder")).findFirst().get();
        assertEquals("5.0/1/0", rated.param("evaluation") + "/" + rated.param("drivesmooth") + "/" + rated.param("health"));

        MySchedulActivity history = Robolectric.buildActivity(MySchedulActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.tripRecylerView);
        HttpHelperTest.await(() -> trips.getAdapter() != null && trips.getChildCount() == 1);
        assertEquals("待支付", ((TextView) trips.getChildAt(0).findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void waitingOrderCancelledThenNewCallAllowed() throws Exception {
        WaitActivity waiting = Robolectric.buildActivity(WaitActivity.class, callCar()).setup().get();
        click(waiting, R.id.cancleCar);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(waiting.isFinishing());
        HttpHelperTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("/CancelOrder")));
        MySchedulActivity history = Robolectric.buildActivity(MySchedulActivity.class).setup().get();
        RecyclerView trips = history.findViewById(R.id.tripRecylerView);
        HttpHelperTest.await(() -> trips.getAdapter() != null && trips.getChildCount() == 1);
        assertEquals("已取消", ((TextView) trips.getChildAt(0).findViewById(R.id.state)).getText().toString());
    }
}
