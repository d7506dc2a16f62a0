/*
 * Holds the helpers that the other screen tests import statically, plus tests of a refund and of
 * the coupon list. until is the base: it polls a condition while running main-looper work. tap and
 * next are built on it, so they wait for a filled list or a started activity before acting. login
 * and order set up server state without screens and return the token or order id. to() then wraps
 * those ids into Intents that open activities directly.
 */
package cn.com.lanvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import cn.com.lanvedex.activity.*;
import cn.com.lanvedex.http.SrvUrl;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.Tickets;

/** Tickets, orders, refunds and coupons against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    @BeforeClass
    public static void up() {
        StandIn.start();
    }

    static void until(BooleanSupplier ok) throws InterruptedException {
        // Polls until ok holds or SignIn.WAIT_MS passes. Each round runs 20 ms of queued
        // main-thread work and then sleeps 10 ms of real time, so responses from background
        // threads can land.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !ok.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // ok is checked once more here, so a timeout fails the test instead of returning quietly.
        assertTrue(ok.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(View root, int id) {
        // Throws if id is absent under root or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Needs the latest toast to have a custom view containing toast_text; a toast without such
        // a view cannot be read here.
        return text(ShadowToast.getLatestToast().getView(), com.example.base.R.id.toast_text);
    }

    /** Lays the list out and taps a row (id 0) or a view in it. */
    static void tap(View root, int list, int pos, int id) throws InterruptedException {
        RecyclerView rv = root.findViewById(list);
        // Waits for at least pos + 1 items; for example, pos 0 needs one row.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // Measures with spec 0 (unspecified) and lays out into a 1000 × 5000 area, so holders are
        // bound for the visible rows before one is looked up.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        // With id 0 the row itself is clicked; any other id clicks that child view of the row.
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static int rows(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        // -1 marks a list with no adapter yet, so a wait for a row count cannot pass before the
        // list is set up.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static Intent next(Activity a) throws InterruptedException {
        // peek leaves the Intent queued and getNextStartedActivity then removes it, so successive
        // calls return successive started activities.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    static String login(String phone) {
        return SignIn.as(phone);
    }

    /** Places an order the way the buy screens post it and returns its id. */
    static String order(String token, String ticket, int count) throws Exception {
        // scenic_id is the first three characters of the ticket id, so "1041" gives "104". detail
        // is a one-element JSON array such as [{"ticket_type_id":"1041","count":2}], and date is
        // today.
        FormBody body = new FormBody.Builder().add("access_token", token).add("scenic_id", ticket.substring(0, 3))
                .add("detail", "[{\"ticket_type_id\":\"" + ticket + "\",\"count\":" + count + "}]")
                .add("date", LocalDate.now().toString()).add("geter_name", "王一").add("geter_tel", "13800000001").build();
        // The call is synchronous; the response's data field holds the new order id as a string.
        String json = new OkHttpClient().newCall(new Request.Builder().url(SrvUrl.TICKET_ORDER_SAVE).post(body).build()).execute().body().string();
        return new JSONObject(json).getString("data");
    }

    static Intent to(Class<?> cls, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
    }

    @Test
    public void refundATicketOfAPaidOrderByReason() throws Exception {
        String id = order(login("13800000001"), "1041", 2);
        Tickets.paid(id, 1);
        VoucherQRCodeActivity voucher = open(VoucherQRCodeActivity.class, to(VoucherQRCodeActivity.class, "order_id", id));
        // The voucher of the same paid order is checked first, by waiting for its QR drawable.
        until(() -> ((ImageView) voucher.findViewById(R.id.iv_qr)).getDrawable() != null);
        RequestRefundActivity refund = open(RequestRefundActivity.class, to(RequestRefundActivity.class, "order_id", id));
        View v = refund.getWindow().getDecorView();
        until(() -> text(v, R.id.tv_num).equals("您有2份可退门票"));
        v.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择退款项目", toast());
        tap(v, R.id.rv_ticket, 0, 0);
        v.findViewById(R.id.ll_refund_reason).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rv_reason, 0, 0);
        Thread.sleep(1100);
        v.findViewById(R.id.tv_confirm).performClick();
        RequestRefundIngActivity ing = open(RequestRefundIngActivity.class, next(refund));
        until(() -> text(ing.getWindow().getDecorView(), R.id.tv_refund).equals("¥35.00"));
        // After one of the two tickets is refunded, the server holds the order in state 2.
        assertEquals(2, Tickets.orders().get(id).get("state"));
    }

    @Test
    public void myCouponsByStateWithTheirRules() throws Exception {
        login("13800000002");
        MyCouponActivity coupons = open(MyCouponActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class));
        View v = coupons.getWindow().getDecorView();
        // This user has three coupons across their states.
        until(() -> rows(v, R.id.rv_coupon) == 3);
        tap(v, R.id.rv_coupon, 0, R.id.ll_rule);
        // ll_rule in row 0 opens a dialog showing that coupon's rule, which is the 50 yuan
        // threshold on ticket orders.
        assertEquals("门票订单满50元可用", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
    }
}
