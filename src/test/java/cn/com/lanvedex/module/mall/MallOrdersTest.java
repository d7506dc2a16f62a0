/*
 * Drives the mall's order, after-sales, address, coupon and home screens under Robolectric for one
 * signed-in phone number. Each test checks what the screens show and what lands in StandIn.state.
 * Every test begins in start(), then seeds data through the Mall route helpers or by writing
 * straight into the per-user lists that mine() returns. Screens are opened with MallTest.open and
 * followed to the activity they start with next(). The test then polls with MallTest.await until a
 * view or a state entry reaches the expected value. Rows are clicked by position only after
 * laidOut() has measured and laid out their list.
 */
package cn.com.lanvedex.module.mall;

import static cn.com.lanvedex.module.mall.MallTest.await;
import static cn.com.lanvedex.module.mall.MallTest.findText;
import static cn.com.lanvedex.module.mall.MallTest.open;
import static cn.com.lanvedex.module.mall.MallTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.module.mall.activity.MallCouponActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderListActivity;
import cn.com.lanvedex.module.mall.activity.ManageAddressActivity;
import cn.com.lanvedex.module.mall.activity.ReturnChangeDetailActivity;
import cn.com.lanvedex.module.mall.activity.WriteEvaluateActivity;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandIn;
import standin.routes.Mall;

@RunWith(RobolectricTestRunner.class)
public class MallOrdersTest {
    /**
     * Phone number signed in for every test here, and the key under which mine() keeps this user's
     * records; the seeded addresses also use it as their mobile.
     */
    private static final String TEL = "13800000002";
    /**
     * Token from SignIn.as, passed to the Mall helpers that create orders and return requests for
     * this user.
     */
    private String token;

    /**
     * StandIn.received is not cleared here, unlike in MallTest, so the spinner test counts a
     * baseline of earlier requests instead of assuming none.
     */
    @Before
    public void start() {
        StandIn.start();
        token = SignIn.as(TEL);
    }

    /**
     * Returns this user's list under key, creating both the per-key map and the per-phone list
     * when absent, so a test can add records before any screen has written; on fresh state,
     * mine("mall.addresses") stores and returns an empty CopyOnWriteArrayList under TEL.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> mine(String key) {
        return ((Map<String, List<Map<String, Object>>>) StandIn.state.computeIfAbsent(key, k -> new ConcurrentHashMap<>()))
                .computeIfAbsent(TEL, k -> new CopyOnWriteArrayList<>());
    }

    /**
     * The first order with this order_id; Optional.get throws NoSuchElementException when there is
     * none, which fails the test.
     */
    private static Map<String, Object> order(String id) {
        return mine("mall.orders").stream().filter(o -> o.get("order_id").equals(id)).findFirst().get();
    }

    /**
     * rec_id of the first goods entry in the order, the value the after-sales and review screens
     * receive as their rec_id extra.
     */
    @SuppressWarnings("unchecked")
    private static String rec(String id) {
        return (String) ((List<Map<String, Object>>) order(id).get("goods")).get(0).get("rec_id");
    }

    /**
     * Measuring with zero specs and laying out into a 1080 by 4000 box makes the adapter bind
     * child views, so getChildAt(i) has rows to click; callers chain it before every positional
     * row lookup.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Waits until from has started an activity, then pops that intent with getNextStartedActivity
     * and runs the target through setup; because the intent is consumed, a later call waits for a
     * newer start.
     */
    private static <A extends Activity> A next(Activity from, Class<A> cls) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The order list's row that shows order id's number, once the list has it. */
    private static View orderRow(Activity list, String id) throws InterruptedException {
        View root = list.getWindow().getDecorView();
        // The row text is the prefix plus "M" and the id, so the wait ends once the list has
        // loaded this order.
        await(() -> findText(root, "订单编号：M" + id) != null);
        View row = findText(root, "订单编号：M" + id);
        // Climbs from the text view to the direct child of the RecyclerView, which is the row's
        // item view; if the text sits outside any RecyclerView, the climb reaches a non-View
        // parent and the cast throws ClassCastException.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shippedOrderShowsItsWaybillIsReceivedAndReviewed() throws Exception {
        // Paid then shipped, so the row opens the finish-details screen with a waybill state to
        // show.
        String id = Mall.order(token, "101", 1);
        Mall.paid(id);
        Mall.shipped(id);
        MallOrderListActivity orders = open(MallOrderListActivity.class);
        orderRow(orders, id).performClick();
        Activity detail = next(orders, cn.com.lanvedex.module.mall.activity.MallOrderFinishDetailsActivity.class);
        TextView waybill = detail.findViewById(R.id.tv_wl_zt);
        // The waybill text arrives asynchronously, so it is polled rather than read once.
        await(() -> waybill.getText().toString().equals("运输中"));
        // Confirming receipt first asks through a dialog; its title is checked before the confirm
        // button dialog_qd is pressed.
        detail.findViewById(R.id.tv_qr_sh).performClick();
        assertEquals("确认收货吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qd).performClick();
        // The server-side record moves to WAITCCOMMENT once receipt is confirmed.
        await(() -> order(id).get("status").equals("WAITCCOMMENT"));
        // the received order's row in all orders offers after-sales for its goods
        MallOrderListActivity all = open(MallOrderListActivity.class);
        View receivedRow = orderRow(all, id);
        // The after-sales text must both exist and be visible before it is tapped.
        await(() -> findText(receivedRow, "申请售后") != null && findText(receivedRow, "申请售后").getVisibility() == View.VISIBLE);
        findText(receivedRow, "申请售后").performClick();
        assertEquals(rec(id), next(all, cn.com.lanvedex.module.mall.activity.AfterTypeActivity.class).getIntent().getStringExtra("rec_id"));

        Activity review = open(WriteEvaluateActivity.class, "order_id", id, "goods_id", "101", "rec_id", rec(id));
        review.findViewById(R.id.tv_confirm).performClick();
        // Submitting with empty content must produce this toast; the null check keeps toast() from
        // reading a missing toast.
        await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && toast().equals("请填写评价内容"));
        ((TextView) review.findViewById(R.id.ed_content)).setText("书签很精致");
        Thread.sleep(1100); // the button takes one tap a second
        review.findViewById(R.id.tv_confirm).performClick();
        // Submitting the review moves the order to FINISH.
        await(() -> order(id).get("status").equals("FINISH"));
        // mall.comments is read as a plain list rather than through mine(), and this review is
        // expected as its first entry.
        assertEquals("书签很精致", ((List<Map<?, ?>>) StandIn.state.get("mall.comments")).get(0).get("content"));
        // written anonymously (the screen's default): the goods' reviews name its writer as the app's anonymous buyer
        Activity reviews = open(cn.com.lanvedex.module.mall.activity.GoodsEvaluateActivity.class, "goods_id", "101");
        RecyclerView rows = reviews.findViewById(R.id.rv_evaluate);
        // The goods' review list must reach three rows, the newly written review being the third
        // one checked below.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        View mine = laidOut(rows).getChildAt(2);
        assertEquals("书签很精致", ((TextView) mine.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("匿名买家", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void refundOfAPaidOrderNeedsAReasonAndShowsItsProgress() throws Exception {
        // Two of goods 102 at 68.00 each give the 136.00 refund amount asserted at the end.
        String id = Mall.order(token, "102", 2);
        Mall.paid(id);
        // The detail screen is opened directly with WAITSEND, the status of a paid order not yet
        // shipped.
        Activity detail = open(cn.com.lanvedex.module.mall.activity.MallOrderFinishDetailsActivity.class, "orderId", id, "orderStatus", "WAITSEND");
        TextView sn = detail.findViewById(R.id.tv_dd_bh);
        // The order number showing as "M" plus the id marks the order as loaded.
        await(() -> sn.getText().toString().equals("M" + id));
        detail.findViewById(R.id.tv_sq_tk).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before any reason is picked must be refused with the toast checked next.
        dialog.findViewById(R.id.tv_qd_tk).performClick();
        assertEquals("请选择退款原因", toast());
        RecyclerView reasons = dialog.findViewById(R.id.rv_tk_yy_list);
        await(() -> reasons.getAdapter().getItemCount() > 1); // the screen's reasons may still be on their way
        // Picks the second reason row; the refund screen later shows that reason's text.
        laidOut(reasons).getChildAt(1).performClick();
        // The confirm button takes one tap a second, and it was already tapped above.
        Thread.sleep(1100);
        dialog.findViewById(R.id.tv_qd_tk).performClick();
        Activity refund = next(detail, cn.com.lanvedex.module.mall.activity.MallRefundDetailsActivity.class);
        TextView state = refund.findViewById(R.id.tv_sj_zt);
        await(() -> state.getText().toString().equals("平台审核中"));
        assertEquals("商品与描述不符", ((TextView) refund.findViewById(R.id.tv_yy)).getText().toString());
        // Two items at 68.00 each: 2 × 68.00 = 136.00.
        assertEquals("￥136.00", ((TextView) refund.findViewById(R.id.tv_je)).getText().toString());
    }

    @Test
    public void returnRequestIsShownCancelledAndListed() throws Exception {
        String id = Mall.order(token, "101", 1);
        Mall.paid(id);
        // Files a return of one unit with type "0" through the route helper and gets back its id
        // for the detail screen's extra.
        String ret = Mall.returnGoods(token, Map.of("order_id", id, "rec_id", rec(id), "goods_num", "1", "type", "0", "reason", "不想要了"));
        Activity detail = open(ReturnChangeDetailActivity.class, "return_goods_id", ret);
        TextView state = detail.findViewById(R.id.tv_sj_zt);
        await(() -> state.getText().toString().equals("平台审核中"));
        // One of goods 101 gives this amount.
        assertEquals("￥39.00", ((TextView) detail.findViewById(R.id.tv_je)).getText().toString());
        // Cancelling asks through a dialog whose right button confirms; the screen then finishes
        // itself.
        detail.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        await(detail::isFinishing);
        // A cancelled return carries status -2; this test's return is expected first in the user's
        // returns list.
        assertEquals(-2, mine("mall.returns").get(0).get("status"));

        MallOrderListActivity orders = open(MallOrderListActivity.class);
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.order_tab)).getTabAt(5).select();
        View root = orders.getWindow().getDecorView();
        // Both the cancelled label and this order's number must appear on that tab.
        await(() -> findText(root, "已取消") != null && findText(root, "订单编号：M" + id) != null);
    }

    @Test
    public void addressesAreMadeDefaultDeletedAndOpenedForEditing() throws Exception {
        // Seeds two addresses; is_default is 1 only for an entry added to an empty list, so the
        // first name is default when the list starts empty.
        for (String name : new String[] {"张三", "李四"}) {
            Map<String, Object> a = new ConcurrentHashMap<>(Map.of("consignee", name, "mobile", "13800000002", "address", "寺前街1号",
                    "province", "山西省", "city", "忻州市", "district", "五台县", "twon", "台怀镇", "is_default", mine("mall.addresses").isEmpty() ? 1 : 0));
            a.put("address_id", name.equals("张三") ? "a1" : "a2");
            mine("mall.addresses").add(a);
        }
        ManageAddressActivity manage = open(ManageAddressActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_address);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Tapping the select control on the second row makes it the default, which the state check
        // then expects to have moved from the first entry.
        laidOut(list).getChildAt(1).findViewById(R.id.iv_select1).performClick();
        await(() -> mine("mall.addresses").get(1).get("is_default").equals(1) && mine("mall.addresses").get(0).get("is_default").equals(0));
        // Deleting asks for confirmation; after it, both the stored list and the adapter must
        // shrink to one.
        laidOut(list).getChildAt(0).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        await(() -> mine("mall.addresses").size() == 1 && list.getAdapter().getItemCount() == 1);
        // Editing the remaining row opens the edit screen, which must be filled with that
        // address's consignee.
        laidOut(list).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Activity edit = next(manage, cn.com.lanvedex.module.mall.activity.AddressEditActivity.class);
        TextView name = edit.findViewById(R.id.ed_name);
        await(() -> name.getText().toString().equals("李四"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mallHomeShowsItsBannerAndOpensClaimedCoupons() throws Exception {
        ((Map<String, List<String>>) StandIn.state.computeIfAbsent("mall.coupons", k -> new ConcurrentHashMap<>())).put(TEL, new CopyOnWriteArrayList<>(List.of("31")));
        // The coupon list seeded above holds id "31" for this user before the home screen opens.
        MallHomeActivity home = open(MallHomeActivity.class);
        com.youth.banner.Banner<?, ?> banner = home.findViewById(R.id.banner);
        // getRealCount is checked, and the adapter must be set first, so the banner's data has
        // arrived.
        await(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        // This home entry opens the coupon screen, where the claimed coupon's title must appear.
        home.findViewById(R.id.line_xp_tj).performClick();
        MallCouponActivity coupons = next(home, MallCouponActivity.class);
        View root = coupons.getWindow().getDecorView();
        await(() -> findText(root, "文创满减券") != null);
    }

    @Test
    public void orderScreensIgnoreCopyAndPayWhenTheOrderFailsToLoad() throws Exception {
        // Each of the four screens is opened with orderId "0" and must report that the order does
        // not exist.
        for (Class<? extends Activity> screen : List.of(cn.com.lanvedex.module.mall.activity.MallOrderDetailsActivity.class,
                cn.com.lanvedex.module.mall.activity.MallOrderFinishDetailsActivity.class,
                cn.com.lanvedex.module.mall.activity.MallCancelDetActivity.class,
                cn.com.lanvedex.module.mall.activity.MallRefundDetailsActivity.class)) {
            // Resetting the toasts keeps the previous screen's toast from satisfying this screen's
            // wait.
            org.robolectric.shadows.ShadowToast.reset();
            Activity a = open(screen, "orderId", "0", "orderStatus", "FINISH");
            await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && toast().equals("订单不存在"));
            // Copy is tapped on every screen, and pay only where the layout has it; neither may
            // start another activity once the load has failed.
            a.findViewById(R.id.tv_fz).performClick();
            if (a.findViewById(R.id.tv_zf) != null) {
                a.findViewById(R.id.tv_zf).performClick();
            }
            assertEquals(null, shadowOf(a).peekNextStartedActivity());
        }
    }

    @Test
    public void deletingTheLastAddressEmptiesTheList() throws Exception {
        mine("mall.addresses").clear(); // another case may have left addresses
        mine("mall.addresses").add(new ConcurrentHashMap<>(Map.of("consignee", "张三", "mobile", TEL, "address", "寺前街1号", "province", "山西省",
                "city", "忻州市", "district", "五台县", "twon", "台怀镇", "is_default", 1, "address_id", "a1")));
        ManageAddressActivity manage = open(ManageAddressActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_address);
        // The single seeded address must be listed before its row is tapped.
        await(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list).getChildAt(0).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_rightbtn).performClick();
        // Both the stored list and the adapter must reach zero after the confirmed delete.
        await(() -> mine("mall.addresses").isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void afterSalesRefreshThatFailsStopsItsSpinner() throws Exception {
        String url = cn.com.lanvedex.http.SrvUrl.Mall_return_list;
        MallOrderListActivity orders = open(MallOrderListActivity.class);
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.order_tab)).getTabAt(5).select();
        await(() -> StandIn.received.stream().anyMatch(r -> url.endsWith(r.url)));
        SignIn.settle();
        // The after-sales fragment is found by type among the activity's fragments, so its
        // pull-to-refresh view can be driven.
        View page = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.com.lanvedex.module.mall.fragment.MallAfterSaleListFragment).findFirst().get().getView();
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = page.findViewById(R.id.pull_refresh);
        // Requests for this url made so far; the refresh below must add at least one more.
        long asked = StandIn.received.stream().filter(r -> url.endsWith(r.url)).count();
        // The refresh runs inside SignIn.whileDown for the list url, and the inner wait only
        // passes once the pull has actually sent a new request.
        SignIn.whileDown(url, () -> {
            pull.autoRefresh();
            await(() -> {
                // Idling the main looper by 100 ms per poll lets delayed callbacks run, not only
                // those due now.
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                return StandIn.received.stream().filter(r -> url.endsWith(r.url)).count() > asked;
            });
            SignIn.settle();
        });
        // The spinner must fall back to RefreshState.None after the refresh request.
        await(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
    }
}
