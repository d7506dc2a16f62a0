package cn.com.lanvedex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.views.addweb.ReserveActivity;
import cn.com.lanvedex.views.hotel.CalendarActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

/** The older hotel screens (views/hotel) that are built. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHotelTest {

    @Test
    public void calendarPageHandsThePickedDateBack() {
        StandIn.start();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals("选择日期", ((TextView) calendar.findViewById(R.id.title_text)).getText().toString());
        BridgeWebView web = calendar.findViewById(R.id.bridge_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/calendar.html?"));
        web.new AndroidBridge().send("DateSelectedJavascriptCallObjcHandler", "2026-12-20", "");
        ShadowLooper.idleMainLooper();
        assertEquals(200, shadowOf(calendar).getResultCode());
        assertEquals("2026-12-20", shadowOf(calendar).getResultIntent().getStringExtra("date"));
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void hotelPageHandsItsDateAndTheBookingOn() {
        StandIn.start();
        Intent intent = new Intent().putExtra("hotelId", "501").putExtra("date", "2026-12-20");
        HotelDetailActivity page = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        BridgeWebView web = page.findViewById(R.id.bridge_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/hotel_detail_new.html?hotel_id=501&coupons_id=null"));
        web.new AndroidBridge().send("dateJavascriptCallObjcHandler", "", "d1");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"2026-12-20\""));
        web.new AndroidBridge().send("reserveJavascriptCallObjcHandler", "{\"url\":\"https://wx.travelhub.example/h5/pay_order.html?room_id=5011\"}", "");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
        assertTrue(next.getStringExtra("data").contains("room_id=5011"));
    }
}
