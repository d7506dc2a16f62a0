/*
 * Checks the trip and mine tabs of MainActivity, first signed out and then signed in with ticket
 * and hotel orders placed. Signed out, every entry point leads to LoginActivity. Signed in, the
 * mine tab's counters and the order list are fed from server orders that the test creates over
 * HTTP. hotelOrder posts bookings the same way TicketsTest.order posts tickets. One stay's state
 * is then changed directly in Hotels.orders() so that the orders fall into different counts.
 */
package cn.com.lanvedex;

import static cn.com.lanvedex.TicketsTest.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import cn.com.lanvedex.activity.AllOrderListActivity;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.fragment.MineFragment;
import cn.com.lanvedex.fragment.TripFragment;
import cn.com.lanvedex.hotel.details.HotelOrderDetailActivity;
import cn.com.lanvedex.http.SrvUrl;
import java.time.LocalDate;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.StandIn;
import standin.routes.Hotels;

/** The trip and mine tabs signed out and signed in, with ticket and hotel orders side by side. */
@RunWith(RobolectricTestRunner.class)
public class TripAndMineTabsTest {
    @BeforeClass
    public static void up() {
        StandIn.start();
    }

    private static View tab(MainActivity main, int item, Class<? extends Fragment> cls) {
        // Clicks a bottom-bar item, then returns the view of the first attached fragment of cls;
        // get() throws if no such fragment is attached.
        main.findViewById(item).performClick();
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    /** Books one night in a hotel room the way the booking screen posts it; returns the order id. */
    private static String hotelOrder(String token) throws Exception {
        // Books one room of type 5011 from tomorrow to the day after, so one night.
        FormBody body = new FormBody.Builder().add("access_token", token).add("room_type_id", "5011").add("count", "1")
                .add("from_date", LocalDate.now().plusDays(1).toString()).add("end_date", LocalDate.now().plusDays(2).toString())
                .add("get_name", "王一").add("get_tel", "13800000001").build();
        String json = new OkHttpClient().newCall(new Request.Builder().url(SrvUrl.home_hotel_save_order).post(body).build()).execute().body().string();
        // Unlike ticket orders, the response nests the id under data.order_id.
        return new JSONObject(json).getJSONObject("data").getString("order_id");
    }

    @Test
    public void signedOutTheTabsAskToLogIn() throws Exception {
        // No login is made in this test, so the tabs show their signed-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View trip = tab(main, R.id.line_click2, TripFragment.class);
        assertEquals(View.VISIBLE, trip.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, trip.findViewById(R.id.rv_list).getVisibility());
        trip.findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        View mine = tab(main, R.id.line_click4, MineFragment.class);
        assertEquals("点击登录", text(mine, R.id.tvNickName));
        // The pending-payment counter is INVISIBLE, not GONE, when signed out.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.tv_dzf).getVisibility());
        mine.findViewById(R.id.lookAllOrders).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void signedInTheTabsCountAndListHotelOrdersBesideTickets() throws Exception {
        String token = login("13800000001");
        order(token, "1021", 1);
        hotelOrder(token);
        String stay = hotelOrder(token);
        // After this change there are three orders: the unpaid ticket order, the first stay, and
        // this stay in state 2.
        Hotels.orders().get(stay).put("state", 2); // paid and confirmed by the hotel
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View mine = tab(main, R.id.line_click4, MineFragment.class);
        // Both counters come from the server, so they are awaited together: "2" in tv_dzf and "1"
        // in tv_dhx.
        until(() -> text(mine, R.id.tv_dzf).equals("2") && text(mine, R.id.tv_dhx).equals("1"));
        mine.findViewById(R.id.lookAllOrders).performClick();
        AllOrderListActivity all = open(AllOrderListActivity.class, next(main));
        View v = all.getWindow().getDecorView();
        // The list holds all three orders, and row 0 is a hotel order, which opens
        // HotelOrderDetailActivity.
        until(() -> rows(v, R.id.rv_list) == 3);
        tap(v, R.id.rv_list, 0, 0);
        assertEquals(HotelOrderDetailActivity.class.getName(), next(all).getComponent().getClassName());

        View trip = tab(main, R.id.line_click2, TripFragment.class);
        // Row 0 of the trip list is the confirmed stay. Tapping it must start a screen whose
        // "orderId" extra is that stay's id.
        tap(trip, R.id.rv_list, 0, 0);
        // text(trip, R.id.time) reads the first view with that id, which is the top row's; it
        // shows the stay from tomorrow to the day after.
        assertEquals("入住时间: " + LocalDate.now().plusDays(1) + " — " + LocalDate.now().plusDays(2), text(trip, R.id.time));
        assertEquals(stay, next(main).getStringExtra("orderId"));
    }
}
