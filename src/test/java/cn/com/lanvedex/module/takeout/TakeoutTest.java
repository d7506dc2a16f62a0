/*
 * Drives the takeout screens end to end under Robolectric, against the routes and per-user state
 * held by StandIn. Each test seeds data through Takeout helpers or by tapping, opens activities
 * with open, waits with await while idling the main looper, and then checks both the views and the
 * per-user lists in StandIn.state. start wipes the recorded requests and every "takeout." key
 * before signing in, so carts, orders and vouchers never leak between tests. Views are located by
 * their shown text, and the helpers climb to the enclosing RecyclerView row, so rows are matched
 * by content rather than by position.
 */
package cn.com.lanvedex.module.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import androidx.appcompat.app.AlertDialog;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.module.takeout.activity.ApplyRefundActivity;
import cn.com.lanvedex.module.takeout.activity.TackCategories;
import cn.com.lanvedex.module.takeout.activity.CancelActivity;
import cn.com.lanvedex.module.takeout.activity.EditSearchActivity;
import cn.com.lanvedex.module.takeout.activity.EditSearchtwoActivity;
import cn.com.lanvedex.module.takeout.activity.CollestionActivity;
import cn.com.lanvedex.module.takeout.activity.TakeAddressActivity;
import cn.com.lanvedex.module.takeout.activity.MyEvaluationActivity;
import cn.com.lanvedex.module.takeout.activity.TackEvaluateActivity;
import com.google.android.material.tabs.TabLayout;
import com.flipboard.bottomsheet.BottomSheetLayout;
import cn.com.lanvedex.module.takeout.activity.RefundDetailsActivity;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.activity.TakeOrderDetailsActivity;
import org.robolectric.shadows.ShadowDialog;
import cn.com.lanvedex.module.takeout.activity.SubmitActivity;
import cn.com.lanvedex.module.takeout.activity.TAkeRedActivity;
import cn.com.lanvedex.module.takeout.activity.OrdervoucherActivity;
import cn.com.lanvedex.module.takeout.activity.TackorderActivity;
import cn.com.lanvedex.module.takeout.activity.TackVoucheActivity;
import com.example.base.databinding.ToastLayoutBinding;
import org.robolectric.shadows.ShadowToast;
import standin.routes.Takeout;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class TakeoutTest {
    /**
     * Access token from SignIn.as, set fresh before every test and passed to each Takeout seeding
     * call so the seeded data belongs to the signed-in phone.
     */
    private String token;

    @Before
    public void start() {
        StandIn.start();
        // Emptied so that anyMatch checks and the size snapshots taken before a tap only ever see
        // requests made by the current test.
        StandIn.received.clear();
        // Drops only keys with the "takeout." prefix, which covers the cart, orders, ratings and
        // vouchers read through mine; keys without that prefix are kept.
        StandIn.state.keySet().removeIf(k -> k.startsWith("takeout."));
        token = SignIn.as("13800000001");
    }

    @After
    public void settle() throws InterruptedException {
        // Fifteen rounds of idling plus a 20 ms sleep, about 300 ms in all, give callbacks still
        // posted by the last screen a chance to run before the next test resets state.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Captured once before the wait; when no request path ended in "/Token", the condition
        // below is true at once and settle returns.
        boolean refreshed = StandIn.received.stream().anyMatch(r -> r.url.endsWith("/Token"));
        // The stored token time is compared in seconds, hence the division by 1000; waiting until
        // it lies in the future keeps the next test from starting while a refresh is still being
        // saved.
        await(() -> !refreshed || ShareUtils.getAccessTokenTime(RuntimeEnvironment.getApplication()) > System.currentTimeMillis() / 1000);
    }

    /**
     * Re-checks done every 20 ms, idling the main looper between tries, until it returns true or
     * SignIn.WAIT_MS elapses. Because done is only called while time remains, a WAIT_MS of zero or
     * less fails without ever checking.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // The assignment inside the loop condition stores each result in ok, so the loop stops on
        // the first true and ok still holds the last result when time runs out.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !(ok = done.getAsBoolean()); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle runs whatever the final successful check caused to be posted, so the
        // caller continues on a settled looper; the assertion fails with "timed out" if done never
        // returned true.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", ok);
    }

    /**
     * Extras come as name, value pairs. Integer values go in as int extras and every other value
     * is cast to String, so any other type throws, and an odd number of arguments overruns the
     * array. setup takes the activity through create, start and resume before it is returned.
     */
    static <A extends Activity> A open(Class<A> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals text
     * exactly, hidden views included, or null when none matches.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        // The instanceof test sits in the loop condition, so a leaf view that did not match simply
        // falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * Measuring and then laying out at a fixed 1080 by 4000 makes the list bind its rows as child
     * views, so getChildAt and performClick have something to act on.
     */
    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void homeListsStoresAndOpensOne() throws Exception {
        TakeoutHomeActivity home = open(TakeoutHomeActivity.class);
        RecyclerView stores = home.findViewById(R.id.my_recycler_view);
        // Waits until the store list has loaded two entries before checking their names on screen.
        await(() -> stores.getAdapter().getItemCount() == 2);
        View root = home.getWindow().getDecorView();
        assertTrue(findText(root, "古城面馆") != null && findText(root, "雪山甜品") != null);
        RecyclerView categories = home.findViewById(R.id.rv1);
        await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        // The second category row has to put the string extra "2" on the next started intent.
        laidOut(home, R.id.rv1).getChildAt(1).performClick();
        assertEquals("2", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        // The list is laid out again, because the store rows arrived after the category list was
        // laid out; the second store must open ShopdetailsActivity with the int id 202.
        laidOut(home, R.id.my_recycler_view).getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopdetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(202, next.getIntExtra("id", -1));

        EditSearchActivity search = open(EditSearchActivity.class);
        TextView keyword = search.findViewById(R.id.edSearchEdit);
        keyword.setText("火锅");
        search.findViewById(R.id.tvSearch).performClick();
        // A keyword that matches no store yields only a toast and opens no results screen.
        await(() -> toast().equals("很抱歉没有搜索到"));
        keyword.setText("牛肉");
        Thread.sleep(1100); // the button takes one tap a second
        search.findViewById(R.id.tvSearch).performClick();
        await(() -> SignIn.startedLast(EditSearchtwoActivity.class)); // the home's location permission request is among the started too
        // The results screen is built from the intent the search screen started, since started
        // activities are only recorded here and not launched.
        EditSearchtwoActivity found = Robolectric.buildActivity(EditSearchtwoActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // Only the store that matches the second keyword may appear on the results screen.
        await(() -> findText(found.getWindow().getDecorView(), "古城面馆") != null && findText(found.getWindow().getDecorView(), "雪山甜品") == null);
    }

    /**
     * Returns "" when no toast has been shown; otherwise it reads the text from the toast's custom
     * view through ToastLayoutBinding.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ToastLayoutBinding.bind(ShadowToast.getLatestToast().getView()).toastText.getText().toString();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> mine(String key) {
        Map<String, List<Map<String, Object>>> all = (Map<String, List<Map<String, Object>>>) StandIn.state.get(key);
        return all == null || all.get("13800000001") == null ? List.of() : all.get("13800000001");
    }

    static int inCart() {
        // Sums goods_num across cart lines; lines holding 1 and 2 give 3, which is why adding the
        // same goods twice reads 2 and not two lines of 1.
        return mine("takeout.cart").stream().mapToInt(l -> (int) l.get("goods_num")).sum();
    }

    /** The list row showing a text, once it shows. */
    static View row(Activity a, String text) throws InterruptedException {
        return row(a.getWindow().getDecorView(), text);
    }

    /** The list row under root that shows text, once it shows. */
    static View row(View root, String text) throws InterruptedException {
        await(() -> findText(root, text) != null);
        View row = findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the "+" of a goods row in the store menu. */
    static void add(Activity a, String goods) throws InterruptedException {
        row(a, goods).findViewById(R.id.tvAdd).performClick();
    }

    static Map<String, Object> order(String id) {
        // Takes the first order whose order_id equals id; get throws when none matches, so it is
        // only used once the order exists.
        return mine("takeout.orders").stream().filter(o -> o.get("order_id").equals(id)).findFirst().get();
    }

    @Test
    public void menuToCartToUnpaidOrder() throws Exception {
        ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", 201, "name", "古城面馆");
        add(shop, "牛肉面");
        // Each tap is confirmed in the stored cart before the next one, so the second add cannot
        // overlap the first.
        await(() -> inCart() == 1);
        add(shop, "牛肉面");
        await(() -> inCart() == 2);
        TextView pay = shop.findViewById(R.id.tv_payment);
        await(() -> pay.getText().toString().equals("去支付")); // the screen's cart is in
        BottomSheetLayout sheet = shop.findViewById(R.id.bottomSheetLayout);
        // The first tap on the settlement bar opens the cart sheet and the second one closes it;
        // after closing, the sheet has a single child left.
        shop.findViewById(R.id.settlement).performClick();
        await(sheet::isSheetShowing);
        Thread.sleep(1100); // the bar takes one tap a second
        shop.findViewById(R.id.settlement).performClick();
        await(() -> !sheet.isSheetShowing() && sheet.getChildCount() == 1);
        pay.performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent recorded on the store screen; its total must reflect both bowls.
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, next).setup().get();
        TextView total = submit.findViewById(R.id.tv_take_money);
        await(() -> total.getText().toString().equals("￥36"));
        submit.findViewById(R.id.tv_Another).performClick();
        // Submitting without any saved address shows the toast and starts nothing.
        await(() -> toast().equals("您还没有添加收货地址，请您添加收货地址"));

        Takeout.address(token, "张三", "13800000001", "南门街1号");
        Takeout.address(token, "李四", "13800000002", "北门街2号");
        // A second submit screen is built from the same intent so that it loads the two addresses
        // just saved, and it picks the first one as the default.
        SubmitActivity again = Robolectric.buildActivity(SubmitActivity.class, next).setup().get();
        TextView address = again.findViewById(R.id.address);
        await(() -> address.getText().toString().equals("古城区南门街1号"));
        SignIn.settle(); // the slot list, which the time picker is built from, is asked for beside the quote
        again.findViewById(R.id.relayoutdate).performClick();
        ShadowLooper.idleMainLooper();
        // The time picker is the fragment tagged "solo"; choosing the one-hour slot makes the
        // asked arrival time the store's 30 minutes plus one hour.
        row(again.getSupportFragmentManager().findFragmentByTag("solo").getView(), "一小时后(配送费￥3.00)").performClick();
        TextView when = again.findViewById(R.id.date1);
        again.findViewById(R.id.addresslayout).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_address);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Climbs to the direct child of the dialog's list, which is the view that takes the click.
        View chosen = findText(list, "古城区北门街2号");
        while (chosen.getParent() != list) {
            chosen = (View) chosen.getParent();
        }
        java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("'大约'HH:mm'到达'");
        // Taken before the click. If the clock passes a minute during the wait, the shown time can
        // be one minute later: asked at 10:29:59 gives 11:59, while the screen, timing at
        // 10:30:01, shows 12:00. The check below therefore also accepts a time computed
        // afterwards.
        String asked = hm.format(new java.util.Date(System.currentTimeMillis() + 90 * 60000)); // the store's 30 minutes, then an hour
        chosen.performClick();
        android.os.Looper main = android.os.Looper.getMainLooper();
        // Runs queued tasks one at a time instead of idling the whole queue, and stops as soon as
        // date1 shows a time in the expected pattern, or when SignIn.WAIT_MS runs out.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; !when.getText().toString().matches("大约..:..到达") && System.currentTimeMillis() < end; ) {
            if (shadowOf(main).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(main).runOneTask(); // up to the quote for the chosen address, before the slots start again at the first
            }
        }
        assertTrue(when.getText() + "", when.getText().toString().equals(asked) || when.getText().toString().equals(hm.format(new java.util.Date(System.currentTimeMillis() + 90 * 60000))));
        ShadowLooper.idleMainLooper();
        // Choosing the second address must also switch the address text shown on the submit
        // screen.
        assertEquals("古城区北门街2号", address.getText().toString());
        again.findViewById(R.id.tv_Another).performClick();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(TackorderActivity.class.getName(), next.getComponent().getClassName());
        // Placing the order empties the stored cart and leaves one order in state 10 worth 36.00.
        assertEquals(0, inCart());
        Map<String, Object> order = mine("takeout.orders").get(0);
        assertEquals(10, order.get("order_state"));
        assertEquals("36.00", order.get("order_amount"));

        TackorderActivity payScreen = Robolectric.buildActivity(TackorderActivity.class, next).setup().get();
        TextView amount = payScreen.findViewById(R.id.order_amount);
        await(() -> amount.getText().toString().equals("36.00"));
        payScreen.findViewById(R.id.zhifubao).performClick();
        payScreen.findViewById(R.id.tv_sub).performClick();
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("payment/app_pay")));
        // Sending the pay request by itself leaves the stored order_state unchanged.
        assertEquals(10, mine("takeout.orders").get(0).get("order_state"));
    }

    @Test
    @Config(qualifiers = "h800dp") // both order rows on screen under the home's title bar
    public void ordersAreListedCancelledAndPartlyRefunded() throws Exception {
        // The unpaid order is left as it is, while the second order gets two goods lines and is
        // then marked paid, so the orders tab shows one row of each kind.
        String unpaid = Takeout.order(token, 201, 2, 3001, 1);
        String paid = Takeout.order(token, 201, 2, 3001, 1, 3003, 2);
        Takeout.paid(token, paid, 20);
        TakeoutHomeActivity home = open(TakeoutHomeActivity.class);
        home.findViewById(R.id.rb_take_order).performClick();
        row(home, "已付款");
        // The positive button of the confirm dialog does the cancel; the order is then expected to
        // reach state 0 and the screen to start CancelActivity.
        row(home, "未付款").findViewById(R.id.tv_2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> (int) order(unpaid).get("order_state") == 0);
        await(() -> SignIn.startedLast(CancelActivity.class));
        assertEquals(CancelActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TakeOrderDetailsActivity detail = open(TakeOrderDetailsActivity.class, "orderId", paid);
        // The cancel control only becomes visible once the paid order's details have loaded.
        await(() -> detail.findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_cancel).performClick();
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View egg = row(apply, "卤蛋");
        apply.findViewById(R.id.tvSubmit).performClick();
        // Checked without waiting, because submitting with no ticked row is refused with a toast
        // straight away.
        assertEquals("请选择退款商品", toast());
        egg.findViewById(R.id.cb).performClick();
        TextView money = apply.findViewById(R.id.tv_money);
        // Ticking the one row updates the refund amount shown before anything is sent.
        await(() -> money.getText().toString().equals("6.00"));
        Thread.sleep(1100); // the button takes one tap a second
        apply.findViewById(R.id.tvSubmit).performClick();
        await(() -> (int) order(paid).get("is_refund") == 1);

        // The refund_id that the refund request stored on the order opens the refund details
        // screen.
        RefundDetailsActivity refund = open(RefundDetailsActivity.class, "refundId", (String) order(paid).get("refund_id"));
        TextView amount = refund.findViewById(R.id.refund_amount);
        await(() -> amount.getText().toString().equals("6.00"));
        RecyclerView goods = laidOut(refund, R.id.rv_goods_info);
        assertEquals(1, goods.getAdapter().getItemCount());
        // Only the refunded goods are listed, with their quantity of two.
        assertTrue(findText(goods, "卤蛋") != null && findText(goods, "×2") != null);
    }

    @Test
    public void finishedOrderIsRatedAndShownInMyReviews() throws Exception {
        String done = Takeout.order(token, 202, 1, 3101, 1);
        // A second paid order is left without a rating, so after the first is rated the to-rate
        // tab still counts one.
        Takeout.paid(token, Takeout.order(token, 201, 1, 3001, 1), 40);
        Takeout.paid(token, done, 40);
        TackEvaluateActivity rate = open(TackEvaluateActivity.class, "orderId", done);
        TextView store = rate.findViewById(R.id.store_name);
        await(() -> store.getText().toString().equals("雪山甜品"));
        // Submitting with no rider choice is refused with a toast and sends nothing.
        rate.findViewById(R.id.button_sub).performClick();
        assertEquals("请您对骑手评价", toast());
        rate.findViewById(R.id.tv_great).performClick();
        Thread.sleep(1100); // the button takes one tap a second
        rate.findViewById(R.id.button_sub).performClick();
        await(() -> (int) order(done).get("evaluation_state") == 1);
        // The rating record stores a rider score of 5 for the tv_great choice.
        assertEquals(5, mine("takeout.ratings").get(0).get("distributor_score"));

        MyEvaluationActivity mine = open(MyEvaluationActivity.class, "name", "张三", "phone", "13800000001", "imageurl", "");
        TabLayout tabs = mine.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2 && "待评价(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        tabs.getTabAt(1).select();
        assertTrue(findText(row(mine, "雪山甜品"), "实名评价").isShown()); // rated without 匿名评价

        ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", 202, "name", "雪山甜品");
        TabLayout shopTabs = shop.findViewById(R.id.tl_tabs);
        await(() -> shopTabs.getTabCount() == 3);
        shopTabs.getTabAt(1).select();
        // The store's second tab lists the new review under the signed-in phone number.
        row(shop, "13800000001");
    }

    @Test
    public void meTabOpensAddressesAndCollectedStores() throws Exception {
        Takeout.address(token, "张三", "13800000001", "南门街1号");
        Takeout.address(token, "李四", "13800000002", "新华街2号");
        // Store 202 is tapped twice; together with the final check, which expects it absent from
        // the collected list, this shows that the second tap undoes the first.
        for (int id : new int[] {201, 202, 202}) {
            ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", id, "name", "");
            // Snapshot of the request count, so the wait below only accepts a favoritesstore
            // request sent after this tap.
            int before = StandIn.received.size();
            ((ViewGroup) shop.findViewById(R.id.title_bar)).getChildAt(2).performClick();
            await(() -> StandIn.received.stream().skip(before).anyMatch(r -> r.url.endsWith("favoritesstore")));
        }
        TakeoutHomeActivity home = open(TakeoutHomeActivity.class);
        home.findViewById(R.id.rb_take_my).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.tv_address).performClick();
        TakeAddressActivity addresses = Robolectric.buildActivity(TakeAddressActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        row(addresses, "张三先生");
        row(addresses, "李四先生");
        home.findViewById(R.id.tv_collection).performClick();
        CollestionActivity collected = Robolectric.buildActivity(CollestionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        row(collected, "古城面馆");
        assertEquals(null, findText(collected.getWindow().getDecorView(), "雪山甜品"));
    }

    @Test
    public void storeVoucherIsTakenOnceAndListed() throws Exception {
        Takeout.address(token, "张三", "13800000001", "南门街1号");
        ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", 201, "name", "古城面馆");
        shop.findViewById(R.id.tv_money1).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = shop.getSupportFragmentManager().findFragmentByTag("solo").getView();
        await(() -> findText(sheet, "面馆10元券") != null);
        View take = row(sheet, "面馆5元券").findViewById(R.id.tvlingqu);
        take.performClick();
        // Taking the voucher stores exactly one record and hides its take button.
        await(() -> mine("takeout.vouchers").size() == 1 && take.getVisibility() != View.VISIBLE);
        // performClick still reaches the hidden button, and a second take is refused with a toast
        // while the count stays at one.
        take.performClick();
        await(() -> toast().equals("您已领取过该代金券"));
        assertEquals(1, mine("takeout.vouchers").size());

        TAkeRedActivity red = open(TAkeRedActivity.class);
        row(red, "古城面馆");
        assertTrue(findText(red.getWindow().getDecorView(), "满40使用") != null);

        for (int n = 1; n <= 3; n++) {
            add(shop, "牛肉面");
            // Copied into a final local for the lambda, since n changes on each pass of the loop.
            int count = n;
            await(() -> inCart() == count);
        }
        Thread.sleep(1100); // the button takes one tap a second
        TextView pay = shop.findViewById(R.id.tv_payment);
        await(() -> pay.getText().toString().equals("去支付"));
        pay.performClick();
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        TextView voucher = submit.findViewById(R.id.tv_take_44);
        // The submit screen offers the voucher taken above as usable for this cart.
        await(() -> voucher.getText().toString().equals("可用1优惠券"));
        voucher.performClick();
        Intent choose = shadowOf(submit).getNextStartedActivity();
        OrdervoucherActivity vouchers = Robolectric.buildActivity(OrdervoucherActivity.class, choose).setup().get();
        TextView money = vouchers.findViewById(R.id.money);
        await(() -> money.getText().toString().equals("5"));
        vouchers.findViewById(R.id.tv_Another).performClick();
        // Results are not delivered between separately built activities here, so the voucher
        // screen's result is handed back to the submit screen by hand, under request code 123.
        shadowOf(submit).receiveResult(choose, 123, shadowOf(vouchers).getResultIntent());
        TextView total = submit.findViewById(R.id.tv_take_money);
        await(() -> voucher.getText().toString().equals("-￥5.00") && total.getText().toString().equals("￥50"));
        submit.findViewById(R.id.tv_Another).performClick();
        // Submitting with the voucher chosen marks it used, as voucher_state 2.
        await(() -> (int) mine("takeout.vouchers").get(0).get("voucher_state") == 2);
        ((ViewGroup) red.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        TackVoucheActivity history = Robolectric.buildActivity(TackVoucheActivity.class, shadowOf(red).getNextStartedActivity()).setup().get();
        View used = row(history, "古城面馆");
        assertTrue(used.findViewById(R.id.payment).getVisibility() != View.VISIBLE); // a used voucher offers no 去使用
        // Switching to the second tab shows the empty view, because the only voucher is used and
        // none has expired.
        history.findViewById(R.id.layout2).performClick();
        await(() -> history.findViewById(R.id.none).getVisibility() == View.VISIBLE); // none expired
    }

    @Test
    public void untickingOneRefundRowKeepsTheOthersTicked() throws Exception {
        // An order with two goods lines, marked paid, so the refund list has two rows to tick.
        String paid = Takeout.order(token, 201, 2, 3001, 1, 3003, 2);
        Takeout.paid(token, paid, 20);
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, "orderId", paid);
        row(apply, "牛肉面").findViewById(R.id.cb).performClick();
        row(apply, "卤蛋").findViewById(R.id.cb).performClick();
        // Ticking every row also ticks the select-all box.
        assertTrue(((CheckBox) apply.findViewById(R.id.ch_all)).isChecked());
        row(apply, "卤蛋").findViewById(R.id.cb).performClick();
        // Lets any refresh posted by the untick run before the rows are read again.
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) row(apply, "牛肉面").findViewById(R.id.cb)).isChecked());
        assertTrue(!((CheckBox) row(apply, "卤蛋").findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void aVoucherBelowItsThresholdIsNotChosen() throws Exception {
        ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", 201, "name", "古城面馆");
        shop.findViewById(R.id.tv_money1).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = shop.getSupportFragmentManager().findFragmentByTag("solo").getView();
        row(sheet, "面馆10元券").findViewById(R.id.tvlingqu).performClick();
        await(() -> mine("takeout.vouchers").size() == 1);
        // A cart amount of "0" lies below the voucher's threshold, so the list shows the voucher
        // but money stays empty, meaning nothing is chosen.
        OrdervoucherActivity vouchers = open(OrdervoucherActivity.class, "store_id", 201, "order_type", 1, "cart_original_amount", "0");
        row(vouchers, "10元代金券");
        assertEquals("", ((TextView) vouchers.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void riderLabelsOfAnEarlierChoiceAreNotSent() throws Exception {
        String done = Takeout.order(token, 201, 1, 3001, 1);
        Takeout.paid(token, done, 40);
        TackEvaluateActivity rate = open(TackEvaluateActivity.class, "orderId", done);
        TextView store = rate.findViewById(R.id.store_name);
        await(() -> store.getText().toString().equals("古城面馆"));
        // A dissatisfied choice with one label is replaced by tv_great before submitting, and the
        // stored distributor_label must then be "".
        rate.findViewById(R.id.tv_dissatisfied).performClick();
        findText(rate.findViewById(R.id.labels), "送达慢").performClick();
        rate.findViewById(R.id.tv_great).performClick();
        rate.findViewById(R.id.button_sub).performClick();
        await(() -> (int) order(done).get("evaluation_state") == 1);
        assertEquals("", mine("takeout.ratings").get(0).get("distributor_label"));
    }

    @Test
    public void categoriesScreenListsTheStoreClassesAsSections() throws Exception {
        RecyclerView classes = open(TackCategories.class).findViewById(R.id.rv2);
        // The categories screen fills rv2 with two entries once they have loaded.
        await(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 2);
    }

    @Test
    public void refundPictureIsPassedByLubanToTheUpload() throws Exception {
        // A three-byte temporary jpg as the picked picture; the test only waits for an upload_pic
        // request carrying exactly one file.
        java.io.File pic = java.io.File.createTempFile("refund", ".jpg");
        java.nio.file.Files.write(pic.toPath(), new byte[] {1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setRealPath(pic.getPath());
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, "orderId", Takeout.order(token, 201, 1, 3001, 1));
        // Delivers the picker result under request code 188, as if the picture had just been
        // chosen.
        shadowOf(apply).callOnActivityResult(188, Activity.RESULT_OK,
                com.luck.picture.lib.basic.PictureSelector.putIntentResult(new java.util.ArrayList<>(List.of(media))));
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("upload_pic") && r.files.size() == 1));
    }

    @Test
    public void aChosenRefundReasonKeepsItsDotWhenTheListOpensAgain() throws Exception {
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, "orderId", Takeout.order(token, 201, 1, 3001, 1));
        TextView reason = apply.findViewById(R.id.reason);
        // The reason field starts with its default text once the screen has loaded.
        await(() -> reason.getText().toString().equals("不想要了"));
        reason.performClick();
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商品选错了").performClick();
        // Each reopen is preceded by a sleep longer than the one-second tap guard; the dialog is
        // opened twice more before the chosen row is checked.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1100); // the reason row takes one tap a second
            reason.performClick();
            ShadowLooper.idleMainLooper();
        }
        View dot = row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商品选错了").findViewById(R.id.tvDot);
        // The chosen reason's row still has its dot drawn from order_red_dot after the list is
        // reopened.
        assertEquals(R.drawable.order_red_dot, shadowOf(dot.getBackground()).getCreatedFromResId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBannerWithTwoActivitiesStillFillsTheCategoryGrid() throws Exception {
        String url = cn.com.lanvedex.http.SrvUrl.TACKBANNER;
        // Keeps the current handler so the wrapper can call it and the finally block can put it
        // back.
        StandIn.Route banner = StandIn.routeOf(url);
        StandIn.route(url, req -> {
            Map<String, Object> m = (Map<String, Object>) banner.handle(req);
            // Trims activity_list to its first two entries; subList throws if the original handler
            // returns fewer than two.
            m.put("activity_list", ((List<Object>) m.get("activity_list")).subList(0, 2));
            return m;
        });
        try {
            RecyclerView categories = open(TakeoutHomeActivity.class).findViewById(R.id.rv1);
            await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        } finally {
            // Restores the original handler even when the wait fails, so later tests see the
            // untrimmed banner.
            StandIn.route(url, banner);
        }
    }
}
