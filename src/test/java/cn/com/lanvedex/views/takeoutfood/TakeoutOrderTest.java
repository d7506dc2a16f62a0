/*
 * Drives the takeout order screen under Robolectric against StandIn. setUp signs a new user in and
 * saves an address, then each test creates orders through Takeout and opens OrderActivity with its
 * state put in Constant.ORDER_STATE first. Each test then clicks through views and dialogs,
 * waiting on asynchronous loads with await from TakeoutAddressTest. Outcomes are checked on screen
 * and in StandIn.state or StandIn.received. The refund test must run its steps in order: apply,
 * reopen the order to see the refund pending, then open the refund detail and withdraw it.
 */
package cn.com.lanvedex.views.takeoutfood;

import static cn.com.lanvedex.views.takeoutfood.TakeoutAddressTest.await;
import static cn.com.lanvedex.views.takeoutfood.TakeoutAddressTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.module.takeout.activity.ApplyRefundActivity;
import cn.com.lanvedex.module.takeout.activity.CancelActivity;
import cn.com.lanvedex.views.takeoutfood.activity.OrderActivity;
import cn.com.lanvedex.views.takeoutfood.activity.RefundActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.Account;
import standin.routes.Takeout;

/** The older takeout order screen, its refund (applied, followed, withdrawn) and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutOrderTest {
    /**
     * Access token of the user signed in by setUp; the Takeout calls and the request check in the
     * cancel test both use it.
     */
    private String token;

    @Before
    public void setUp() {
        StandIn.start();
        // Every test starts from this new user with one saved address, which the order screen
        // later prints as the delivery address.
        Account.newUser("13800000018", "pw1234");
        token = SignIn.as("13800000018");
        Takeout.address(token, "张三", "13800000018", "3号楼201");
    }

    /** Opens the order the way TackActivity does: its state in Constant.ORDER_STATE, tag 2. */
    private OrderActivity open(String id, int state) {
        // Must be set before the activity is built: the state travels in this static field rather
        // than the intent, so each open overwrites whatever the previous one left.
        Constant.ORDER_STATE = state;
        return Robolectric.buildActivity(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("tag", 2).putExtra("order_id", id)).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out at 1080 by 4000 pixels so its view holders exist; without a
     * layout pass findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> refund() {
        // Returns the first refund recorded for the test user; it throws if the refunds key is
        // absent, so callers first wait for that key to appear in StandIn.state.
        return ((Map<String, List<Map<String, Object>>>) StandIn.state.get("takeout.refunds")).get("13800000018").get(0);
    }

    @Test
    public void orderIsShownItsRefundAppliedFollowedAndWithdrawn() throws Exception {
        // Creates an order with two goods lines, which the screen is later expected to list as
        // exactly two rows.
        String id = Takeout.order(token, 201, 1, 3001, 1, 3003, 2);
        // The order is marked paid with state 26, the same state then passed to open, so the
        // screen offers the refund button and hides the pay button.
        Takeout.paid(token, id, 26);
        OrderActivity order = open(id, 26);
        await(() -> text(order, R.id.goods_name).equals("古城面馆"));
        assertEquals("￥28.00", text(order, R.id.tv_take_money));
        assertEquals("张三先生13800000018古城区3号楼201", text(order, R.id.address));
        RecyclerView goods = order.findViewById(R.id.rv);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Opens the progress dialog; its list fills asynchronously, so the test waits for four
        // steps before going on.
        click(order, R.id.tv_success);
        RecyclerView steps = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.rv1);
        await(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 4);

        assertTrue(order.findViewById(R.id.Tsuccess_3).isShown());
        assertFalse(order.findViewById(R.id.Ttvpay).isShown());
        click(order, R.id.Tsuccess_3);
        // The refund screen is not started automatically; its intent is taken, checked for the
        // order id under orderId and built by hand.
        Intent applyIntent = shadowOf(order).getNextStartedActivity();
        assertEquals(id, applyIntent.getStringExtra("orderId"));
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, applyIntent).setup().get();
        RecyclerView lines = apply.findViewById(R.id.rv_goods);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        // Both goods lines are ticked; the refund recorded below is 24.00, while the order total
        // shown earlier is 28.00.
        row(lines, 0).findViewById(R.id.cb).performClick();
        row(lines, 1).findViewById(R.id.cb).performClick();
        click(apply, R.id.reason);
        RecyclerView reasons = ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.rv_order_state);
        await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 3);
        // Picks the second of the three reasons, which is later read back as reason_info.
        row(reasons, 1).performClick();
        Thread.sleep(1100); // the submit button takes one tap a second
        click(apply, R.id.tvSubmit);
        // The refunds key exists only once the submit has been handled, so refund() can be called
        // from here on.
        await(() -> StandIn.state.containsKey("takeout.refunds"));
        assertEquals("24.00", refund().get("refund_amount"));
        assertEquals("商品选错了", refund().get("reason_info"));

        // A fresh screen on the same order loads it again and now shows the refund as being
        // processed.
        OrderActivity again = open(id, 26);
        await(() -> text(again, R.id.refund_state).equals("退款处理中"));
        click(again, R.id.relayrefund);
        // The refund detail is built from the intent the order screen started when its refund row
        // was tapped.
        RefundActivity detail = Robolectric.buildActivity(RefundActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        await(() -> text(detail, R.id.tv_name).equals("处理中"));
        assertEquals("24.00", text(detail, R.id.refund_amount));
        // Withdrawing asks for confirmation; the positive button sends it, after which a toast
        // appears and the recorded refund_state is 0.
        click(detail, R.id.tv_qx_tk);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "已取消退款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, refund().get("refund_state"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void closingTheOrderAfterItsPayDeadlineDoesNotCrash() throws Exception {
        // An unpaid single-line order; its add_time is then moved back 894 s so that only 6 s of a
        // 900 s pay window remain.
        String id = Takeout.order(token, 201, 1, 3001, 1);
        ((Map<String, List<Map<String, Object>>>) StandIn.state.get("takeout.orders")).get("13800000018").get(0)
                .put("add_time", String.valueOf(System.currentTimeMillis() / 1000 - 894)); // 6 s left to pay
        // State 10 is the unpaid state also used in the cancel test; the controller is kept here
        // so the test can drive the lifecycle itself.
        Constant.ORDER_STATE = 10;
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("tag", 2).putExtra("order_id", id)).setup();
        await(() -> text(screen.get(), R.id.tv_success).startsWith("待支付"));
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS); // the pay countdown ends and the order is fetched again
        SignIn.settle();
        // The activity is finished and destroyed while its timers may still be pending; the test
        // passes if advancing the clock afterwards throws nothing.
        screen.get().finish();
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // past the first refresh timer's end
        SignIn.settle();
    }

    @Test
    public void unknownRefundKeepsItsDetailScreenOpen() {
        // Id 999 belongs to no refund created in this test; the screen must stay open after its
        // detail request is answered.
        RefundActivity detail = Robolectric.buildActivity(RefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("id", 999)).setup().get();
        // Waits until the detail request carrying refund_id 999 has been seen, then lets its reply
        // be handled before isFinishing is checked.
        await(() -> StandIn.received.stream().anyMatch(r -> r.param("refund_id", "").equals("999")));
        SignIn.settle();
        assertFalse(detail.isFinishing());
    }

    @Test
    public void unpaidOrderOffersNoRefundAndIsCancelled() throws Exception {
        String id = Takeout.order(token, 201, 1, 3001, 1);
        OrderActivity order = open(id, 10);
        await(() -> text(order, R.id.tv_success).startsWith("待支付"));
        // The refund block is GONE itself, not merely hidden by a parent.
        assertEquals(View.GONE, order.findViewById(R.id.success_3).getVisibility());
        assertFalse(order.findViewById(R.id.tv_o2o_distributor_phone).isShown()); // no rider yet, so no 联系骑手
        assertTrue(order.findViewById(R.id.tv_cancel).isShown());
        assertFalse(order.findViewById(R.id.Tsuccess_1).isShown()); // 去支付 once, in the unpaid block
        // Cancelling asks for confirmation; the positive button sends the cancel request and then
        // opens CancelActivity to collect the reason.
        click(order, R.id.tv_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent reason = shadowOf(order).getNextStartedActivity();
        assertEquals(CancelActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals(id, reason.getStringExtra("orderId"));
        // The cancel request must carry both this order's id and the user's access_token.
        assertTrue(StandIn.received.stream().anyMatch(r -> r.param("order_id", "").equals(id) && token.equals(r.param("access_token"))));
    }
}
