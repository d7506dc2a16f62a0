/*
 * Robolectric tests that drive the group-buying screens end to end: browsing deals, viewing a deal
 * and its store, ordering, paying, cancelling, refunding and reviewing. Each test opens an
 * activity with open(), acts on its views, catches the activity it launches with next() and opens
 * that one in turn, so the flow moves screen by screen. Server traffic is watched through
 * StandIn.received, and order state is read from or set on the map behind GroupBuying.orders().
 * Since responses arrive later, every check on loaded data goes through await() instead of a
 * direct assertion.
 */
package cn.com.lanvedex.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.http.SrvUrl;
import com.example.base.ResultBean;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.utils.ShareUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.GroupBuying;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    /**
     * The application context; start() casts it to MyApplication, so the test application must be
     * that class.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: clears the shared order map so that counts such as orders().size()
     * start from zero, then signs in with the phone number that order() also sends.
     */
    @Before
    public void start() {
        StandIn.start();
        ((MyApplication) ctx).initThirdSDK();
        GroupBuying.orders().clear();
        SignIn.as("13800000001");
    }

    /**
     * Blocks until the condition holds, using the same waiting as SignIn; all checks on data
     * loaded over the network go through here.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        SignIn.await(done);
    }

    /**
     * Builds the activity and takes it through setup() to a resumed state, so views exist and
     * onCreate requests have been sent; the intent's target is overwritten with cls.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Waits for the activity to start another one, removes that intent from the queue and checks
     * that it targets the expected class; the returned intent is usually passed straight to
     * open().
     */
    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The screen's own view with this id (a list row may hold one with the same id). */
    static <V extends View> V view(Activity a, int id) {
        // Scans only the direct children of the layout root; a plain findViewById searches depth
        // first and can return a view inside a list row that has the same id. This assumes the
        // content view's first child is a ViewGroup.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return (V) root.getChildAt(i);
            }
        }
        // Falls back to a full search when no direct child matches, for views nested deeper in the
        // layout.
        return a.findViewById(id);
    }

    static String text(Activity a, int id) {
        // Returns null instead of throwing when the view is not a TextView, so await() conditions
        // can compare it with equals on the literal side.
        return view(a, id) instanceof TextView ? ((TextView) view(a, id)).getText().toString() : null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Matches a custom toast by the text in its toast_text view, which means it only finds toasts
     * built with that layout.
     */
    static boolean toast(String message) {
        return ShadowToast.showedCustomToast(message, com.example.base.R.id.toast_text);
    }

    static RecyclerView list(Activity a, int id) {
        // A RecyclerView creates no view holders until it is measured and laid out; the large
        // layout area gives several rows a holder, which click() and getChildAt() depend on.
        RecyclerView rv = view(a, id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /**
     * Places an order directly through the save_order endpoint, skipping the screens, and returns
     * the id that the response carries in its data field. The wait ends only once onSuccess has
     * stored a non-null id, so a failing call leaves the test waiting.
     */
    String order(String groupId, int count) throws InterruptedException {
        // A one-element array, so the anonymous callback can write a result the method then reads.
        String[] id = new String[1];
        Map<String, Object> p = new HashMap<>();
        p.put("access_token", ShareUtils.getUserToken(ctx));
        p.put("group_id", groupId);
        p.put("count", count);
        p.put("phone", "13800000001");
        HttpHelper.ob().post(SrvUrl.home_save_order, p, 1, new NoCodeHttpCallBack<ResultBean>() {
            public void onSuccess(ResultBean b) {
                id[0] = b.getData();
            }
        });
        await(() -> id[0] != null);
        return id[0];
    }

    /**
     * Clicks the whole row when id is 0, otherwise the child view with that id; the position must
     * already have a view holder, which is why lists are laid out through list() or tab() first.
     */
    static void click(RecyclerView rv, int position, int id) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    @Test
    public void browseDealsFromTheFirstLocationFix() throws Exception {
        // Zero coordinates make the home screen wait for a location fix before loading; granting
        // the permission lets the simulated fix reach it.
        Constants.Latitude = 0;
        Constants.Longitude = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GroupHomeActivity home = open(GroupHomeActivity.class, new Intent());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.0105);
        fix.setLongitude(113.5961);
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        await(() -> list(home, R.id.rv_group_list).getAdapter().getItemCount() == 4);
        // Clicking tv_xl re-sorts by sales; the test waits for a request with buy_num=1, then for
        // row 0 to show the sales label of the top seller.
        view(home, R.id.tv_xl).performClick();
        await(() -> StandIn.received.stream().anyMatch(r -> "1".equals(r.param("buy_num"))));
        RecyclerView deals = list(home, R.id.rv_group_list);
        await(() -> text(deals.findViewHolderForAdapterPosition(0).itemView, R.id.tv_xl).equals("销量120"));
        // Position 2 is read after the sales sort, so it is a different deal from the one at
        // position 2 in the sold-out test.
        click(deals, 2, 0);
        GroupDetailsActivity deal = open(GroupDetailsActivity.class, next(home, GroupDetailsActivity.class));
        await(() -> "全部3条评价".equals(text(deal, R.id.tv_qb_pj)));
        assertEquals("素斋双人套餐", text(deal, R.id.tv_tg_name));
        assertEquals("10:00~14:00;17:00~21:00", text(deal, R.id.tv_sy_time));
        assertEquals("周六、周日不可用", text(deal, R.id.tv_bky_week));
        assertEquals("每人限购5张", text(deal, R.id.tv_xg_sl));
        assertEquals("良好", text(deal, R.id.tv_jd_zt));
        view(deal, R.id.tv_jr_dp).performClick();
        StoreDetailsActivity store = open(StoreDetailsActivity.class, next(deal, StoreDetailsActivity.class));
        // The adapter can still be null while the store data loads, so the null check guards the
        // count; the store is expected to show 2 deals and 1 voucher.
        await(() -> list(store, R.id.rv_tg_info).getAdapter() != null && list(store, R.id.rv_tg_info).getAdapter().getItemCount() == 2);
        assertEquals(1, list(store, R.id.rv_djq_info).getAdapter().getItemCount());
        view(store, R.id.tv_xc).performClick();
        ShopAlbumActivity album = open(ShopAlbumActivity.class, next(store, ShopAlbumActivity.class));
        await(() -> GroupBuyTest.<RecyclerView>view(album, R.id.rv_jd_xc).getAdapter() != null);
        assertEquals(3, GroupBuyTest.<RecyclerView>view(album, R.id.rv_jd_xc).getAdapter().getItemCount());
    }

    @Test
    public void soldOutDealIsNotOpenedAndTheListReloads() throws Exception {
        // Non-zero coordinates let the list load straight away without a location fix.
        Constants.Latitude = 39.0105;
        Constants.Longitude = 113.5961;
        GroupHomeActivity home = open(GroupHomeActivity.class, new Intent());
        await(() -> list(home, R.id.rv_group_list).getAdapter().getItemCount() == 4);
        // Clearing recorded requests means the later group_list match can only come from the
        // reload after the sold-out click.
        StandIn.received.clear();
        click(list(home, R.id.rv_group_list), 2, 0);
        await(() -> toast("该团购已售罄"));
        // A sold-out deal must not launch any activity; getNextStartedActivity returns null when
        // nothing was started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("group/group_list")));
    }

    @Test
    public void switchingToADealWithPackagesShowsThem() throws Exception {
        GroupDetailsActivity deal = open(GroupDetailsActivity.class, new Intent().putExtra("groupId", "9002"));
        await(() -> "50元代金券".equals(text(deal, R.id.tv_tg_name)));
        // Deal 9002 has no package contents, so that section is hidden; switching to row 1 loads
        // the deal with packages and shows it.
        assertEquals(View.GONE, deal.findViewById(R.id.line_tc_nr).getVisibility());
        click(list(deal, R.id.rv_group_list), 1, 0);
        await(() -> "素斋双人套餐".equals(text(deal, R.id.tv_tg_name)));
        assertEquals(View.VISIBLE, deal.findViewById(R.id.line_tc_nr).getVisibility());
    }

    @Test
    public void buyDealAndTheOrderStaysUnpaid() throws Exception {
        GroupDetailsActivity deal = open(GroupDetailsActivity.class, new Intent().putExtra("groupId", "9001"));
        await(() -> "素斋双人套餐".equals(text(deal, R.id.tv_tg_name)));
        view(deal, R.id.tv_qg).performClick();
        GroupSubmitOrderActivity form = open(GroupSubmitOrderActivity.class, next(deal, GroupSubmitOrderActivity.class));
        // One tap on add raises the count from 1 to 2, so the subtotal is 2 × 88.00 = 176.00, the
        // same unit price the refund test shows for one code.
        view(form, R.id.iv_ticket_more_add).performClick();
        await(() -> "176.00".equals(text(form, R.id.tv_xj)));
        assertEquals("2", text(form, R.id.tv_check_num));
        GroupBuyTest.<TextView>view(form, R.id.ed_person_phone).setText("13800000001");
        view(form, R.id.tv_sub_order).performClick();
        Intent pay = next(form, GroupPayActivity.class);
        String orderId = pay.getStringExtra("orderId");
        GroupPayActivity payScreen = open(GroupPayActivity.class, pay);
        await(() -> "176.00".equals(text(payScreen, R.id.tv_price)));
        view(payScreen, R.id.iv_pay).performClick();
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("app_pay_groupOrder") && orderId.equals(r.param("order_id"))));
        // The test expects the order to stay at state 0 after the pay request, because nothing
        // here confirms the payment.
        assertEquals(0, GroupBuying.orders().get(orderId).get("state"));
    }

    @Test
    public void buyingPastTheLimitStaysOnTheDeal() throws Exception {
        // The earlier order of 4 uses up most of the limit of 5, so raising the form from 1 to 2
        // would make 6; the form shows the limit toast and keeps the count at 1.
        order("9001", 4);
        GroupDetailsActivity deal = open(GroupDetailsActivity.class, new Intent().putExtra("groupId", "9001"));
        await(() -> "素斋双人套餐".equals(text(deal, R.id.tv_tg_name)));
        view(deal, R.id.tv_qg).performClick();
        GroupSubmitOrderActivity form = open(GroupSubmitOrderActivity.class, next(deal, GroupSubmitOrderActivity.class));
        view(form, R.id.iv_ticket_more_add).performClick();
        await(() -> toast("每人限购5张"));
        assertEquals("1", text(form, R.id.tv_check_num));
        // A seven-digit number fails the phone check; the size of 1 proves the form created no
        // order beyond the one from order().
        GroupBuyTest.<TextView>view(form, R.id.ed_person_phone).setText("1380000");
        view(form, R.id.tv_sub_order).performClick();
        assertTrue(toast("请输入正确的手机号"));
        assertEquals(1, GroupBuying.orders().size());
    }

    /** The order list of a tab as its fragment shows it. */
    static RecyclerView tab(GroupOrderListActivity a, int position) throws InterruptedException {
        // Looks the tab's fragment up by the tag "f" plus its position and waits until it exists,
        // then until its list holds rows, before laying the list out for clicks.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("f" + position).getView().findViewById(R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @Test
    public void ordersListCancelAndOpenTheCodes() throws Exception {
        // One paid order of 2 codes for 9001 and one unpaid order for 9002; tab 0 shows both, with
        // the unpaid one in row 0.
        String paid = order("9001", 2);
        GroupBuying.paid(paid, "wxpay_app");
        String unpaid = order("9002", 1);
        GroupOrderListActivity orders = open(GroupOrderListActivity.class, new Intent().putExtra("selectTab", "0"));
        RecyclerView rows = tab(orders, 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("待支付", text(rows.getChildAt(0), R.id.tv_order_state));
        assertEquals("待使用", text(rows.getChildAt(1), R.id.tv_order_state));
        click(rows, 0, R.id.tv_qx_dd);
        // Cancelling opens a confirm dialog; clicking dialog_qd confirms, after which the test
        // expects state 5 and the cancelled toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qd).performClick();
        await(() -> GroupBuying.orders().get(unpaid).get("state").equals(5) && toast("订单已取消"));
        click(rows, 1, 0);
        GroupOrderDetailActivity detail = open(GroupOrderDetailActivity.class, next(orders, GroupOrderDetailActivity.class));
        await(() -> list(detail, R.id.rv_hxm).getAdapter() != null && list(detail, R.id.rv_hxm).getAdapter().getItemCount() == 2);
        assertEquals("待使用", text(list(detail, R.id.rv_hxm).getChildAt(0), R.id.tv_state));
        assertEquals("共2张", text(detail, R.id.tv_number));
    }

    @Test
    public void refundACodeNeedsAReason() throws Exception {
        String id = order("9001", 2);
        GroupBuying.paid(id, "wxpay_app");
        GroupApplyRefundActivity refund = open(GroupApplyRefundActivity.class, new Intent().putExtra("orderId", id));
        await(() -> list(refund, R.id.rv_ticket).getAdapter() != null);
        // Selecting the first code sets the refund amount to one code's price, 88.00.
        click(list(refund, R.id.rv_ticket), 0, 0);
        await(() -> "88.00".equals(text(refund, R.id.tv_tk_price)));
        // Submitting before any reason is chosen must stop with the choose-a-reason toast.
        view(refund, R.id.tv_submit).performClick();
        assertTrue(toast("请选择退款原因"));
        view(refund, R.id.ll_refund_reason).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.recyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 2000);
        // Picks the reason at position 1 in the bottom sheet; the sheet's own list needs layout
        // before the row can be clicked.
        click(reasons, 1, 0);
        sheet.findViewById(R.id.iv_sure).performClick();
        assertEquals("买多了/买错了", text(refund, R.id.tv_tk_yy));
        Thread.sleep(1100);
        view(refund, R.id.tv_submit).performClick();
        // The test expects an accepted refund request to move the order to state 3.
        await(() -> GroupBuying.orders().get(id).get("state").equals(3));
        GroupOrderDetailActivity detail = open(GroupOrderDetailActivity.class, new Intent().putExtra("orderId", id));
        await(() -> list(detail, R.id.rv_hxm).getAdapter() != null && list(detail, R.id.rv_hxm).getAdapter().getItemCount() == 2);
        click(list(detail, R.id.rv_hxm), 0, 0);
        GroupRefundDetailsActivity state = open(GroupRefundDetailsActivity.class, next(detail, GroupRefundDetailsActivity.class));
        await(() -> "退款申请中，请您耐心等待".equals(text(state, R.id.tv_tk_zt)));
        assertEquals("¥88.00", text(state, R.id.tv_tk_price));
    }

    @Test
    public void reviewAUsedOrder() throws Exception {
        // Deal 9004 is used here because the reviews page for store 502 shows only the review
        // written below.
        String id = order("9004", 1);
        GroupBuying.paid(id, "alipay_app");
        GroupBuying.use(id, 0);
        GroupOrderListActivity orders = open(GroupOrderListActivity.class, new Intent().putExtra("selectTab", "3"));
        RecyclerView rows = tab(orders, 3);
        click(rows, 0, 0);
        GroupOrderFailDetailActivity done = open(GroupOrderFailDetailActivity.class, next(orders, GroupOrderFailDetailActivity.class));
        await(() -> "订单已完成".equals(text(done, R.id.tv_qx_state)));
        click(rows, 0, R.id.tv_pj);
        GroupSubmitEvaluationActivity form = open(GroupSubmitEvaluationActivity.class, next(orders, GroupSubmitEvaluationActivity.class));
        GroupBuyTest.<SimpleRatingBar>view(form, R.id.bar_ss).setRating(4);
        GroupBuyTest.<TextView>view(form, R.id.ed_content).setText("茶很香");
        view(form, R.id.iv_submit).performClick();
        // is_comment is compared with the string "1", not a number, as the order map holds it.
        await(() -> "1".equals(GroupBuying.orders().get(id).get("is_comment")));
        GroupEvaluationActivity reviews = open(GroupEvaluationActivity.class, new Intent().putExtra("storeId", "502"));
        await(() -> list(reviews, R.id.rv_evaluate).getAdapter().getItemCount() == 1);
        assertEquals("茶很香", text(list(reviews, R.id.rv_evaluate).getChildAt(0), R.id.tv_content));
        assertEquals("4分", text(list(reviews, R.id.rv_evaluate).getChildAt(0), R.id.tv_pf));
    }

    @Test
    public void aFinishedOrderShowsTheDealsRemarks() throws Exception {
        String id = order("9001", 1);
        GroupBuying.paid(id, "wxpay_app");
        GroupBuying.use(id, 0);
        GroupOrderFailDetailActivity done = open(GroupOrderFailDetailActivity.class, new Intent().putExtra("orderId", id));
        await(() -> "订单已完成".equals(text(done, R.id.tv_qx_state)));
        // The finished-order screen shows the deal's remark text, the same text the paid-order
        // detail screen checks in the next test.
        assertEquals("不可与其他优惠同享", text(done, R.id.tv_remark));
    }

    @Test
    public void aPaidOrderShowsTheDealsRemarks() throws Exception {
        String id = order("9001", 1);
        GroupBuying.paid(id, "wxpay_app");
        GroupOrderDetailActivity detail = open(GroupOrderDetailActivity.class, new Intent().putExtra("orderId", id));
        await(() -> list(detail, R.id.rv_hxm).getAdapter() != null && list(detail, R.id.rv_hxm).getAdapter().getItemCount() == 1);
        assertEquals("不可与其他优惠同享", text(detail, R.id.tv_remark));
    }
}
