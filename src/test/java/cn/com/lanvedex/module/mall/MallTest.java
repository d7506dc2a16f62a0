/*
 * Exercises the mall's goods, comment, coupon, cart, order and after-sales screens under
 * Robolectric for a second phone number. It also holds the static helpers that MallOrdersTest
 * imports: open, await, toast and findText. Tests open screens, click views, and poll with await
 * until the UI or StandIn.state reflects the action. They then assert on the views, on the intents
 * the screens start, and on records in StandIn.state or requests in StandIn.received. start()
 * resets StandIn, clears recorded requests and signs in, and settle() drains pending work after
 * each test.
 */
package cn.com.lanvedex.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.module.mall.activity.AddressEditActivity;
import cn.com.lanvedex.module.mall.activity.MallCartActivity;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderListActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderPayActivity;
import cn.com.lanvedex.module.mall.activity.OrderConfirmActivity;
import com.example.base.databinding.ToastLayoutBinding;
import standin.routes.Mall;
import cn.com.lanvedex.utils.ShareUtils;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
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

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Token from SignIn.as, used by the Mall helpers that create orders and cart entries for this
     * user.
     */
    private String token;

    @Before
    public void start() {
        StandIn.start();
        // Clearing the recorded requests means the anyMatch checks, and settle()'s /Token check,
        // see only this test's requests.
        StandIn.received.clear();
        token = SignIn.as("13800000001");
    }

    /** Lets requests still in flight (a client-token refresh above all) finish before the next test. */
    @After
    public void settle() throws InterruptedException {
        // Fifteen rounds of idling with a 20 ms sleep, about 300 ms, let background replies post
        // to the main thread and run.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The token wait applies only when a /Token request was seen.
        boolean refreshed = StandIn.received.stream().anyMatch(r -> r.url.endsWith("/Token"));
        // The stored access-token time is compared with the current time in seconds, e.g. at
        // 5,000,000 ms it must exceed 5,000.
        await(() -> !refreshed || ShareUtils.getAccessTokenTime(RuntimeEnvironment.getApplication()) > System.currentTimeMillis() / 1000);
    }

    /**
     * Polls done about every 20 ms, idling the main looper between polls, until it returns true or
     * SignIn.WAIT_MS elapses; the assignment inside the loop condition keeps the last result.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !(ok = done.getAsBoolean()); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle runs work posted by the final poll before the result is asserted; done is
        // never called if the deadline has already passed, so ok stays false.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", ok);
    }

    /**
     * Extras come as key, value pairs, all strings; an odd count throws
     * ArrayIndexOutOfBoundsException, and screens needing an int extra build their intent by hand
     * instead.
     */
    static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() drives the activity through create, start and resume so its views exist when
        // returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void homeShowsHotGoodsAndOpensOne() throws Exception {
        MallHomeActivity home = open(MallHomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_rm_tj);
        // The hot-goods list must hold two items; the second one opened below belongs to goods
        // 102.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MallGoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("goods_id"));
    }

    @Test
    public void goodsCommentsAreCountedAndFilteredByKind() throws Exception {
        MallGoodDetailActivity detail = open(MallGoodDetailActivity.class, "goods_id", "101");
        await(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals("古城书签套装"));
        detail.findViewById(R.id.tv_comment_all).performClick();
        Activity comments = Robolectric.buildActivity(cn.com.lanvedex.module.mall.activity.GoodsEvaluateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = comments.findViewById(R.id.rv_evaluate);
        // The total count and the row count must both reach two before the per-kind counts are
        // compared.
        await(() -> ((TextView) comments.findViewById(R.id.tv_top_all_num)).getText().toString().equals("2") && rows.getAdapter().getItemCount() == 2);
        assertEquals("1 1", ((TextView) comments.findViewById(R.id.tv_top_good_num)).getText() + " " + ((TextView) comments.findViewById(R.id.tv_top_middle_num)).getText());
        // Choosing the middle filter must narrow the list to its single row, labelled with the
        // expected status text.
        comments.findViewById(R.id.ll_top_middle).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals("中评", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void couponIsClaimedOnTheGoodsPage() throws Exception {
        MallGoodDetailActivity detail = open(MallGoodDetailActivity.class, "goods_id", "101");
        await(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals("古城书签套装"));
        // Tapping the coupon row shows a dialog; the claim button on its first row must produce
        // the success toast.
        detail.findViewById(R.id.rl_yhq).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1080, 2000);
        coupons.getChildAt(0).findViewById(R.id.tv_lq).performClick();
        await(() -> ShadowToast.getLatestToast() != null && toast().equals("领取成功"));
    }

    /**
     * Reads the latest toast through its custom layout binding; getLatestToast returns null before
     * any toast, so waits check for null first.
     */
    static String toast() {
        return ToastLayoutBinding.bind(ShadowToast.getLatestToast().getView()).toastText.getText().toString();
    }

    /**
     * Unlike MallOrdersTest's version, this one creates nothing and returns null when the key or
     * user is absent, which is why callers test for null.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> mine(String key) {
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state.get(key);
        return all == null ? null : all.get("13800000001");
    }

    @Test
    public void productIsCollectedAndItsSpecAddedToCart() throws Exception {
        MallGoodDetailActivity detail = open(MallGoodDetailActivity.class, "goods_id", "101");
        TextView name = detail.findViewById(R.id.tv_goods_name);
        await(() -> name.getText().toString().equals("古城书签套装"));
        // Collecting toggles the collection icon into its selected state.
        detail.findViewById(R.id.ll_collection).performClick();
        await(() -> detail.findViewById(R.id.iv_collection).isSelected());
        detail.findViewById(R.id.tv_add_cart).performClick();
        // Idling lets the bottom sheet appear before its add-to-cart button is looked up.
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.bottomSheetLayout).findViewById(R.id.tv_one_add_cart).performClick();
        await(() -> mine("mall.cart") != null && mine("mall.cart").size() == 1);
        // The single cart entry carries the chosen spec's item id and its spec text.
        assertEquals("1011", mine("mall.cart").get(0).get("item_id"));
        assertEquals("款式:金色", mine("mall.cart").get(0).get("spec_key_name"));
    }

    @Test
    public void plusAddsTwoOfOneGoodsToTheCart() throws Exception {
        MallGoodDetailActivity detail = open(MallGoodDetailActivity.class, "goods_id", "101");
        TextView name = detail.findViewById(R.id.tv_goods_name);
        await(() -> name.getText().toString().equals("古城书签套装"));
        detail.findViewById(R.id.tv_add_cart).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = detail.findViewById(R.id.bottomSheetLayout);
        // One tap on plus moves the count from 1 to 2, and the addcart request must carry
        // goods_num 2.
        sheet.findViewById(R.id.tv_num_add).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_num_change)).getText().toString());
        sheet.findViewById(R.id.tv_one_add_cart).performClick();
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("cart/addcart") && "2".equals(r.param("goods_num"))));
    }

    @Test
    public void goodsOffSaleIsReported() throws Exception {
        // Goods id "999" must be answered with the off-sale toast.
        open(MallGoodDetailActivity.class, "goods_id", "999");
        await(() -> ShadowToast.getLatestToast() != null && toast().equals("商品已下架"));
    }

    @Test
    public void cartChecksOutToAnUnpaidOrder() throws Exception {
        AddressEditActivity edit = open(AddressEditActivity.class, "form", "no_add");
        ((TextView) edit.findViewById(R.id.ed_name)).setText("李四");
        ((TextView) edit.findViewById(R.id.ed_phone)).setText("1380000");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的手机号", toast());
        ((TextView) edit.findViewById(R.id.ed_phone)).setText("13800000001");
        edit.findViewById(R.id.tv_address_top).performClick();
        // Each region level is picked in turn; await retries because the next level's rows load
        // only after the previous click.
        for (String place : new String[] {"山西省", "忻州市", "五台县", "台怀镇"}) {
            await(() -> clickText(edit, place));
        }
        ((TextView) edit.findViewById(R.id.ed_address_content)).setText("寺前街1号");
        Thread.sleep(1100); // the button takes one tap a second
        edit.findViewById(R.id.tv_confirm).performClick();
        // Saving creates exactly one stored address, carrying the last region level picked.
        await(() -> mine("mall.addresses") != null && mine("mall.addresses").size() == 1);
        assertEquals("台怀镇", mine("mall.addresses").get(0).get("twon"));

        // Two of goods 102 at 68.00 each put 136.00 in the cart total.
        Mall.addToCart(token, "102", 2);
        MallCartActivity cart = open(MallCartActivity.class);
        TextView total = cart.findViewById(R.id.tv_cart_money);
        await(() -> total.getText().toString().equals("136.00"));
        cart.findViewById(R.id.tv_confirm).performClick();
        await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        TextView money = confirm.findViewById(R.id.tv_cart_money);
        // The confirm screen shows the same total with a currency sign.
        await(() -> money.getText().toString().equals("¥136.00"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MallOrderPayActivity.class.getName(), next.getComponent().getClassName());
        MallOrderPayActivity pay = Robolectric.buildActivity(MallOrderPayActivity.class, next).setup().get();
        TextView amount = pay.findViewById(R.id.order_amount);
        await(() -> amount.getText().toString().equals("136.00"));
        // Placing the order empties the cart, and the newest order waits for payment.
        assertEquals(0, mine("mall.cart").size());
        assertEquals("WAITPAY", mine("mall.orders").get(mine("mall.orders").size() - 1).get("status"));
    }

    /**
     * Picks a region row in the area dialog by its name.
     */
    private static boolean clickText(Activity a, String text) {
        return clickText(a, cn.com.lanvedex.module.mall.dialog.MallAreaSelectDialog.class, R.id.rv_address, text);
    }

    /**
     * Uses the last fragment that is an instance of dialog and has a view, lays out its list and
     * clicks the first row whose tv_name equals text; it returns false while the dialog or the row
     * is missing, so await can retry.
     */
    private static boolean clickText(Activity a, Class<?> dialog, int list, String text) {
        ShadowLooper.idleMainLooper();
        RecyclerView rv = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f) && f.getView() != null) {
                rv = f.getView().findViewById(list);
            }
        }
        if (rv == null) {
            return false;
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (t != null && t.getText().toString().equals(text)) {
                rv.getChildAt(i).performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search returning the first view, in child order, whose whole text equals text,
     * or null.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void unpaidOrderIsListedAndCancelled() throws Exception {
        String id = Mall.order(token, "102", 1);
        MallOrderListActivity orders = open(MallOrderListActivity.class);
        View root = orders.getWindow().getDecorView();
        await(() -> findText(root, "订单编号：M" + id) != null);
        View row = findText(root, "订单编号：M" + id);
        // Climbs until an ancestor contains the cancel control, which is the row holding this
        // order.
        while (row.findViewById(R.id.iv_qx_dd) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_qx_dd).performClick();
        // Cancelling asks through a dialog whose title is checked before dialog_qd confirms it.
        assertEquals("确认取消订单吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qd).performClick();
        await(() -> mine("mall.orders").stream().anyMatch(o -> o.get("order_id").equals(id) && o.get("status").equals("CANCEL")));
        await(() -> ShadowToast.getLatestToast() != null && toast().equals("订单已取消"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void returnRequestNeedsAReason() throws Exception {
        String id = Mall.order(token, "101", 1);
        Map<String, Object> order = mine("mall.orders").stream().filter(o -> o.get("order_id").equals(id)).findFirst().get();
        String rec = (String) ((List<Map<String, Object>>) order.get("goods")).get(0).get("rec_id");
        // The after-type screen is opened with the order's id, its number and the rec_id of its
        // first goods.
        Activity type = open(cn.com.lanvedex.module.mall.activity.AfterTypeActivity.class, "order_id", id, "order_sn", "M" + id, "rec_id", rec);
        TextView name = type.findViewById(R.id.tv_name);
        await(() -> name.getText().toString().equals("古城书签套装"));
        type.findViewById(R.id.ll_refund_goods).performClick();
        Activity one = Robolectric.buildActivity(cn.com.lanvedex.module.mall.activity.AfterReturnOneActivity.class,
                shadowOf(type).getNextStartedActivity()).setup().get();
        // Confirming before a reason is chosen must be refused with a toast.
        one.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择原因", toast());
        one.findViewById(R.id.rl_reason).performClick();
        // The reason dialog's rows load asynchronously, so the click is retried until the row
        // exists.
        await(() -> clickText(one, cn.com.lanvedex.module.mall.dialog.AfterReturnOneDialog.class, R.id.rv_reason, "不想要了"));
        Thread.sleep(1100); // the button takes one tap a second
        one.findViewById(R.id.tv_confirm).performClick();
        await(() -> shadowOf(one).peekNextStartedActivity() != null);
        List<Map<String, Object>> returns = mine("mall.returns");
        // The newest stored return carries the chosen reason, and its id is the extra passed to
        // the next screen.
        assertEquals("不想要了", returns.get(returns.size() - 1).get("reason"));
        assertEquals(returns.get(returns.size() - 1).get("id"), shadowOf(one).getNextStartedActivity().getStringExtra("return_goods_id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void invoiceTurnedOffIsNotSentWithTheNextOrder() throws Exception {
        // A default address is seeded so the confirm screen can place orders without the address
        // form.
        Map<String, Object> a = new java.util.concurrent.ConcurrentHashMap<>(Map.of("consignee", "李四", "mobile", "13800000001", "address", "寺前街1号",
                "province", "山西省", "city", "忻州市", "district", "五台县", "twon", "台怀镇", "is_default", 1, "address_id", "a1"));
        ((Map<String, List<Map<String, Object>>>) StandIn.state.computeIfAbsent("mall.addresses", k -> new java.util.concurrent.ConcurrentHashMap<>()))
                .computeIfAbsent("13800000001", k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(a);
        // goods_num is passed as an int here, which open() cannot do, and one of goods 102 gives
        // the 68.00 total.
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderConfirmActivity.class).putExtra("goods_id", "102").putExtra("goods_num", 1).putExtra("form", 1)).setup().get();
        TextView money = confirm.findViewById(R.id.tv_cart_money);
        await(() -> money.getText().toString().equals("¥68.00"));
        // a personal invoice with the first order, none with the second
        int[] choices = {R.id.ll_open, R.id.ll_not};
        String[] titles = {"个人", ""};
        for (int i = 0; i < 2; i++) {
            confirm.findViewById(R.id.rl_invoice).performClick();
            ShadowLooper.idleMainLooper();
            // The invoice sheet is taken as the most recently added fragment.
            List<androidx.fragment.app.Fragment> shown = confirm.getSupportFragmentManager().getFragments();
            View sheet = shown.get(shown.size() - 1).requireView();
            // Picks one invoice choice and confirms the sheet before submitting the order.
            sheet.findViewById(choices[i]).performClick();
            sheet.findViewById(R.id.tv_confirm).performClick();
            ShadowLooper.idleMainLooper();
            confirm.findViewById(R.id.tv_confirm).performClick();
            // getNextStartedActivity pops the intent, so each round waits for a new start from
            // this round's order.
            await(() -> shadowOf(confirm).getNextStartedActivity() != null);
            // The newest stored order must carry titles[i]: a personal title after the first
            // round, none after the second.
            assertEquals(titles[i], mine("mall.orders").get(mine("mall.orders").size() - 1).get("invoice_title"));
            Thread.sleep(1100); // the buttons take one tap a second
        }
    }

    @Test
    public void couponSheetThatFailsToLoadLeavesNoLoadingDialog() throws Exception {
        MallGoodDetailActivity detail = open(MallGoodDetailActivity.class, "goods_id", "101");
        await(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals("古城书签套装"));
        SignIn.settle();
        String url = cn.com.lanvedex.http.SrvUrl.MALL_GOODS_COUPON;
        // The normal coupon route is kept so the finally block can restore it for later tests.
        StandIn.Route coupons = StandIn.routeOf(url);
        StandIn.route(url, req -> "<html>请先登录网络</html>"); // a Wi-Fi login page answers in place of the server
        try {
            detail.findViewById(R.id.rl_yhq).performClick();
            await(() -> StandIn.received.stream().anyMatch(r -> url.endsWith(r.url)));
            SignIn.settle();
        } finally {
            StandIn.route(url, coupons);
        }
        // Idling the looper by 300 ms lets delayed dismissals run before dialogs are checked.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        // No dialog may still be showing after the failed coupon load.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }
}
