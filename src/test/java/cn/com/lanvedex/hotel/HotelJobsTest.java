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
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;

import android.widget.CheckBox;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import standin.routes.P03;
import standin.routes.P05;

@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue("timed out; last request " + (StandIn.received.isEmpty() ? "-" : StandIn.received.get(StandIn.received.size() - 1).url), done.getAsBoolean());
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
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
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Starts the screen the given one asked for, as Android would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tapRow(Activity a, int rvId, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(rvId);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void findAHotelAndViewItsDetailsPhotosFacilitiesReviewsAndRooms() throws Exception {
        Activity list = Robolectric.buildActivity(HotelListActivity.class).setup().get();
        await(() -> screen(list).contains("黛螺顶客栈") && screen(list).contains("五峰禅意度假酒店"));
        ((TextView) list.findViewById(R.id.ed_search)).setText("山居");
        await(() -> !screen(list).contains("黛螺顶客栈"));
        tapRow(list, R.id.rv_hotel_list, 0);
        Activity hotel = next(list);
        assertEquals("501", hotel.getIntent().getStringExtra("hotelId"));
        await(() -> screen(hotel).contains("0350-6541001") && screen(hotel).contains("标准双床房"));
        assertTrue(screen(hotel), screen(hotel).contains("山景大床房") && screen(hotel).contains("共1晚"));

        hotel.findViewById(R.id.iv_photo).performClick();
        Activity photos = next(hotel);
        await(() -> ((RecyclerView) photos.findViewById(R.id.rv_jd_xc)).getChildCount() == 3);
        hotel.findViewById(R.id.rl_qb_ss).performClick();
        Activity facilities = next(hotel);
        await(() -> screen(facilities).contains("交通") && screen(facilities).contains("接送机"));
        hotel.findViewById(R.id.tv_pj_sl).performClick();
        Activity reviews = next(hotel);
        await(() -> screen(reviews).contains("隔音一般") && screen(reviews).contains("匿名买家"));
        reviews.findViewById(R.id.ll_top_good).performClick();
        await(() -> screen(reviews).contains("早餐丰富，推荐") && !screen(reviews).contains("隔音一般"));

        tapRow(hotel, R.id.rv_room, 0);
        Activity room = next(hotel);
        await(() -> screen(room).contains("含双早，可加床") && screen(room).contains("有早餐"));
    }

    static String day(int fromToday) {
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
        ShareUtils.putUserToken(RuntimeEnvironment.getApplication(), P03.login("13800000002"));
        Activity hotel = Robolectric.buildActivity(HotelDetailsActivity.class, new Intent().putExtra("hotelId", "503")
                .putExtra("strTime", day(1)).putExtra("endTime", day(3))).setup().get();
        await(() -> screen(hotel).contains("禅意套房") && screen(hotel).contains("共2晚"));
        RecyclerView rooms = hotel.findViewById(R.id.rv_room);
        rooms.getChildAt(0).findViewById(R.id.tv_yd).performClick();
        Activity order = next(hotel);
        await(() -> screen(order).contains("1776.00") && screen(order).contains("1间"));
        tap(order, R.id.tv_confirm);
        assertEquals("未勾选酒店预订协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(order, R.id.tv_confirm);
        assertEquals("请填写住客姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) order.findViewById(R.id.ed_person_name)).setText("李四");
        ((TextView) order.findViewById(R.id.ed_person_phone)).setText("13800000002");
        tap(order, R.id.iv_ticket_more_add);
        await(() -> screen(order).contains("3552.00") && screen(order).contains("2间"));
        tap(order, R.id.iv_ticket_more_add);
        await(() -> "该房型仅剩2间".equals(ShadowToast.getTextOfLatestToast()));
        tap(order, R.id.tv_confirm);
        await(() -> order.isFinishing());
        Activity pay = next(order);
        await(() -> screen(pay).contains("五峰禅意度假酒店") && screen(pay).contains("3552.00"));
        String id = pay.getIntent().getStringExtra("orderId");
        assertEquals(2, P05.orders().get(id).get("count"));
        tap(pay, R.id.iv_to_pay);
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("payment/app_aliPay") && id.equals(r.param("order_id"))));
        assertEquals(0, P05.orders().get(id).get("state"));
        assertTrue(shadowOf(pay).getNextStartedActivity() == null);
        // a paid result reaches the app through WeChat's pay entry
        Constants.paytype = 900;
        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        await(() -> pay.isFinishing());
        Activity done = next(pay);
        await(() -> screen(done).contains("台怀山居酒店"));
    }
}
