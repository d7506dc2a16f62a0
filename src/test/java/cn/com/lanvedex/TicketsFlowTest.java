/*
 * Drives the ticket screens end to end under Robolectric, with StandIn started once for the class.
 * Each test opens an activity either from an Intent it builds or from the Intent the previous
 * screen started. Before tapping, it waits with TicketsTest.until for server data to appear.
 * Orders come either from the buy screens or straight from TicketsTest.order, and results are
 * checked both on screen and in the server's Tickets.orders() map. open, next, tap, rows, text,
 * to, login and order all come from TicketsTest by static import.
 */
package cn.com.lanvedex;

import static cn.com.lanvedex.TicketsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.activity.*;
import cn.com.lanvedex.http.SrvUrl;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.Tickets;

/** Tickets jobs from their entry screens: spots, buying with a coupon, all orders and cancelling, order detail with its voucher. */
@RunWith(RobolectricTestRunner.class)
public class TicketsFlowTest {
    @BeforeClass
    public static void up() {
        StandIn.start();
    }

    private final android.content.Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void browseSpotsAndOpenTheNearest() throws Exception {
        SpotTicketsActivity list = open(SpotTicketsActivity.class, new Intent(ctx, SpotTicketsActivity.class));
        // The spot list fills asynchronously, so the test waits for all 7 rows before tapping;
        // tapping earlier could hit a row with no view holder yet.
        until(() -> rows(list.getWindow().getDecorView(), R.id.rv_spot) == 7);
        // Id 0 taps row 0 itself, and next(list) then takes the Intent that tap started, which
        // opens that spot's details.
        tap(list.getWindow().getDecorView(), R.id.rv_spot, 0, 0);
        SpotTicketDetailsActivity spot = open(SpotTicketDetailsActivity.class, next(list));
        until(() -> rows(spot.getWindow().getDecorView(), R.id.rv_ticket) == 1);
        // Row 0's spot is 清水河谷, and its details list exactly one ticket type.
        assertEquals("清水河谷", text(spot.getWindow().getDecorView(), R.id.tv_title));
        spot.findViewById(R.id.tv_all).performClick();
        // Once the spot has loaded, "view all" starts SpotDerailsWebActivity.
        assertEquals(SpotDerailsWebActivity.class.getName(), next(spot).getComponent().getClassName());
    }

    @Test
    public void viewAllDoesNothingWhenTheSpotFailedToLoad() throws Exception {
        // The SCENIC request is expected to fail inside SignIn.whileDown, so the details screen
        // never gets its spot.
        SignIn.whileDown(SrvUrl.SCENIC, () -> {
            SpotTicketDetailsActivity spot = open(SpotTicketDetailsActivity.class, to(SpotTicketDetailsActivity.class, "scenic_id", "104"));
            SignIn.settle();
            spot.findViewById(R.id.tv_all).performClick();
            // getNextStartedActivity gives null when nothing was started, which proves the tap did
            // nothing.
            assertEquals(null, shadowOf(spot).getNextStartedActivity());
        });
    }

    @Test
    public void buyTwoTicketsWithACouponAndLeaveThemUnpaid() throws Exception {
        login("13800000001");
        SpotTicketDetailsActivity spot = open(SpotTicketDetailsActivity.class, to(SpotTicketDetailsActivity.class, "scenic_id", "104"));
        // the buy tap does nothing until the spot itself has loaded, which may come after its ticket list
        until(() -> text(spot.getWindow().getDecorView(), R.id.tv_title).equals("南山寺"));
        // The tap goes to the tv_buy button inside ticket row 0, not to the row, and opens
        // BuyTicketOneActivity.
        tap(spot.getWindow().getDecorView(), R.id.rv_ticket, 0, R.id.tv_buy);
        BuyTicketOneActivity buy = open(BuyTicketOneActivity.class, next(spot));
        View v = buy.getWindow().getDecorView();
        // A single ticket of this type quotes ¥35.00; this first quote must arrive before the
        // count is changed.
        until(() -> text(v, R.id.tv_ticket_price).equals("¥35.00"));
        ((EditText) v.findViewById(R.id.tv_ticket_more_num)).setText("2");
        // Typing 2 triggers a new quote of 2 × 35 = ¥70.00, and tv_insure_all follows the count to
        // "2".
        until(() -> text(v, R.id.tv_ticket_price).equals("¥70.00"));
        assertEquals("2", text(v, R.id.tv_insure_all));
        // The coupon row opens a dialog; its first coupon is checked through iv_coupon and then
        // confirmed with tv_sure.
        v.findViewById(R.id.rl_coupon).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        tap(coupons.getWindow().getDecorView(), R.id.rv_coupon, 0, R.id.iv_coupon);
        coupons.findViewById(R.id.tv_sure).performClick();
        // The coupon takes 10 off: 70 − 10 = ¥60.00. The pay screen later shows this same 10 as
        // ¥10.00 in tv_price_yh.
        until(() -> text(v, R.id.tv_ticket_price).equals("¥60.00"));
        ((EditText) v.findViewById(R.id.ed_ticket_person_name)).setText("");
        // With the contact name empty, the pay tap stops at the name check and shows its toast
        // instead of creating an order.
        v.findViewById(R.id.iv_to_pay).performClick();
        assertEquals("请填写联系人姓名", toast());
        ((EditText) v.findViewById(R.id.ed_ticket_person_name)).setText("王一");
        // More than a second passes between the two pay taps before the order is created.
        Thread.sleep(1100);
        v.findViewById(R.id.iv_to_pay).performClick();
        // The buy screen creates the order and hands its id to the pay screen in the "order_id"
        // extra, which is read again below.
        TicketPayActivity pay = open(TicketPayActivity.class, next(buy));
        until(() -> text(pay.getWindow().getDecorView(), R.id.tv_price_yh).equals("¥10.00"));
        // Picking rl_wx and tapping pay must not mark the order paid: the server still holds state
        // 0, with the discounted amount "60.00".
        pay.findViewById(R.id.rl_wx).performClick();
        pay.findViewById(R.id.iv_to_pay).performClick();
        Map<String, Object> o = Tickets.orders().get(pay.getIntent().getStringExtra("order_id"));
        assertEquals(0, o.get("state"));
        assertEquals("60.00", o.get("amount"));
    }

    @Test
    public void aCountTypedAfterARejectedQuoteIsQuotedAgain() throws Exception {
        login("13800000001");
        SpotTicketDetailsActivity spot = open(SpotTicketDetailsActivity.class, to(SpotTicketDetailsActivity.class, "scenic_id", "104"));
        // the buy tap does nothing until the spot itself has loaded, which may come after its ticket list
        until(() -> text(spot.getWindow().getDecorView(), R.id.tv_title).equals("南山寺"));
        tap(spot.getWindow().getDecorView(), R.id.rv_ticket, 0, R.id.tv_buy);
        BuyTicketOneActivity buy = open(BuyTicketOneActivity.class, next(spot));
        View v = buy.getWindow().getDecorView();
        EditText count = v.findViewById(R.id.tv_ticket_more_num);
        until(() -> text(v, R.id.tv_ticket_price).equals("¥35.00"));
        count.setText("2");
        // The count and the coupon are applied as in the buy test, which brings the quote from
        // ¥35.00 to ¥70.00 and then to ¥60.00.
        until(() -> text(v, R.id.tv_ticket_price).equals("¥70.00"));
        v.findViewById(R.id.rl_coupon).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        tap(coupons.getWindow().getDecorView(), R.id.rv_coupon, 0, R.id.iv_coupon);
        coupons.findViewById(R.id.tv_sure).performClick();
        until(() -> text(v, R.id.tv_ticket_price).equals("¥60.00"));
        // one ticket falls below the coupon's 50 yuan: the quote is rejected and the coupon dropped
        count.setText("1");
        // A rejected quote shows ¥0.00 rather than keeping the last good price.
        until(() -> text(v, R.id.tv_ticket_price).equals("¥0.00"));
        SignIn.settle();
        count.setText("2");
        // With the coupon dropped, two tickets quote the full 2 × 35 = ¥70.00 again, so a count
        // typed after the rejection is still sent for a quote.
        until(() -> text(v, R.id.tv_ticket_price).equals("¥70.00"));
    }

    @Test
    public void aFailedAlipayOrderRequestClosesThePayDialog() throws Exception {
        // A one-ticket order of type 1041 is placed over HTTP before whileDown begins, so only the
        // Alipay request meets the down endpoint.
        String id = order(login("13800000001"), "1041", 1);
        SignIn.whileDown(SrvUrl.APP_ALIPAY, () -> {
            TicketPayActivity pay = open(TicketPayActivity.class, to(TicketPayActivity.class, "order_id", id));
            // The price is awaited as "35.00" with no ¥ sign, unlike tv_price_yh on the same
            // screen.
            until(() -> text(pay.getWindow().getDecorView(), R.id.tv_price).equals("35.00"));
            pay.findViewById(R.id.iv_to_pay).performClick();
            // The failure arrives asynchronously, so the toast is polled; after it, the pay dialog
            // must no longer be showing.
            until(() -> "网络异常，请检查您的网络".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void allOrdersListTicketOrdersAndCancelsAnUnpaidOne() throws Exception {
        String token = login("13800000001");
        order(token, "1011", 1);
        // Two orders are placed: 1011 × 1 first, then 1021 × 2. The list shows the newer one at
        // row 0, which is why cancelling row 0 changes last.
        String last = order(token, "1021", 2);
        AllOrderListActivity all = open(AllOrderListActivity.class, to(AllOrderListActivity.class, "selectTab", "0"));
        View v = all.getWindow().getDecorView();
        // Tapping the row itself at position 1 opens OrderDetailsActivity; next pops that Intent
        // so it cannot satisfy a later check.
        tap(v, R.id.rv_list, 1, 0);
        assertEquals(OrderDetailsActivity.class.getName(), next(all).getComponent().getClassName());
        // iv_qx_dd on row 0 asks for confirmation, and Agree sends the cancel, after which the
        // server holds state 9.
        tap(v, R.id.rv_list, 0, R.id.iv_qx_dd);
        ShadowDialog.getLatestDialog().findViewById(R.id.Agree).performClick();
        until(() -> Tickets.orders().get(last).get("state").equals(9));
        RecyclerView rv = v.findViewById(R.id.rv_list);
        // The row refreshes only after the server change; findViewByPosition relies on the layout
        // that tap already did.
        until(() -> text(rv.getLayoutManager().findViewByPosition(0), R.id.tv_state).equals("已取消"));
    }

    @Test
    public void paidOrderShowsItsVoucherAndIsRefundedByTicket() throws Exception {
        String id = order(login("13800000001"), "1041", 2);
        // The two-ticket order is marked paid on the server by Tickets.paid before its details
        // open.
        Tickets.paid(id, 1);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, to(OrderDetailsActivity.class, "order_id", id));
        // A paid order that has not been used shows 待核销.
        until(() -> text(details.getWindow().getDecorView(), R.id.tv_dd_zt).equals("待核销"));
        details.findViewById(R.id.iv_ry_pz).performClick();
        VoucherQRCodeActivity voucher = open(VoucherQRCodeActivity.class, next(details));
        // The QR image is set only after it loads, so the test waits for the drawable rather than
        // checking it at once.
        until(() -> ((ImageView) voucher.findViewById(R.id.iv_qr)).getDrawable() != null);
        details.findViewById(R.id.iv_qs_tk).performClick();
        RequestRefundActivity refund = open(RequestRefundActivity.class, next(details));
        View v = refund.getWindow().getDecorView();
        // Both tickets of the order count as refundable.
        until(() -> text(v, R.id.tv_num).equals("您有2份可退门票"));
        v.findViewById(R.id.tv_confirm).performClick();
        // Confirming before a ticket is chosen shows a toast and starts nothing.
        assertEquals("请选择退款项目", toast());
        tap(v, R.id.rv_ticket, 0, 0);
        v.findViewById(R.id.ll_refund_reason).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_reason, 0, 0);
        // After ticket row 0 and reason row 0 are chosen, more than a second passes before the
        // confirm tap.
        Thread.sleep(1100);
        v.findViewById(R.id.tv_confirm).performClick();
        RequestRefundIngActivity ing = open(RequestRefundIngActivity.class, next(refund));
        // Refunding one of two tickets at 35.00 each refunds ¥35.00.
        until(() -> text(ing.getWindow().getDecorView(), R.id.tv_refund).equals("¥35.00"));
        OrderDetailsActivity again = open(OrderDetailsActivity.class, to(OrderDetailsActivity.class, "order_id", id));
        // The reopened details keep their order status and list both tickets, so both conditions
        // are awaited together.
        until(() -> text(again.getWindow().getDecorView(), R.id.tv_dd_zt).equals("待核销") && rows(again.getWindow().getDecorView(), R.id.rv_dd_mx) == 2);
        RecyclerView mx = again.findViewById(R.id.rv_dd_mx);
        // The list is laid out again so that holders exist for both rows; without a layout,
        // findViewHolderForAdapterPosition returns null.
        mx.measure(0, 0);
        mx.layout(0, 0, 1000, 5000);
        // Only the ticket under refund shows a state: row 0 hides tv_order_state, and row 1 reads
        // 退款中.
        assertEquals(View.GONE, mx.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_state).getVisibility());
        assertEquals("退款中", text(mx.findViewHolderForAdapterPosition(1).itemView, R.id.tv_order_state));
    }
}
