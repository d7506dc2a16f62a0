/*
 * Follows a scenic booking from the reserve web screen to the pay method screen and checks the
 * request the app sends for an Alipay payment, without paying. The reserve screen receives the
 * order JSON through its bridge, starts PaymethodActivity with the same paytype, and finishes
 * itself. The pay screen then receives that JSON with pay_type added. StandIn.received holds the
 * app's outgoing requests, which the test searches by URL suffix.
 */
package cn.com.lanvedex.views.distribution;

import static cn.com.lanvedex.views.distribution.DistributionTest.await;
import static cn.com.lanvedex.views.distribution.DistributionTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.addweb.PaymethodActivity;
import cn.com.lanvedex.views.addweb.ReserveActivity;

import com.example.base.helper.loader.OkHttpLoader;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

/** A scenic booking page hands its order to the pay method page, which asks for an Alipay order. */
@RunWith(RobolectricTestRunner.class)
public class H5BookingTest {

    @Test
    public void bookingGoesToPayMethodWhichAsksTheServerAndIsNotPaid() throws Exception {
        DistributionTest.signIn();
        // HttpHelper is set up with an OkHttpLoader before either screen is built, because the pay
        // screen's request goes through the app's HTTP layer.
        HttpHelper.init(RuntimeEnvironment.getApplication(), new OkHttpLoader());
        // The page URL is SrvUrl.app_h5_url plus book.html with spot id s1; paytype SHOW_DETAIL
        // must come back unchanged on the next intent.
        Intent start = new Intent().putExtra("data", "{\"url\":\"" + SrvUrl.app_h5_url + "book.html?id=s1\"}")
                .putExtra("paytype", Constant.SHOW_DETAIL).putExtra("type", 1);
        ReserveActivity reserve = Robolectric.buildActivity(ReserveActivity.class, start).setup().get();
        String order = "{\"order_id\":\"9001\",\"order_code\":\"SC9001\",\"goods_name\":\"五台山门票\",\"money\":\"135\"}";
        page(reserve, "paymethodJavascriptCallObjcHandler", order);
        Intent next = shadowOf(reserve).getNextStartedActivity();
        assertEquals(PaymethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constant.SHOW_DETAIL, next.getIntExtra("paytype", -1));
        // Handing the order over also finishes the reserve screen.
        assertTrue(reserve.isFinishing());

        PaymethodActivity pay = Robolectric.buildActivity(PaymethodActivity.class, next).setup().get();
        // replace puts pay_type in as the first key, giving
        // {"pay_type":"alipay","order_id":"9001",...}.
        page(pay, "payJavascriptCallObjcHandler", order.replace("{", "{\"pay_type\":\"alipay\","));
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("payment/app_aliPay")));
        Map<String, String> asked = StandIn.received.stream().filter(r -> r.url.endsWith("payment/app_aliPay")).findFirst().get().params;
        assertEquals("SC9001", asked.get("order_code"));
        // The request carries the order code and type 1, and the app keeps the order id in
        // Constant.orderId.
        assertEquals("1", asked.get("type"));
        assertEquals("9001", Constant.orderId);
    }
}
