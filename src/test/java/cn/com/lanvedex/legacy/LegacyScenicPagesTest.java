/*
 * Checks the Java side of three H5 screens built on BridgeWebView. For each, it checks which page
 * URL is loaded from SrvUrl.webUrl and how the screen answers calls the page makes through the JS
 * bridge. pageSends plays the page's part by sending a handler name and data. The tests then read
 * the JavaScript evaluated back, the Intent started, or whether the screen finished. The cable-car
 * screen also reacts to PayEvents posted on the default EventBus.
 */
package cn.com.lanvedex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.SuoDaoActivity;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.fragment.AllActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The scenic H5 pages (cable-car tickets, a tour's detail page) and what the page asks of the app. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScenicPagesTest {

    /**
     * Sends a message with js_1 as the callback id, as the page script would, through an
     * AndroidBridge made on the given WebView. The idle then runs whatever the send posted to the
     * main looper, before the test looks at its effects.
     */
    private static void pageSends(BridgeWebView web, String handler, String data) {
        web.new AndroidBridge().send(handler, data, "js_1");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cableCarTicketsGetTheLocationAndStayOpenUntilPaid() {
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        // The location extra is a plain latitude,longitude string. The screen hands it to the page
        // unchanged when the page asks for the location.
        SuoDaoActivity page = Robolectric.buildActivity(SuoDaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuoDaoActivity.class).putExtra("location", "30.24,120.15")).setup().get();
        BridgeWebView web = page.findViewById(R.id.bridge_webview);
        // The ticket list URL ends in a bare ? with no query parameters.
        assertEquals(SrvUrl.webUrl + "ticket_list.html?", shadowOf(web).getLastLoadedUrl());
        pageSends(web, "locationJavascriptCallObjcHandler", "");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("30.24,120.15"));
        // a payment that did not go through hands control back to the page; the screen stays
        EventBus.getDefault().post(new PayEvent(Constant.SCENERT_DETAIL, -2));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("canclepayObjcCallJavascriptHandler"));
        assertFalse(page.isFinishing());
        // An event of another type does not close this screen, even with code 1. Only
        // SCENERT_DETAIL with code 1 finishes it.
        EventBus.getDefault().post(new PayEvent(Constant.HOTEL_DETAIL, 1));
        assertFalse(page.isFinishing());
        EventBus.getDefault().post(new PayEvent(Constant.SCENERT_DETAIL, 1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void scenicDetailPageHandsItsBookingToTheReserveScreen() {
        JinShanActivity page = Robolectric.buildActivity(JinShanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JinShanActivity.class).putExtra("id", "S12")).setup().get();
        BridgeWebView web = page.findViewById(R.id.bridge_webview);
        assertEquals(SrvUrl.webUrl + "scenic_detail_new.html?scenic_id=S12", shadowOf(web).getLastLoadedUrl());
        // The booking JSON is passed to ReserveActivity unchanged, as raw text in the data extra,
        // along with the payment type SHOW_DETAIL.
        pageSends(web, "reserveJavascriptCallObjcHandler", "{\"ticket_id\":\"T1\",\"num\":2}");
        Intent reserve = shadowOf(page).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("{\"ticket_id\":\"T1\",\"num\":2}", reserve.getStringExtra("data"));
        assertEquals(Constant.SHOW_DETAIL, reserve.getIntExtra("paytype", 0));
    }

    @Test
    public void tourDetailPageDialsTheNumberItSends() {
        AllActivity page = Robolectric.buildActivity(AllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllActivity.class).putExtra("tourism_id", "88")).setup().get();
        BridgeWebView web = page.findViewById(R.id.bridge_webview);
        assertEquals(SrvUrl.webUrl + "Add/nomal_detail.html?tourism_id=88", shadowOf(web).getLastLoadedUrl());
        // The page sends the bare number, and the screen builds an ACTION_DIAL Intent with a tel:
        // URI from it. ACTION_DIAL opens the dialer without placing a call.
        pageSends(web, "telJavascriptCallObjcHandler", "0571-88888888");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88888888", dial.getDataString());
    }
}
