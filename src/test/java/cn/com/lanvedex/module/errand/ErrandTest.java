/*
 * Exercises the errand module end to end. It covers ordering a delivery or a purchase from the
 * home grid, changing saved addresses, and listing, cancelling, refunding and rating orders. Each
 * test signs in through StandIn with one account, opens screens from the Intent the previous
 * screen recorded, and reads what was stored through Errands.orders(). Waiting uses its own loop
 * that idles the main looper between 20 ms sleeps. Toasts are read from the module's custom toast
 * layout. address fills an address through the form's screens, and post calls the app's HTTP layer
 * directly to seed orders.
 */
package cn.com.lanvedex.module.errand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.errand.activity.home.EditAddressActivity;
import cn.com.lanvedex.errand.activity.home.MapAddressActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.activity.ErrandCancelActivity;
import cn.com.lanvedex.module.errand.activity.ErrandCommentActivity;
import cn.com.lanvedex.module.errand.activity.ErrandHomeActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderDetailsActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderDetailsIngActivity;
import cn.com.lanvedex.module.errand.activity.ErrandOrderFinishActivity;
import cn.com.lanvedex.module.errand.activity.ErrandRefundActivity;
import cn.com.lanvedex.module.errand.activity.home.GetReadyOrderActivity;
import cn.com.lanvedex.module.errand.activity.home.HelpBuyActivity;
import cn.com.lanvedex.module.errand.activity.home.RunOrderPayActivity;
import cn.com.lanvedex.module.errand.activity.home.SelectEditAddressActivity;
import cn.com.lanvedex.module.errand.bean.home.RunAddressBean;
import cn.com.lanvedex.module.errand.view.MoveProgress;
import com.example.base.databinding.ToastLayoutBinding;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ResultBean;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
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
import standin.routes.Errands;

@RunWith(RobolectricTestRunner.class)
public class ErrandTest {
    /**
     * Access token of the signed-in account, sent with every request made through post.
     */
    private String token;

    @Before
    public void start() {
        StandIn.start();
        token = SignIn.as("13800000001");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // Checks the condition, idles the main looper and sleeps 20 ms, repeating until the
        // condition holds or SignIn.WAIT_MS has passed. The condition is evaluated only while time
        // remains, so ok keeps the last result.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !(ok = done.getAsBoolean()); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A final idle runs anything the successful check left posted, so the assertions that
        // follow see it applied. A wait that never succeeded fails with timed out.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", ok);
    }

    static String toast() {
        // The module's toasts carry a custom view, so the text is read through ToastLayoutBinding.
        // With no toast shown yet this returns the empty string, so a check for a specific message
        // fails or keeps waiting instead of throwing.
        return ShadowToast.getLatestToast() == null ? "" : ToastLayoutBinding.bind(ShadowToast.getLatestToast().getView()).toastText.getText().toString();
    }

    static <A extends Activity> A open(Intent intent, Class<A> cls) {
        // Retargets a recorded Intent at the class under test, keeping its extras, and runs the
        // screen through to resumed.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static void tapRow(RecyclerView list, int row, int child) {
        // RecyclerView children exist only after a layout pass, and 4000 px is tall enough for
        // every row used here. A child of 0 taps the row itself; any other value is the id of a
        // view inside the row, which works because resource ids are never 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View item = list.getChildAt(row);
        (child == 0 ? item : item.findViewById(child)).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Looks up a stored order by its id. Values are read under the server's field names, such as
     * o2o_errand_order_amount.
     */
    private static Map<String, Object> order(String id) {
        return Errands.orders().get(id);
    }

    /** Fills in an address on the screen the order form opens, the place picked on the map. */
    private void address(Activity form, int row, String name, String area, String lat, String lng) throws Exception {
        form.findViewById(row).performClick();
        SelectEditAddressActivity edit = open(shadowOf(form).getNextStartedActivity(), SelectEditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.ed_name)).setText(name);
        ((EditText) edit.findViewById(R.id.ed_phone)).setText("1380000");
        // A short phone number is refused with a toast before the map is used at all.
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的手机号", toast());
        ((EditText) edit.findViewById(R.id.ed_phone)).setText("13800000012");
        // The map screen is started for a result. receiveResult hands back area_info and the
        // coordinates with result code 211, as if a place had been picked.
        edit.findViewById(R.id.rl_address).performClick();
        Intent map = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MapAddressActivity.class.getName(), map.getComponent().getClassName());
        // The area from the map and the detail text show up on the form joined by a hyphen: the
        // area, then -1号.
        shadowOf(edit).receiveResult(map, 211, new Intent().putExtra("area_info", area).putExtra("address_latitude", lat).putExtra("address_longitude", lng));
        ((EditText) edit.findViewById(R.id.ed_content)).setText("1号");
        // Keeps more than a second between the two confirm taps on this screen; the test relies on
        // that gap for the second tap to be acted on.
        Thread.sleep(1100);
        edit.findViewById(R.id.tv_confirm).performClick();
        // The address screen finishing is the signal that the address was saved and handed back to
        // the form.
        await(edit::isFinishing);
    }

    @Test
    public void deliverOrderIsPricedFromAddressesAndWeightAndSubmittedUnpaid() throws Exception {
        ErrandHomeActivity home = open(new Intent(), ErrandHomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.rv_type);
        await(() -> grid.getAdapter().getItemCount() == 4); // three classes and "more"
        // Row 0 of the grid, the first goods class, opens the delivery form.
        tapRow(grid, 0, 0);
        GetReadyOrderActivity form = open(shadowOf(home).getNextStartedActivity(), GetReadyOrderActivity.class);
        // The form shows a dialog once it opens, and it is dismissed before the form is filled.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        address(form, R.id.ll_address_take, "张三", "钟楼", "34.2610", "108.9423");
        address(form, R.id.ll_address_get, "李四", "大雁塔", "34.2180", "108.9640");
        // The second address is bound asynchronously. The wait is on its name before the first
        // address's text is checked.
        await(() -> text(form, R.id.tv_get_name).equals("李四"));
        assertEquals("钟楼-1号", text(form, R.id.tv_take_address));

        form.findViewById(R.id.ll_take_goods).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        MoveProgress weight = goods.findViewById(R.id.mp_weight);
        weight.layout(0, 0, 1020, 60);
        // The touch x is a 10 dp inset r plus 3 fiftieths of the 1020 px width less both insets.
        // At density 1 that is 10 + 3 × 1000 / 50 = 70 px, and the form then reads 3 kg.
        float r = 10 * weight.getResources().getDisplayMetrics().density;
        weight.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r + 3 * (1020 - 2 * r) / 50, 30, 0));
        goods.findViewById(R.id.tv_order).performClick();
        assertEquals("文件/3公斤", text(form, R.id.tv_take_goods));
        // 8 base + 2 per km over 3 (5.2 km -> 3 km) + 1 per kg over the minimum of 1 kg (2 kg)
        await(() -> text(form, R.id.tv_ready_price).equals("16.00"));
        // The distance text keeps the unrounded 5.2, while the price counts whole kilometres.
        assertEquals("5.2", text(form, R.id.tv_ready_distance));

        form.findViewById(R.id.tv_confirm).performClick();
        // Submitting before ticking the agreement row stops at a toast and creates no order.
        assertEquals("请阅读并勾选协议", toast());
        form.findViewById(R.id.ll_read).performClick();
        Thread.sleep(1100);
        form.findViewById(R.id.tv_confirm).performClick();
        // Submitting finishes the form and starts the pay screen with the new order_id. The stored
        // order keeps the quoted 16.00 and the goods class as its detail.
        await(() -> form.isFinishing());
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(RunOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        String id = pay.getStringExtra("order_id");
        assertEquals("16.00", order(id).get("o2o_errand_order_amount"));
        assertEquals("文件", order(id).get("o2o_errand_order_detail"));

        RunOrderPayActivity payScreen = open(pay, RunOrderPayActivity.class);
        // Paying from the pay screen moves the stored order to state 10.
        payScreen.findViewById(R.id.tv_sub).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("10", order(id).get("o2o_errand_order_state"));
    }

    @Test
    public void savedAddressIsChangedWithItsPencil() throws Exception {
        ErrandHomeActivity home = open(new Intent(), ErrandHomeActivity.class);
        RecyclerView grid = home.findViewById(R.id.rv_type);
        await(() -> grid.getAdapter().getItemCount() == 4);
        tapRow(grid, 0, 0);
        GetReadyOrderActivity form = open(shadowOf(home).getNextStartedActivity(), GetReadyOrderActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        address(form, R.id.ll_address_take, "王五", "鼓楼", "34.2640", "108.9400");
        // With an address now saved, tapping the take row again opens the address list. Its
        // controller is kept so the screen can be paused and resumed later.
        form.findViewById(R.id.ll_address_take).performClick();
        ActivityController<SelectEditAddressActivity> list = Robolectric.buildActivity(SelectEditAddressActivity.class,
                shadowOf(form).getNextStartedActivity().setClass(RuntimeEnvironment.getApplication(), SelectEditAddressActivity.class)).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_address_list);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // The newest saved address is the last row. Its pencil opens the edit screen, prefilled
        // with the saved name.
        tapRow(rows, rows.getAdapter().getItemCount() - 1, R.id.iv_edit);
        EditAddressActivity pencil = open(shadowOf(list.get()).getNextStartedActivity(), EditAddressActivity.class);
        assertEquals("王五", text(pencil, R.id.ed_name));
        ((EditText) pencil.findViewById(R.id.ed_name)).setText("王六");
        pencil.findViewById(R.id.tv_confirm).performClick();
        await(pencil::isFinishing);
        // The wait below relies on the list loading the addresses again when the screen is paused
        // and resumed.
        list.pause().resume();
        await(() -> {
            // Layout runs inside each poll, because the renamed row is bound to a child view only
            // after a layout pass.
            rows.layout(0, 0, 1080, 4000);
            return ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_name)).getText().toString().equals("王六");
        });
    }

    @Test
    public void helpMeBuyAtAStoreIsPricedFromTheStoreAndSubmitted() throws Exception {
        ErrandHomeActivity home = open(new Intent(), ErrandHomeActivity.class);
        home.findViewById(R.id.tv_run_buy).performClick();
        HelpBuyActivity buy = open(shadowOf(home).getNextStartedActivity(), HelpBuyActivity.class);
        // Choosing a set store makes the store row open the map. The result fills in the store
        // name and position.
        buy.findViewById(R.id.tv_buy_appoint).performClick();
        buy.findViewById(R.id.ll_store_address).performClick();
        shadowOf(buy).receiveResult(shadowOf(buy).getNextStartedActivityForResult().intent, 211,
                new Intent().putExtra("area_info", "钟楼超市").putExtra("address_latitude", "34.2610").putExtra("address_longitude", "108.9423"));
        address(buy, R.id.ll_get_address, "李四", "大雁塔", "34.2180", "108.9640");
        buy.findViewById(R.id.ll_get_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order).performClick(); // right away
        await(() -> text(buy, R.id.tv_ready_price).equals("14.00")); // 8 base + 2 per km over 3 (5.2 km), no weight
        buy.findViewById(R.id.tv_confirm).performClick();
        // Without a description the purchase is refused with a toast. Once the description is set
        // and the agreement ticked, the same confirm creates the order and finishes the screen.
        assertEquals("请描述你要买的商品", toast());
        ((EditText) buy.findViewById(R.id.ed_describe)).setText("两瓶矿泉水");
        buy.findViewById(R.id.ll_read).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        await(buy::isFinishing);
        Map<String, Object> o = order(shadowOf(buy).getNextStartedActivity().getStringExtra("order_id"));
        // The stored order has type 0 and takes its store name from the map result. The amount is
        // the 14.00 quoted on screen.
        assertEquals("0", o.get("o2o_errand_order_type"));
        assertEquals("钟楼超市", o.get("o2o_errand_order_store_name"));
        assertEquals("14.00", o.get("o2o_errand_order_amount"));
    }

    @Test
    public void helpMeBuyKeepsItsTipAndTextWhenOrderedFromThePriceDetails() throws Exception {
        ErrandHomeActivity home = open(new Intent(), ErrandHomeActivity.class);
        home.findViewById(R.id.tv_run_buy).performClick();
        HelpBuyActivity buy = open(shadowOf(home).getNextStartedActivity(), HelpBuyActivity.class);
        buy.findViewById(R.id.tv_buy_appoint).performClick();
        buy.findViewById(R.id.ll_store_address).performClick();
        shadowOf(buy).receiveResult(shadowOf(buy).getNextStartedActivityForResult().intent, 211,
                new Intent().putExtra("area_info", "钟楼超市").putExtra("address_latitude", "34.2610").putExtra("address_longitude", "108.9423"));
        // the time first, so that only the address asks for a quote before the tip: a second one could answer after the tip's
        await(() -> buy.findViewById(R.id.ll_get_time).performClick() && ShadowDialog.getLatestDialog() != null); // opens once the times came
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order).performClick(); // right away
        address(buy, R.id.ll_get_address, "李四", "大雁塔", "34.2180", "108.9640");
        // With 14.00 quoted, a tip of 5 raises the shown price to 19.00.
        await(() -> text(buy, R.id.tv_ready_price).equals("14.00"));
        buy.findViewById(R.id.ll_gratuity).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_price)).setText("5");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order).performClick();
        await(() -> text(buy, R.id.tv_ready_price).equals("19.00"));
        buy.findViewById(R.id.ll_gratuity).performClick(); // opened again and closed unchanged
        // Closing with the cancel icon leaves the tip at 5, and the stored amount below confirms
        // 19.00 survived.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        ((EditText) buy.findViewById(R.id.ed_describe)).setText("两瓶矿泉水");
        buy.findViewById(R.id.ll_read).performClick();
        // Ordering from the price-details dialog, instead of the main confirm button, must still
        // send the described goods and the tipped amount.
        buy.findViewById(R.id.tv_ready_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(buy::isFinishing);
        Map<String, Object> o = order(shadowOf(buy).getNextStartedActivity().getStringExtra("order_id"));
        assertEquals("两瓶矿泉水", o.get("o2o_errand_order_detail"));
        assertEquals("19.00", o.get("o2o_errand_order_amount"));
    }

    @Test
    public void priceBreakdownAndRefundOfAnOrderThatDidNotLoadDoNotCrash() throws Exception {
        Intent gone = new Intent().putExtra("orderId", "0"); // an order the server no longer has
        // Each of the three detail screens must show the not-found toast and survive a tap on its
        // price breakdown. These steps pass as long as nothing throws.
        for (Class<? extends Activity> screen : java.util.List.of(ErrandOrderDetailsActivity.class, ErrandOrderDetailsIngActivity.class, ErrandOrderFinishActivity.class)) {
            Activity a = open(new Intent(gone), screen);
            await(() -> toast().equals("订单不存在"));
            a.findViewById(R.id.tv_order_mx).performClick();
            // Clears toasts so the next screen's wait sees its own not-found toast rather than
            // this one.
            ShadowToast.reset();
        }
        ErrandRefundActivity refund = open(new Intent(gone), ErrandRefundActivity.class);
        await(() -> toast().equals("订单不存在"));
        // Submitting a refund with no reason chosen still reports the missing reason.
        refund.findViewById(R.id.pt_sub).performClick();
        assertEquals("请选择取消原因", toast());
    }

    /** Posts through the app's HTTP layer as the signed-in user; the raw answer. */
    private String post(String url, String... params) throws Exception {
        // Builds the parameters from the access token plus name/value pairs. params must have an
        // even length, since an odd one reads past its end.
        Map<String, Object> m = new HashMap<>(Map.of("access_token", token));
        for (int i = 0; i < params.length; i += 2) {
            m.put(params[i], params[i + 1]);
        }
        // A one-element array lets the anonymous callback hand the answer back. The raw body from
        // onHttpSuccess is kept, and the parsed onSuccess is ignored.
        String[] answer = new String[1];
        HttpHelper.ob().post(url, m, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean b) {
            }

            @Override
            public void onHttpSuccess(String result) {
                answer[0] = result;
            }
        });
        // Returns only after the callback has fired, waiting at most SignIn.WAIT_MS.
        await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void ordersAreListedCancelledWithReasonRefundedAndRated() throws Exception {
        String[] at = new String[2], ids = new String[3];
        // Saves two addresses with different latitudes, used for pickup and delivery, and keeps
        // each address_id from address_info.
        for (int i = 0; i < 2; i++) {
            at[i] = new JSONObject(post(SrvUrl.SAVE_ADDRESS, "address_realname", "王五", "address_mob_phone", "13800000013", "area_info", "点" + i,
                    "address_detail", "2号", "address_latitude", i == 0 ? "34.2610" : "34.2300", "address_longitude", "108.9423"))
                    .getJSONObject("address_info").getString("address_id");
        }
        // Creates three identical orders of type 1 with weight 1 between the two addresses. The
        // data field of each answer is the new order's id.
        for (int i = 0; i < 3; i++) {
            ids[i] = new JSONObject(post(SrvUrl.ORDER_SAVE, "pickup_address_id", at[0], "deliver_address_id", at[1], "order_type", "1",
                    "weight", "1", "order_detail", "鲜花")).getString("data");
        }
        String unpaid = ids[0], running = ids[1], done = ids[2];
        // Errands then sets them apart: one stays unpaid, one is paid, and one is paid and given a
        // rider.
        Errands.paid(running);
        Errands.paid(done);
        Errands.rider(done, "40");

        ErrandHomeActivity home = open(new Intent(), ErrandHomeActivity.class);
        // The orders tab lists all three, newest first: the finished one in row 0, the paid one in
        // row 1 and the unpaid one in row 2.
        home.findViewById(R.id.rb_run_order).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.rv_order_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        tapRow(list, 0, 0);
        assertEquals("已完成", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        // Row times use the yyyy-MM-dd HH:mm:ss form.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        String amount = (String) order(done).get("o2o_errand_order_amount");
        ErrandOrderFinishActivity finished = open(shadowOf(home).getNextStartedActivity(), ErrandOrderFinishActivity.class);
        // The finished screen shows the stored amount followed by 元.
        await(() -> text(finished, R.id.tv_je).equals(amount + "元"));
        tapRow(list, 1, 0);
        assertEquals("待接单", ((TextView) list.getChildAt(1).findViewById(R.id.tv_state)).getText().toString());
        ErrandOrderDetailsIngActivity ing = open(shadowOf(home).getNextStartedActivity(), ErrandOrderDetailsIngActivity.class);
        await(() -> text(ing, R.id.tv_zf_fs).equals("微信支付"));
        // Without a rider yet, the pickup time and the rider fields show placeholder texts,
        // followed by the stored distance in km. The three are joined with spaces only for this
        // comparison.
        assertEquals("暂无 未开启 " + order(running).get("o2o_errand_order_distance") + "km", text(ing, R.id.tv_qj_sj) + " " + text(ing, R.id.tv_psm) + " " + text(ing, R.id.tv_ps_jl));

        tapRow(list, 2, 0);
        ErrandOrderDetailsActivity unpaidScreen = open(shadowOf(home).getNextStartedActivity(), ErrandOrderDetailsActivity.class);
        await(() -> text(unpaidScreen, R.id.tv_lj_zf).startsWith("立即支付"));
        // An unpaid order shows both the pay and the cancel buttons.
        assertTrue(unpaidScreen.findViewById(R.id.tv_lj_zf).isShown() && unpaidScreen.findViewById(R.id.tv_qx_dd).isShown());

        // cancelling the unpaid order, then giving the reason
        tapRow(list, 2, R.id.tv_qx_dd);
        // Confirming in the dialog stores the order in state 0, and only after that is the reason
        // screen started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd).performClick();
        await(() -> "0".equals(order(unpaid).get("o2o_errand_order_state")));
        await(() -> SignIn.startedLast(ErrandCancelActivity.class));
        ErrandCancelActivity cancel = open(shadowOf(home).getNextStartedActivity(), ErrandCancelActivity.class);
        // The reason screen refuses a submit with no reason chosen. Row 1 of the four reasons is
        // then picked and stored as the cancel reason.
        cancel.findViewById(R.id.pt_sub).performClick();
        assertEquals("请选择取消原因", toast());
        RecyclerView reasons = cancel.findViewById(R.id.rv_cancel);
        await(() -> reasons.getAdapter().getItemCount() == 4);
        tapRow(reasons, 1, 0);
        // Keeps more than a second between the two submit taps on this screen.
        Thread.sleep(1100);
        cancel.findViewById(R.id.pt_sub).performClick();
        await(() -> "不想要了".equals(order(unpaid).get("o2o_errand_order_cancel_reason")));
        // the cancelled order's page offers it again and no longer asks for payment against a countdown
        ErrandOrderDetailsActivity cancelledScreen = open(new Intent().putExtra("orderId", unpaid), ErrandOrderDetailsActivity.class);
        await(() -> cancelledScreen.findViewById(R.id.tv_zl_yd).isShown());
        assertTrue(!cancelledScreen.findViewById(R.id.tv_yj_sd).isShown() && !cancelledScreen.findViewById(R.id.tv_sy_sj).isShown());

        // the running order, once a rider has it, is refunded less the base fee
        Errands.rider(running, "26");
        ErrandRefundActivity refund = open(new Intent().putExtra("orderId", running), ErrandRefundActivity.class);
        RecyclerView why = refund.findViewById(R.id.rv_cancel);
        await(() -> why.getAdapter().getItemCount() == 3);
        // The refund shown is the stored amount less 8, to two decimals; an amount of 14.00 would
        // show 6.00.
        assertEquals(String.format("%.2f", Double.parseDouble((String) order(running).get("o2o_errand_order_amount")) - 8),
                text(refund, R.id.tv_tk_price));
        // Picking the first of three reasons and submitting marks the order as refunded in its
        // state text.
        tapRow(why, 0, 0);
        refund.findViewById(R.id.pt_sub).performClick();
        await(() -> "已退款".equals(order(running).get("o2o_errand_order_state_text")));

        // the finished order is rated once
        ErrandCommentActivity rate = open(new Intent().putExtra("orderId", done), ErrandCommentActivity.class);
        ((com.iarcuschin.simpleratingbar.SimpleRatingBar) rate.findViewById(R.id.bar_pl)).setRating(4);
        ((EditText) rate.findViewById(R.id.ed_pj_nr)).setText("很快");
        // Four stars and a text rate the order. Afterwards it is marked evaluated, keeps the score
        // as the string 4, and its btn_list no longer offers rating.
        rate.findViewById(R.id.pt_sub).performClick();
        await(() -> "1".equals(order(done).get("o2o_errand_order_if_evaluate")));
        assertEquals("4", order(done).get("o2o_errand_order_evaluate_score"));
        assertEquals(false, ((Map<?, ?>) order(done).get("btn_list")).get("if_evaluate"));
    }
}
