/*
 * Drives the older mall screens under Robolectric against StandIn. H5 pages in a BridgeWebView are
 * imitated by sending handler calls through the page helper, and native lists are laid out by item
 * before rows are read or clicked. setUp registers a fresh account and keeps its token, which
 * OlderMall.placeOrder uses to give the order-list tests their orders. Navigation is followed one
 * step at a time with next, which checks the class of the recorded intent and builds that activity
 * from the same intent, so each screen gets the extras the previous one put in. Tests that replace
 * a route or add orders undo it in finally blocks, because that data is shared with the other
 * tests.
 */
package cn.com.lanvedex.views.Mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.views.Mall.web.AddressActivity;
import cn.com.lanvedex.views.Mall.web.FapiaoActivity;
import cn.com.lanvedex.views.Mall.web.MallParticularsActivity;
import cn.com.lanvedex.views.Mall.web.ShoppingActivity;
import cn.com.lanvedex.views.addweb.MallPaymethodActivity;
import cn.com.lanvedex.views.addweb.MallReserveActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.Account;
import standin.routes.OlderMall;

/** The older mall's H5 pages and its native order list. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMallTest {
    private String token;

    @Before
    public void setUp() {
        StandIn.start();
        // Creates the user that SignIn.as then signs in; its returned token is the one OlderMall
        // orders are placed under.
        Account.newUser("13800000010", "pw1234");
        token = SignIn.as("13800000010");
    }

    /**
     * Delegates to SignIn.await, so the tests in this package share its polling and time limit.
     */
    static void await(BooleanSupplier done) {
        SignIn.await(done);
    }

    static BridgeWebView web(Activity a) {
        return a.findViewById(R.id.bridge_webview);
    }

    /** The page calls one of the app's handlers, as its script does through the bridge. */
    static void page(Activity a, String handler, String data) {
        // "js_1" is the callback id; the script the app evaluates back into the page carries it,
        // as the cart test checks.
        web(a).new AndroidBridge().send(handler, data, "js_1");
        // Runs what the handler posted to the main thread, such as starting a new activity or
        // evaluating script into the page.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        // Consumes the recorded intent, so the next call sees the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the very intent the app started keeps its extras, such as the goods id or
        // the page URL.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void goodsPageTakesAddressAndInvoiceToTheOrderAndPays() {
        MallParticularsActivity detail = Robolectric.buildActivity(MallParticularsActivity.class,
                new Intent().putExtra("goods_id", "101")).setup().get();
        // The detail page loads the H5 goods page with the goods_id extra carried in its query
        // string.
        assertTrue(shadowOf(web(detail)).getLastLoadedUrl().endsWith("itemdetail_new.html?goods_id=101"));
        page(detail, "addressJavascriptCallObjcHandler", "{}");
        AddressActivity address = next(detail, AddressActivity.class);
        // The address page hands back an address_id and finishes, meaning control has returned to
        // the detail page.
        page(address, "backJavascriptCallObjcHandler", "{\"address_id\":\"77\"}");
        assertTrue(address.isFinishing());
        page(detail, "fapiaoJavascriptCallObjcHandler", "{}");
        FapiaoActivity invoice = next(detail, FapiaoActivity.class);
        // The invoice page hands back a title, a taxpayer number and a description, which the
        // order page later asks for.
        page(invoice, "backJavascriptCallObjcHandler", "{\"invoice_title\":\"大理文旅\",\"taxpayer\":\"9153\",\"invoice_desc\":\"明细\"}");
        page(detail, "reserveJavascriptCallObjcHandler", "{\"url\":\"https://wx.shop-mall.example/mall/order.html?goods_id=101\"}");
        MallReserveActivity reserve = next(detail, MallReserveActivity.class);
        assertTrue(shadowOf(web(reserve)).getLastLoadedUrl().endsWith("order.html?goods_id=101"));
        // The storage handler answers the order page with what the earlier pages returned, so its
        // answer must hold address 77 and the invoice title.
        page(reserve, "storageJavascriptCallObjcHandler", "{}");
        String answer = shadowOf(web(reserve)).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("77") && answer.contains("大理文旅"));
        page(reserve, "paymethodJavascriptCallObjcHandler", "{\"url\":\"https://wx.shop-mall.example/mall/paymethod.html?order_id=9\"}");
        MallPaymethodActivity pay = next(reserve, MallPaymethodActivity.class);
        page(pay, "payJavascriptCallObjcHandler", "{\"pay_type\":\"alipay\",\"order_id\":\"9\",\"order_sn\":\"M9\"}");
        // Waits until StandIn has received the Alipay request for order 9, then checks that the
        // same request also carried type 8.
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("app_aliPay") && "9".equals(r.param("order_id"))));
        assertTrue(StandIn.received.stream().anyMatch(r -> r.url.endsWith("app_aliPay") && "8".equals(r.param("type"))));
        // The test is complete once the app shows the toast expected after StandIn's answer to the
        // payment request.
        await(() -> "生成订单失败,超时订单已关闭".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A list's row, after laying the list out as the screen would. */
    static View item(RecyclerView rv, int position) {
        // Measures to exactly 1080 wide and at most 6000 tall, then lays out, because a
        // RecyclerView has no child views before layout. Child index equals adapter position only
        // while the list is unscrolled, as it always is here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 6000);
        return rv.getChildAt(position);
    }

    /** The item of an order list row's button. */
    static View row(RecyclerView rv, int position, int id) {
        // Lays the list out again on every call, so the row reflects the adapter's latest data
        // after a reload.
        return item(rv, position).findViewById(id);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsAreBrowsedByCategoryOpenedAndBought() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, new Intent()).setup().get();
        RecyclerView hot = mall.findViewById(R.id.mall_rv);
        // StandIn's hot list holds two goods; the second one's name is checked after binding.
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2);
        assertEquals("山茶花蜂蜜", text(item(hot, 1), R.id.tv_name));
        ImageView ad = mall.findViewById(R.id.image3);
        await(() -> ad.getDrawable() != null);
        ad.performClick();
        // Clicking the ad picture opens the goods it points to, id 103.
        assertEquals("103", shadowOf(mall).getNextStartedActivity().getStringExtra("goods_id"));
        // a second open first shows the ads kept under their own cache key
        MallActivity again = Robolectric.buildActivity(MallActivity.class, new Intent()).setup().get();
        // Repeats the click until the second screen's ads are bound; each attempt consumes
        // whatever start it recorded, so only an intent with goods 103 ends the wait.
        await(() -> {
            again.findViewById(R.id.image3).performClick();
            Intent opened = shadowOf(again).getNextStartedActivity();
            return opened != null && "103".equals(opened.getStringExtra("goods_id"));
        });
        // The second entry of the icon row opens the category list.
        item(mall.findViewById(R.id.icon_mall), 1).performClick();
        GoodsActivity types = next(mall, GoodsActivity.class);
        RecyclerView typeList = types.findViewById(R.id.goods_rv);
        await(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        item(typeList, 0).performClick();
        GoodsDetailsActivity goods = next(types, GoodsDetailsActivity.class);
        assertEquals("文创礼品", ((TextView) goods.findViewById(R.id.name)).getText().toString());
        RecyclerView list = goods.findViewById(R.id.goods_rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("原价￥20.00", text(item(list, 1), R.id.market_price));
        // the price tab asks for the lowest price first
        goods.findViewById(R.id.layout4).performClick();
        // Advances the looper by 600 ms, so a reload the tab posts with a delay runs before the
        // list is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Once sorted by price, the cheapest goods, the postcard, comes first.
        await(() -> "景区明信片".equals(text(item(list, 0), R.id.goods_name)));
        item(list, 0).performClick();
        MallParticularsActivity detail = next(goods, MallParticularsActivity.class);
        assertTrue(shadowOf(web(detail)).getLastLoadedUrl().endsWith("itemdetail_new.html?goods_id=103"));
        page(detail, "reserveJavascriptCallObjcHandler", "{\"url\":\"https://wx.shop-mall.example/mall/order.html?goods_id=103\"}");
        assertTrue(shadowOf(web(next(detail, MallReserveActivity.class))).getLastLoadedUrl().endsWith("order.html?goods_id=103"));
        goods.findViewById(R.id.image1).performClick();
        next(goods, ShoppingActivity.class);
        // an expired sign-in opens the login page instead of the cart
        SPUtils.setLong(goods, "time", 1L);
        goods.findViewById(R.id.image1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreBeforeTheFirstListLeavesTheMallOpen() {
        // the client token has run out: the mall opens without its lists while a new one is fetched
        Constant.clientTokenTime = 0L;
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, new Intent()).setup().get();
        // Waits for that fetch: its new time lies within the 3000 seconds that still count as
        // fresh.
        await(() -> System.currentTimeMillis() / 1000 - Constant.clientTokenTime <= 3000);
        mall.findViewById(R.id.tv_more).performClick();
        SignIn.settle();
        // The hot list never received an adapter, and the click on more did not fail.
        assertEquals(null, ((RecyclerView) mall.findViewById(R.id.mall_rv)).getAdapter());
    }

    @Test
    public void cartPageGetsTheOrderFormOnceTheSignInHasRunOut() {
        ShoppingActivity cart = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        // Expired only after the page opened, so the storage answer must leave out userToken while
        // still answering callback js_1.
        SPUtils.setLong(cart, "time", 1L);
        page(cart, "storageJavascriptCallObjcHandler", "{}");
        String answer = shadowOf(web(cart)).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("js_1") && !answer.contains("userToken"));
    }

    /**
     * Confirms the latest AppCompat dialog through its positive button and drains the looper, so
     * the request it sends goes out.
     */
    static void confirm() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ordersAreListedCancelledAndReceivedThenWaitForReview() {
        // One unpaid order with two goods and one shipped order, all under the user signed in by
        // setUp.
        String unpaid = OlderMall.placeOrder(token, "201", "202");
        String sent = OlderMall.placeOrder(token, "203");
        OlderMall.shipped(sent, "顺丰");
        MAllMyOrderactivity list = Robolectric.buildActivity(MAllMyOrderactivity.class, new Intent().putExtra("judge", 1)).setup().get();
        RecyclerView rv = list.findViewById(R.id.order_rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Row 0 is the shipped order and row 1 the unpaid one, as the state changes after the
        // clicks below show.
        assertEquals(View.VISIBLE, row(rv, 0, R.id.text_3).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1, R.id.text_1).getVisibility());
        // Cancelling the unpaid order needs confirming; StandIn then holds it in state 4.
        row(rv, 1, R.id.text_2).performClick();
        confirm();
        await(() -> OlderMall.orders().get(unpaid).get("state").equals(4));
        await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the reload the list still holds two rows, but the cancelled one no longer shows
        // its cancel button.
        await(() -> rv.getAdapter().getItemCount() == 2 && row(rv, 1, R.id.text_2).getVisibility() == View.GONE);
        row(rv, 0, R.id.text_3).performClick();
        confirm();
        // Confirming receipt of the shipped order moves it to state 3 in StandIn.
        await(() -> OlderMall.orders().get(sent).get("state").equals(3));
        // the received goods are returned; the request's progress opens once it is sent
        await(() -> row(rv, 0, R.id.text6) != null && "申请售后".equals(text(item(rv, 0), R.id.text6)));
        row(rv, 0, R.id.text6).performClick();
        AfterSalesActivity form = next(list, AfterSalesActivity.class);
        // Waits until the form has loaded its text, then fills in a reason before committing.
        await(() -> !text(form.getWindow().getDecorView(), R.id.tv_text).isEmpty());
        ((TextView) form.findViewById(R.id.tv_choose)).setText("不想买了");
        form.findViewById(R.id.tv_commit).performClick();
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        AfterSalesActivity1 progress = next(form, AfterSalesActivity1.class);
        // The progress screen lists the submitted request as its first step.
        await(() -> "提交申请".equals(text(progress.getWindow().getDecorView(), R.id.text1)));
        ((TabLayout) list.findViewById(R.id.tabviews)).getTabAt(4).select();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        RecyclerView reviews = list.findViewById(R.id.order_rvs);
        await(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1);
        row(reviews, 0, R.id.text_4).performClick();
        // The review screen is built from the peeked intent first; the next line then consumes
        // that same intent and checks its class.
        EvaluateActivity review = Robolectric.buildActivity(EvaluateActivity.class, shadowOf(list).peekNextStartedActivity()).setup().get(); // its picture picker (lzy ImagePicker)
        assertEquals(EvaluateActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        ((TextView) review.findViewById(R.id.edtext)).setText("鲜花饼很新鲜");
        review.findViewById(R.id.submit).performClick();
        await(review::isFinishing);
        // Submitting the review marks the order as commented in StandIn.
        assertEquals(true, OlderMall.orders().get(sent).get("commented"));
    }

    @Test
    public void returningToTheReviewTabShowsTheReviewList() {
        String received = OlderMall.placeOrder(token, "201");
        OlderMall.shipped(received, "顺丰");
        // State 3, as left by confirming receipt, places the order on the review list.
        OlderMall.orders().get(received).put("state", 3);
        try {
            org.robolectric.android.controller.ActivityController<MAllMyOrderactivity> screen =
                    Robolectric.buildActivity(MAllMyOrderactivity.class, new Intent().putExtra("judge", 2)).setup();
            MAllMyOrderactivity list = screen.get();
            SignIn.settle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            RecyclerView reviews = list.findViewById(R.id.order_rvs);
            await(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1);
            SignIn.settle();
            // A full pause, stop and restart cycle; the review container order_pulls must still be
            // showing afterwards, with order_pull hidden.
            screen.pause().stop().restart().start().resume();
            SignIn.settle();
            assertEquals(View.VISIBLE, list.findViewById(R.id.order_pulls).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.order_pull).getVisibility());
        } finally {
            OlderMall.orders().remove(received); // the other tests list this user's orders
        }
    }

    @Test
    public void anErrorPageForTheOrderListsLeavesThemEmpty() {
        StandIn.Route orders = StandIn.routeOf(SrvUrl.order_list);
        StandIn.Route reviews = StandIn.routeOf(SrvUrl.comment);
        // Both lists are answered with an HTML error page instead of JSON.
        StandIn.route(SrvUrl.order_list, req -> "<html><body>502 Bad Gateway</body></html>");
        StandIn.route(SrvUrl.comment, req -> "<html><body>502 Bad Gateway</body></html>");
        try {
            MAllMyOrderactivity list = Robolectric.buildActivity(MAllMyOrderactivity.class, new Intent().putExtra("judge", 2)).setup().get();
            SignIn.settle();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            SignIn.settle();
            // Neither list receives an adapter: the answers that cannot be parsed leave them empty
            // instead of failing.
            assertEquals(null, ((RecyclerView) list.findViewById(R.id.order_rv)).getAdapter());
            assertEquals(null, ((RecyclerView) list.findViewById(R.id.order_rvs)).getAdapter());
        } finally {
            StandIn.route(SrvUrl.order_list, orders);
            StandIn.route(SrvUrl.comment, reviews);
        }
    }

    @Test
    public void aRecreatedGoodsGridKeepsItsCategory() {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new cn.com.lanvedex.views.Mall.fragment.Fragmentgoos4("1", 1, 0, 0, 0)).commitNow();
        // recreate destroys the host and rebuilds it; the fragment restored by the FragmentManager
        // must still load the two goods of its category.
        host.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        RecyclerView grid = host.get().findViewById(R.id.goods_rv);
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void unknownAfterSaleShowsTheServersMessage() {
        // StandIn has no after-sales record with this id, so its error message is shown as a
        // toast.
        Robolectric.buildActivity(AfterSalesActivity1.class, new Intent().putExtra("id", "999999")).setup();
        await(() -> "售后单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
