/*
 * Checks how WXPayEntryActivity routes a WeChat pay result according to the static
 * Constants.paytype. Each test sets paytype, builds the activity, passes it a PayResp with a
 * chosen errCode and runs the looper for 200 ms. Results are collected in seen, filled either by
 * LiveEventBus observers or by this class's own EventBus subscription. For the EventBus tests, the
 * class is registered before the result is delivered and unregistered afterwards.
 */
package cn.com.lanvedex.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.event.PayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Each entry is one event received: type/result for EventBus, or the posted string for
     * LiveEventBus.
     */
    private final List<Object> seen = new ArrayList<>();

    @Subscribe
    public void onPay(PayEvent event) {
        seen.add(event.type + "/" + event.result);
    }

    private WXPayEntryActivity deliver(int paytype, int errCode) {
        Constants.paytype = paytype;
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        activity.onResp(resp);
        // 200 ms of looper time lets the posted events and the activity's finish run before the
        // test checks them.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return activity;
    }

    @Test
    public void paidResultGoesToThePayTypesScreen() {
        LiveEventBus.get("ticketPay", String.class).observeForever(seen::add);
        LiveEventBus.get("mallPay", String.class).observeForever(v -> seen.add("mall"));
        // With paytype 887, a paid result is posted to ticketPay as 1 and nothing reaches mallPay.
        WXPayEntryActivity activity = deliver(887, 0);
        assertEquals("[1]", seen.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidSpotResultTellsTheLegacySubscribersAndCloses() {
        EventBus.getDefault().register(this);
        WXPayEntryActivity activity = deliver(1, 0);
        EventBus.getDefault().unregister(this);
        assertEquals("[1/1]", seen.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedPaymentTellsTheLegacySubscribersAndAsksToAcknowledge() {
        EventBus.getDefault().register(this);
        // errCode -2 arrives as result 0 for type 5 and resets paytype to -1; the activity shows a
        // dialog and closes only once know is pressed.
        WXPayEntryActivity activity = deliver(5, -2);
        EventBus.getDefault().unregister(this);
        assertEquals("[5/0]", seen.toString());
        assertEquals(-1, Constants.paytype);
        ShadowDialog.getLatestDialog().findViewById(cn.com.lanvedex.R.id.know).performClick();
        assertTrue(activity.isFinishing());
    }
}
