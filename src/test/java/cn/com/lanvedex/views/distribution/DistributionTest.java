/*
 * Robolectric tests that drive the distribution screens against the order and seller records held
 * by Distribution. Each test seeds orders or a balance, builds the activity and waits through
 * await for asynchronous lists to fill. It then lays out the RecyclerView so rows exist, clicks,
 * and checks the started intent, the toast or the changed order map. setUp signs in as TEL and
 * empties the order list before every test. The static helpers are shared with CommissionTest.
 */
package cn.com.lanvedex.views.distribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Main2Activity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.views.base.BaseH5Activity;
import cn.com.lanvedex.views.distribution.activity.PayforSuccessActivity;
import cn.com.lanvedex.views.distribution.web.OrderWXConfirmation;
import cn.com.lanvedex.views.distribution.web.TicketActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.routes.Distribution;

/** The distribution app (Main2Activity) sells and its orders are paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {
    /**
     * Every test here signs in with this number, and orders, balances and seller records in
     * Distribution are looked up by it.
     */
    public static final String TEL = "13600001414";

    /** A signed-in seller, through the app's start (which fetches the older screens' client token) and its login screen. */
    public static void signIn() {
        SignIn.as(TEL);
    }

    /**
     * Delegates to SignIn.await; callers pass a condition that turns true only after asynchronous
     * loading ends, such as an adapter reaching a count.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        SignIn.await(done);
    }

    static void layout(RecyclerView list) {
        // A RecyclerView makes no child rows until it is measured and laid out, so without this
        // getChildAt returns null; the 1080 by 4000 frame gives room for the first rows the tests
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    /** What the page does: calls one of the screen's bridge handlers with its JSON. */
    static void page(BaseH5Activity screen, String handler, String json) {
        // An inner AndroidBridge needs the outer bridgeWebview instance; the callback id is empty
        // because these handlers are only checked for side effects.
        screen.bridgeWebview.new AndroidBridge().send(handler, json, "");
        // Runs whatever the handler queued on the main looper, so its toast or started activity is
        // there to assert.
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void setUp() {
        signIn();
        // Orders left from earlier tests would change the adapter counts asserted below, so the
        // list is emptied after sign-in.
        Distribution.orders().clear();
    }

    @Test
    public void homeListsNearbySpotsAndOrdersTabCancelsAnUnpaidOrder() throws Exception {
        // Only the first order's map is kept, because its state field is what the cancel has to
        // change.
        Map<String, Object> first = Distribution.newOrder(TEL, 1, "五台山门票", "120.00");
        Distribution.newOrder(TEL, 2, "台怀镇酒店", "260.00");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        RecyclerView spots = main.findViewById(R.id.rv_icon);
        await(() -> spots.getAdapter() != null && spots.getAdapter().getItemCount() == 3);
        layout(spots);
        assertEquals("双塔寺", ((TextView) spots.getChildAt(0).findViewById(R.id.tv_chaotaipaio)).getText().toString());
        // Tapping a spot starts TicketActivity with that spot's id in the id extra; the first spot
        // carries s3.
        spots.getChildAt(0).performClick();
        Intent ticket = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("s3", ticket.getStringExtra("id"));

        // Switch to the orders tab and idle the looper, so the switch is done before the orders
        // list is looked up.
        main.findViewById(R.id.rb_activity_main_dialog).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView orders = main.findViewById(R.id.orderRecylerView);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        layout(orders);
        assertEquals("门票订单", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_piao)).getText().toString());
        assertEquals("待支付", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_tkz)).getText().toString());
        // On an unpaid row tv_3 opens a confirmation dialog, and its positive button sends the
        // cancel that sets the order's state to 9.
        orders.getChildAt(0).findViewById(R.id.tv_3).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "9".equals(first.get("state")));
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileIsReportedAsFailed() throws Exception {
        Map<String, Object> order = Distribution.newOrder(TEL, 1, "五台山门票", "120.00");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.rb_activity_main_dialog).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView orders = main.findViewById(R.id.orderRecylerView);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        layout(orders);
        order.put("state", "2"); // paid elsewhere while the list still shows it unpaid
        // The row still offers cancel because it was loaded while unpaid, so the request now meets
        // an order in state 2.
        orders.getChildAt(0).findViewById(R.id.tv_3).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("失敗", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderIsPaidFromTheBalanceOnlyWhenItCovers() throws Exception {
        // Price 70.50 against a balance of 50 must be refused; after the balance is set to 100 the
        // same message pays and leaves 100 − 70.50 = 29.50.
        Map<String, Object> order = Distribution.newOrder(TEL, 1, "晋祠门票", "70.50");
        Distribution.balance(TEL, "50");
        OrderWXConfirmation pay = Robolectric.buildActivity(OrderWXConfirmation.class,
                new Intent().putExtra("order_id", (String) order.get("id"))).setup().get();
        // The message the pay page sends: pay_type yuepay, with the id and code copied from the
        // seeded order.
        String json = "{\"pay_type\":\"yuepay\",\"order_id\":\"" + order.get("id") + "\",\"order_code\":\""
                + order.get("order_code") + "\",\"goods_name\":\"晋祠门票\",\"money\":\"70.50\"}";
        page(pay, "payJavascriptCallObjcHandler", json);
        // A refused payment shows a toast and keeps the order in state 0.
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order.get("state"));

        Distribution.balance(TEL, "100");
        page(pay, "payJavascriptCallObjcHandler", json);
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayforSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", order.get("state"));
        // compareTo rather than equals, so the stored BigDecimal's scale does not matter: 29.5 and
        // 29.50 compare as equal.
        assertEquals(0, new java.math.BigDecimal("29.50").compareTo((java.math.BigDecimal) Distribution.seller(TEL).get("balance")));
    }
}
