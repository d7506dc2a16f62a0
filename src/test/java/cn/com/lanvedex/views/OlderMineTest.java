package cn.com.lanvedex.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.distribution.DistributionTest;
import cn.com.lanvedex.views.distribution.activity.DistriButorsActivity;
import cn.com.lanvedex.views.fragment.MineFragmentNew;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;
import cn.com.lanvedex.views.mine.CollectListActicvity;
import cn.com.lanvedex.views.mine.MyCollectActivity;
import cn.com.lanvedex.views.mine.MyTravelActivity;
import cn.com.lanvedex.views.mine.NoticeMsgActivity;

import java.time.LocalDate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.P04;
import standin.routes.P14;

/** J54: the older mine screens: the order list with its filters and cancelling, the collections. */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTest {

    private static String post(String url, FormBody body) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute().body().string();
    }

    private static String ticketOrder(String ticket) throws Exception {
        return new JSONObject(post(SrvUrl.TICKET_ORDER_SAVE, new FormBody.Builder().add("access_token", Constant.userToken)
                .add("scenic_id", ticket.substring(0, 3)).add("detail", "[{\"ticket_type_id\":\"" + ticket + "\",\"count\":2}]")
                .add("date", LocalDate.now().toString()).add("geter_name", "王一").add("geter_tel", DistributionTest.TEL).build()))
                .getString("data");
    }

    private static RecyclerView list(MyOrderActivity screen, int rows) throws Exception {
        RecyclerView list = screen.findViewById(R.id.orderRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTicketAndHotelOrdersByTypeAndStateAndCancelsOne() throws Exception {
        DistributionTest.signIn();
        String first = ticketOrder("1021");
        ticketOrder("1041");
        post(SrvUrl.home_hotel_save_order, new FormBody.Builder().add("access_token", Constant.userToken).add("room_type_id", "5011")
                .add("count", "1").add("from_date", LocalDate.now().plusDays(1).toString())
                .add("end_date", LocalDate.now().plusDays(2).toString()).add("get_name", "王一").add("get_tel", DistributionTest.TEL).build());
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View hotel = list(screen, 3).getChildAt(0);
        assertEquals("酒店", text(hotel, R.id.tvOrder));
        assertEquals("数量: 1间", text(hotel, R.id.tvCount));
        assertEquals("待支付", text(hotel, R.id.tvState));

        screen.findViewById(R.id.doorOrder).performClick();
        View ticket = list(screen, 2).getChildAt(1);
        assertEquals("景点门票", text(ticket, R.id.tvOrder));
        assertEquals("数量: 2张", text(ticket, R.id.tvCount));
        ticket.findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("order_id"));
        assertEquals(1, detail.getIntExtra("type", -1));

        ShadowLooper.idleMainLooper();
        ticket.findViewById(R.id.cancleOrder).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DistributionTest.await(() -> P04.orders().get(first).get("state").equals(9));
        list(screen, 2);
        screen.findViewById(R.id.readPay).performClick();
        list(screen, 1);
        // nothing to review yet: the placeholder instead of the list
        screen.findViewById(R.id.readComment).performClick();
        DistributionTest.await(() -> screen.findViewById(R.id.none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.orderRecylerView).getVisibility());
    }

    @Test
    public void collectedArticlesListAndOpen() throws Exception {
        DistributionTest.signIn();
        for (String id : new String[] {"h101", "h103", "h999"}) {
            post(SrvUrl.head_details_collection, new FormBody.Builder().add("access_token", Constant.userToken).add("obj_id", id).add("type", "5").build());
        }
        MyCollectActivity mine = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        mine.findViewById(R.id.articleCollect).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        CollectListActicvity articles = Robolectric.buildActivity(CollectListActicvity.class, next).setup().get();
        RecyclerView list = articles.findViewById(R.id.noticeRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("五台山迎来今冬第一场雪", text(list.getChildAt(0), R.id.title));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(articles).getNextStartedActivity();
        assertEquals(HeadLineDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("h101", open.getStringExtra("id"));
    }

    @Test
    public void noticesListAndOpenTheOrderTheyTellOfMarkedRead() throws Exception {
        DistributionTest.signIn();
        NoticeMsgActivity screen = Robolectric.buildActivity(NoticeMsgActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.noticeRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("酒店预订成功", text(list.getChildAt(0), R.id.title));
        assertEquals("未读", text(list.getChildAt(0), R.id.state));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H2001", detail.getStringExtra("order_id"));
        assertEquals(3, detail.getIntExtra("type", -1));
        DistributionTest.await(() -> StandIn.received.stream().anyMatch(r -> r.url.contains("pushMessageSee")));
        String json = post(SrvUrl.PUSH_MESSAGE_LIST, new FormBody.Builder().add("access_token", Constant.userToken).build());
        assertEquals(1, new JSONObject(json).getJSONObject("data").getJSONArray("data").getJSONObject(0).getInt("is_see"));
    }

    @Test
    public void myTravelNotesOrTheirPlaceholder() throws Exception {
        DistributionTest.signIn();
        MyTravelActivity empty = Robolectric.buildActivity(MyTravelActivity.class).setup().get();
        DistributionTest.await(() -> empty.findViewById(R.id.none).getVisibility() == View.VISIBLE);

        P14.travel(DistributionTest.TEL, "黛螺顶看日出", "黛螺顶");
        String last = P14.travel(DistributionTest.TEL, "南山寺的秋天", "南山寺");
        MyTravelActivity screen = Robolectric.buildActivity(MyTravelActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.myTravelRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("南山寺的秋天", text(list.getChildAt(0), R.id.publisContent));
        list.getChildAt(0).findViewById(R.id.itemview).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(last, detail.getStringExtra("travelId"));
    }

    @Test
    public void paidScreenShowsTheOrderAndLeadsToPicksAndTheOrder() throws Exception {
        DistributionTest.signIn();
        Constant.orderId = "88";
        Constant.orderCode = "TK88";
        Constant.money = "70.00";
        PaySucessActivity screen = Robolectric.buildActivity(PaySucessActivity.class).setup().get();
        assertEquals("订单编号：TK88", text(screen.getWindow().getDecorView(), R.id.orderCode));
        RecyclerView picks = screen.findViewById(R.id.wisdomPayRecyleView);
        DistributionTest.await(() -> picks.getAdapter() != null && picks.getAdapter().getItemCount() == 3);
        picks.measure(0, 0);
        picks.layout(0, 0, 1080, 4000);
        picks.getChildAt(1).performClick();
        Intent spot = shadowOf(screen).getNextStartedActivity();
        assertEquals(JinShanActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("101", spot.getStringExtra("id"));
        screen.findViewById(R.id.orderDetail).performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals("88", order.getStringExtra("order_id"));
        assertEquals(1, order.getIntExtra("type", -1));
        ShadowLooper.idleMainLooper(); // ButterKnife lets clicks through again (for the next test)
    }

    @Test
    public void couponsAreClaimedOnceAndNotAfterTheirEnd() throws Exception {
        DistributionTest.signIn();
        DiscountCouponActivity centre = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.discountRecylerView);
        DistributionTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("已结束", text(list.getChildAt(2), R.id.pullDown));
        list.getChildAt(0).findViewById(R.id.pullDown).performClick();
        DistributionTest.await(() -> text(list.getChildAt(0), R.id.pullDown).equals("您已领取"));
        list.getChildAt(2).findViewById(R.id.pullDown).performClick();
        DistributionTest.await(() -> "优惠券已过期".equals(ShadowToast.getTextOfLatestToast()));

        list.getChildAt(0).performClick();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        DistributionTest.await(() -> text(detail.getWindow().getDecorView(), R.id.couponTitle).equals("门票满50减10"));
        assertEquals("您已领取", text(detail.getWindow().getDecorView(), R.id.pullDown));
        detail.findViewById(R.id.pullDown).performClick();
        DistributionTest.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsTheUserAndLeadsToOrdersAndTheDistributionApp() throws Exception {
        DistributionTest.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragmentNew()).commitNow();
        RecyclerView picks = host.findViewById(R.id.interestRecylerView);
        DistributionTest.await(() -> text(host.getWindow().getDecorView(), R.id.tvNickName).equals("用户1414")
                && host.findViewById(R.id.redCircle).getVisibility() == View.VISIBLE
                && picks.getAdapter() != null && picks.getAdapter().getItemCount() == 3);
        host.findViewById(R.id.readPay).performClick();
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("state", -1));
        ShadowLooper.idleMainLooper();
        // not a seller yet: the application form, then the distribution app once approved
        host.findViewById(R.id.enterprise).performClick();
        DistributionTest.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(DistriButorsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        P14.seller(DistributionTest.TEL);
        Thread.sleep(1000); // the same row is let through again after a second
        host.findViewById(R.id.enterprise).performClick();
        DistributionTest.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(Main2Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
