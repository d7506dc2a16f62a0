package cn.com.lanvedex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.views.hotel.CalendarActivity;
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
}
