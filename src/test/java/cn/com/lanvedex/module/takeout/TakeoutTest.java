package cn.com.lanvedex.module.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.activity.ShopdetailsActivity;
import cn.com.lanvedex.module.takeout.activity.SubmitActivity;
import cn.com.lanvedex.module.takeout.activity.TackorderActivity;
import com.example.base.databinding.ToastLayoutBinding;
import org.robolectric.shadows.ShadowToast;
import standin.routes.P07;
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
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;
import standin.routes.P03;

@RunWith(RobolectricTestRunner.class)
public class TakeoutTest {
    private String token;

    @Before
    public void start() {
        StandIn.start();
        StandIn.received.clear();
        token = P03.login("13800000001");
        ShareUtils.putUserToken(RuntimeEnvironment.getApplication(), token);
    }

    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        boolean refreshed = StandIn.received.stream().anyMatch(r -> r.url.endsWith("/Token"));
        await(() -> !refreshed || ShareUtils.getAccessTokenTime(RuntimeEnvironment.getApplication()) > System.currentTimeMillis() / 1000);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (int i = 0; i < 300 && !(ok = done.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", ok);
    }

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

    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = findText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void homeListsStoresSortedAndOpensOne() throws Exception {
        TakeoutHomeActivity home = open(TakeoutHomeActivity.class);
        RecyclerView stores = home.findViewById(R.id.my_recycler_view);
        await(() -> stores.getAdapter().getItemCount() == 2);
        View root = home.getWindow().getDecorView();
        assertTrue(findText(root, "古城面馆") != null && findText(root, "雪山甜品") != null);
        laidOut(home, R.id.my_recycler_view).getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopdetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(202, next.getIntExtra("id", -1));
    }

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
        return mine("p07.cart").stream().mapToInt(l -> (int) l.get("goods_num")).sum();
    }

    /** Taps the "+" of a goods row in the store menu. */
    static void add(Activity a, String goods) throws InterruptedException {
        await(() -> findText(a.getWindow().getDecorView(), goods) != null);
        View row = findText(a.getWindow().getDecorView(), goods);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tvAdd).performClick();
    }

    @Test
    public void menuToCartToUnpaidOrder() throws Exception {
        ShopdetailsActivity shop = open(ShopdetailsActivity.class, "id", 201, "name", "古城面馆");
        add(shop, "牛肉面");
        await(() -> inCart() == 1);
        add(shop, "牛肉面");
        await(() -> inCart() == 2);
        TextView pay = shop.findViewById(R.id.tv_payment);
        await(() -> pay.getText().toString().equals("去支付"));
        pay.performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), next.getComponent().getClassName());

        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, next).setup().get();
        TextView total = submit.findViewById(R.id.tv_take_money);
        await(() -> total.getText().toString().equals("￥36"));
        submit.findViewById(R.id.tv_Another).performClick();
        assertEquals("您还没有添加收货地址，请您添加收货地址", toast());

        P07.address(token, "张三", "13800000001", "南门街1号");
        SubmitActivity again = Robolectric.buildActivity(SubmitActivity.class, next).setup().get();
        TextView address = again.findViewById(R.id.address);
        await(() -> address.getText().toString().equals("古城区南门街1号"));
        again.findViewById(R.id.tv_Another).performClick();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(TackorderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, inCart());
        Map<String, Object> order = mine("p07.orders").get(0);
        assertEquals(10, order.get("order_state"));
        assertEquals("36.00", order.get("order_amount"));

        TackorderActivity payScreen = Robolectric.buildActivity(TackorderActivity.class, next).setup().get();
        TextView amount = payScreen.findViewById(R.id.order_amount);
        await(() -> amount.getText().toString().equals("36.00"));
        payScreen.findViewById(R.id.zhifubao).performClick();
        payScreen.findViewById(R.id.tv_sub).performClick();
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("payment/app_pay")));
        assertEquals(10, mine("p07.orders").get(0).get("order_state"));
    }
}
