/*
 * Exercises the older mine tab and the screens it opens. Each test signs in through
 * DistributionTest and prepares data by posting forms straight to the SrvUrl endpoints with
 * Constant.userToken. StandIn's route classes Tickets, Hotels, Distribution and Account are read
 * or changed directly to check what the app sent, such as an order's state after a cancel. Lists
 * are read through rows, which waits for an exact item count and then lays the list out, while
 * next consumes the recorded start and checks its class. Clicks depend on order: a recorded start
 * is consumed before the next click, and the looper is drained in between.
 */
package cn.com.lanvedex.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.Main2Activity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.activity.HeadLineDetailActivity;
import cn.com.lanvedex.views.distribution.DistributionTest;
import cn.com.lanvedex.views.distribution.activity.DistriButorsActivity;
import cn.com.lanvedex.views.fragment.MineFragmentNew;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;
import cn.com.lanvedex.views.mine.CollectListActicvity;
import cn.com.lanvedex.views.mine.MyCollectActivity;
import cn.com.lanvedex.views.mine.MyTravelActivity;
import cn.com.lanvedex.views.mine.NoticeMsgActivity;
import cn.com.lanvedex.views.travel.TravelDetailActivity;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.com.lanvedex.SignIn;
import standin.StandIn;
import standin.routes.Account;
import standin.routes.Tickets;
import standin.routes.Hotels;
import standin.routes.Distribution;

/** The older mine tab and what it opens: orders, collections, notices, travel notes, coupons, the paid screen. */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTest {

    /**
     * Builds a form with access_token first and then the key/value pairs; an odd number of
     * arguments throws at kv[i + 1]. The call is synchronous and returns the raw body text.
     */
    private static String post(String url, String... kv) throws Exception {
        FormBody.Builder f = new FormBody.Builder().add("access_token", Constant.userToken);
        for (int i = 0; i < kv.length; i += 2) {
            f.add(kv[i], kv[i + 1]);
        }
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(f.build()).build()).execute().body().string();
    }

    /** The list once it holds n rows, laid out. */
    private static RecyclerView rows(Activity a, int id, int n) throws Exception {
        RecyclerView list = a.findViewById(id);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        // MeasureSpec 0 is UNSPECIFIED, so measuring puts no limit on size; the layout to 1080 by
        // 4000 is what creates the child views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByTypeAndStateAndCancellingOne() throws Exception {
        DistributionTest.signIn();
        String day = LocalDate.now().toString();
        // The id of the first ticket order comes from "data" and is compared later with the detail
        // intent.
        String first = new JSONObject(post(SrvUrl.TICKET_ORDER_SAVE, "scenic_id", "102", "detail", "[{\"ticket_type_id\":\"1021\",\"count\":2}]",
                "date", day, "geter_name", "王一", "geter_tel", DistributionTest.TEL)).getString("data");
        post(SrvUrl.TICKET_ORDER_SAVE, "scenic_id", "104", "detail", "[{\"ticket_type_id\":\"1041\",\"count\":1}]",
                "date", day, "geter_name", "王一", "geter_tel", DistributionTest.TEL);
        post(SrvUrl.home_hotel_save_order, "room_type_id", "5011", "count", "1", "from_date", LocalDate.now().plusDays(1).toString(),
                "end_date", LocalDate.now().plusDays(2).toString(), "get_name", "王一", "get_tel", DistributionTest.TEL);
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // All orders are listed: three rows, with the hotel booking first, showing its count of
        // one.
        assertEquals("数量: 1间", text(rows(screen, R.id.orderRecylerView, 3).getChildAt(0), R.id.tvCount));

        screen.findViewById(R.id.doorOrder).performClick();
        // The ticket filter leaves two rows; row 1 is the first order placed, as the order_id
        // check shows.
        View ticket = rows(screen, R.id.orderRecylerView, 2).getChildAt(1);
        assertEquals("景点门票", text(ticket, R.id.tvOrder));
        ticket.findViewById(R.id.itemView).performClick();
        Intent detail = next(screen, OrderDetailActivity.class);
        assertEquals(first, detail.getStringExtra("order_id"));
        // Ticket orders open the detail with type 1; the notice test below expects type 3 for a
        // hotel booking.
        assertEquals(1, detail.getIntExtra("type", -1));

        // Drains the looper so the next click is not swallowed right after the previous one.
        ShadowLooper.idleMainLooper();
        ticket.findViewById(R.id.cancleOrder).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog cancels the order, which StandIn then holds in state 9.
        DistributionTest.await(() -> Tickets.orders().get(first).get("state").equals(9));
        // The cancelled order stays in the ticket list, so it still holds two rows.
        rows(screen, R.id.orderRecylerView, 2);
        screen.findViewById(R.id.readPay).performClick();
        // The unpaid filter leaves only the order that was not cancelled.
        rows(screen, R.id.orderRecylerView, 1);
        // nothing to review yet: the placeholder instead of the list
        screen.findViewById(R.id.readComment).performClick();
        DistributionTest.await(() -> screen.findViewById(R.id.none).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aNextPageOfTheLastTypeIsNotAddedToTheNewOne() throws Exception {
        DistributionTest.signIn();
        for (int i = 0; i < 11; i++) {
            post(SrvUrl.TICKET_ORDER_SAVE, "scenic_id", "102", "detail", "[{\"ticket_type_id\":\"1021\",\"count\":1}]",
                    "date", LocalDate.now().toString(), "geter_name", "王一", "geter_tel", DistributionTest.TEL);
        }
        post(SrvUrl.home_hotel_save_order, "room_type_id", "5011", "count", "1", "from_date", LocalDate.now().plusDays(1).toString(),
                "end_date", LocalDate.now().plusDays(2).toString(), "get_name", "王一", "get_tel", DistributionTest.TEL);
        String url = "https://orders.example/api4/Order/order";
        // Asks the server for the hotel orders before the screen opens, so the final count has a
        // known value.
        int hotels = new JSONObject(post(url, "type", "3", "page", "1")).getJSONArray("data").length();
        StandIn.Route orders = StandIn.routeOf(url);
        CountDownLatch hotelsShown = new CountDownLatch(1);
        // Holds back the second page of all orders (type 0, page 2) until the hotel list is shown,
        // so its answer arrives after the switch to the hotel type.
        StandIn.route(url, req -> {
            if ("0".equals(req.param("type")) && "2".equals(req.param("page"))) {
                // Waits at most SignIn.WAIT_MS, then answers anyway.
                hotelsShown.await(SignIn.WAIT_MS, TimeUnit.MILLISECONDS);
            }
            return orders.handle(req);
        });
        try {
            MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
            // Eleven ticket orders and one hotel booking make twelve, and the first page shows
            // ten.
            rows(screen, R.id.orderRecylerView, 10); // the last row asks for the second page of all orders
            DistributionTest.await(() -> StandIn.received.stream().anyMatch(r -> "0".equals(r.param("type")) && "2".equals(r.param("page"))));
            screen.findViewById(R.id.hotelOrder).performClick();
            rows(screen, R.id.orderRecylerView, hotels);
            // Releases the held request; settle lets its late answer be handled before the count
            // is read.
            hotelsShown.countDown();
            SignIn.settle();
            // The count stays at the hotel total, so the late page of the old type was not
            // appended.
            assertEquals(hotels, ((RecyclerView) screen.findViewById(R.id.orderRecylerView)).getAdapter().getItemCount());
        } finally {
            StandIn.route(url, orders);
        }
    }

    @Test
    public void ordersOfASessionTheServerNoLongerKnowsLeaveTheScreenAsItWas() throws Exception {
        DistributionTest.signIn();
        // Removes every token that maps to the user, so the server no longer recognises the stored
        // one.
        Account.tokens().values().removeIf(DistributionTest.TEL::equals); // the server answers the stored token with -101
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        SignIn.settle();
        // The list receives no adapter; the screen stays as it was opened.
        assertEquals(null, ((RecyclerView) screen.findViewById(R.id.orderRecylerView)).getAdapter());
    }

    @Test
    public void collectedArticlesListAndOpen() throws Exception {
        DistributionTest.signIn();
        // Three article ids are collected, but the list below expects only two rows.
        for (String id : new String[] {"h101", "h103", "h999"}) {
            post(SrvUrl.head_details_collection, "obj_id", id, "type", "5");
        }
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        mine.findViewById(R.id.articleCollect).performClick();
        CollectListActicvity articles = Robolectric.buildActivity(CollectListActicvity.class, next(mine, CollectListActicvity.class)).setup().get();
        RecyclerView list = rows(articles, R.id.noticeRecylerView, 2);
        assertEquals("五台山迎来今冬第一场雪", text(list.getChildAt(0), R.id.title));
        list.getChildAt(0).performClick();
        assertEquals("h101", next(articles, HeadLineDetailActivity.class).getStringExtra("id"));

        // Type 1 collects a trip instead of an article.
        post(SrvUrl.head_details_collection, "obj_id", "301", "type", "1"); // a trip (OlderHome's)
        // Drains the looper before the next click, as in the order test.
        ShadowLooper.idleMainLooper();
        mine.findViewById(R.id.tripCollect).performClick();
        CollectListActicvity trips = Robolectric.buildActivity(CollectListActicvity.class, next(mine, CollectListActicvity.class)).setup().get();
        rows(trips, R.id.noticeRecylerView, 1).getChildAt(0).performClick();
        assertEquals("301", next(trips, TripDetailsActivity.class).getStringExtra("tripId"));
    }

    @Test
    public void noticesOpenTheOrderTheyTellOfAndTurnRead() throws Exception {
        DistributionTest.signIn();
        NoticeMsgActivity screen = Robolectric.buildActivity(NoticeMsgActivity.class).setup().get();
        View row = rows(screen, R.id.noticeRecylerView, 2).getChildAt(0);
        // The first notice starts out as unread.
        assertEquals("未读", text(row, R.id.state));
        row.performClick();
        Intent detail = next(screen, OrderDetailActivity.class);
        // The notice points to a hotel booking that StandIn holds in state 2; the detail opens
        // with type 3.
        assertEquals(2, Hotels.orders().get(detail.getStringExtra("order_id")).get("state")); // the booking it tells of
        assertEquals(3, detail.getIntExtra("type", -1));
        // After opening, the first notice should read is_see 1 on the server; a failed request
        // counts as not yet.
        DistributionTest.await(() -> {
            try {
                return new JSONObject(post(SrvUrl.PUSH_MESSAGE_LIST)).getJSONObject("data").getJSONArray("data").getJSONObject(0).getInt("is_see") == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void myTravelNotesOrTheirPlaceholder() throws Exception {
        DistributionTest.signIn();
        MyTravelActivity empty = Robolectric.buildActivity(MyTravelActivity.class).setup().get();
        // Before any notes exist, the placeholder is shown.
        DistributionTest.await(() -> empty.findViewById(R.id.none).getVisibility() == View.VISIBLE);
        Distribution.travel(DistributionTest.TEL, "黛螺顶看日出", "黛螺顶");
        String last = Distribution.travel(DistributionTest.TEL, "南山寺的秋天", "南山寺");
        MyTravelActivity screen = Robolectric.buildActivity(MyTravelActivity.class).setup().get();
        // The newer note comes first.
        View row = rows(screen, R.id.myTravelRecylerView, 2).getChildAt(0);
        assertEquals("南山寺的秋天", text(row, R.id.publisContent));
        row.findViewById(R.id.itemview).performClick();
        assertEquals(last, next(screen, TravelDetailActivity.class).getStringExtra("travelId"));
    }

    @Test
    public void myTravelNotesClearedWhenNoneAreLeft() throws Exception {
        DistributionTest.signIn();
        Distribution.travel(DistributionTest.TEL, "显通寺的钟声", "显通寺");
        ActivityController<MyTravelActivity> screen = Robolectric.buildActivity(MyTravelActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.myTravelRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Empties the server's notes; pause and resume load the list again, which must then be
        // cleared and replaced by the placeholder.
        Distribution.travels().get(DistributionTest.TEL).clear();
        screen.pause().resume();
        DistributionTest.await(() -> screen.get().findViewById(R.id.none).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void paidScreenShowsTheOrderAndLeadsToPicksAndTheOrder() throws Exception {
        DistributionTest.signIn();
        // PaySucessActivity shows the order from these Constant fields and opens its detail with
        // orderId.
        Constant.orderId = "88";
        Constant.orderCode = "TK88";
        PaySucessActivity screen = Robolectric.buildActivity(PaySucessActivity.class).setup().get();
        assertEquals("订单编号：TK88", text(screen.getWindow().getDecorView(), R.id.orderCode));
        // Three picks are shown; the second opens JinShanActivity with id 101.
        rows(screen, R.id.wisdomPayRecyleView, 3).getChildAt(1).performClick();
        assertEquals("101", next(screen, JinShanActivity.class).getStringExtra("id"));
        screen.findViewById(R.id.orderDetail).performClick();
        assertEquals("88", next(screen, OrderDetailActivity.class).getStringExtra("order_id"));
        ShadowLooper.idleMainLooper(); // ButterKnife lets clicks through again (for the next test)
    }

    @Test
    public void couponsAreClaimedOnceAndNotAfterTheirEnd() throws Exception {
        DistributionTest.signIn();
        DiscountCouponActivity centre = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
        RecyclerView list = rows(centre, R.id.discountRecylerView, 3);
        // The third coupon has ended, and its button says so.
        assertEquals("已结束", text(list.getChildAt(2), R.id.pullDown));
        list.getChildAt(0).findViewById(R.id.pullDown).performClick();
        // After claiming, the first coupon's button text changes to show it was claimed.
        DistributionTest.await(() -> text(list.getChildAt(0), R.id.pullDown).equals("您已领取"));
        list.getChildAt(2).findViewById(R.id.pullDown).performClick();
        // Trying to claim the ended coupon gives the expired toast instead.
        DistributionTest.await(() -> "优惠券已过期".equals(ShadowToast.getTextOfLatestToast()));

        list.getChildAt(0).performClick();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next(centre, CouponDetailActivity.class)).setup().get();
        DistributionTest.await(() -> text(detail.getWindow().getDecorView(), R.id.couponTitle).equals("门票满50减10"));
        detail.findViewById(R.id.pullDown).performClick();
        // Claiming the same coupon again from its detail gives the already-claimed toast.
        DistributionTest.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsTheUserAndLeadsToOrdersAndTheDistributionApp() throws Exception {
        DistributionTest.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain AppCompatActivity hosts the fragment, and commitNow adds it at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragmentNew()).commitNow();
        rows(host, R.id.interestRecylerView, 3);
        DistributionTest.await(() -> text(host.getWindow().getDecorView(), R.id.tvNickName).equals("用户1414")
                && host.findViewById(R.id.redCircle).getVisibility() == View.VISIBLE);
        host.findViewById(R.id.readPay).performClick();
        // The unpaid entry opens MyOrderActivity with state 1.
        assertEquals(1, next(host, MyOrderActivity.class).getIntExtra("state", -1));
        ShadowLooper.idleMainLooper();
        // not a seller yet: the application form, then the distribution app once approved
        host.findViewById(R.id.enterprise).performClick();
        DistributionTest.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        next(host, DistriButorsActivity.class);
        // Distribution.seller makes the user a seller, so the same button then opens
        // Main2Activity.
        Distribution.seller(DistributionTest.TEL);
        Thread.sleep(1000); // the same row is let through again after a second
        host.findViewById(R.id.enterprise).performClick();
        DistributionTest.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        next(host, Main2Activity.class);
    }
}
