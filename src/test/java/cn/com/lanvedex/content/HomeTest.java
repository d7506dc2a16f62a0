/*
 * Robolectric tests of the home tab, with HomePageRevisionFragment hosted in an activity, and of
 * the web bridge screen. The first test checks the blocks filled from StandIn, the type bar that
 * appears once the tag strip scrolls past, the notice dialog, and where grid and spot taps lead.
 * The second puts a newer app version into StandIn.state and follows the offer dialog to an
 * install intent. The third checks which hosts receive the client token.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.fragment.HomePageRevisionFragment;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.headline.activity.HeadlineListActivity;
import cn.com.lanvedex.webview.BridgeWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

/** The home tab's blocks; a newer version is offered, downloaded and opened for installing. */
public class HomeTest extends ContentJobsTest {

    @Test
    public void homeShowsWeatherSpotsCultureGridAndNotice() throws Exception {
        AppCompatActivity home = host(new HomePageRevisionFragment());
        RecyclerView spots = home.findViewById(R.id.rv_fl_sj);
        RecyclerView grid = home.findViewById(R.id.rv_kong);
        // All four lists must reach their counts before any text is checked.
        await(() -> rows(spots) == 3 && rows(grid) == 10 && rows(home.findViewById(R.id.rv_wt_yx)) == 3 && rows(home.findViewById(R.id.rv_zp_wc)) == 2);
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.line_bot_ms).getVisibility());
        assertEquals("古城书签套装 黄铜 文创", ((TextView) home.findViewById(R.id.tv_wc_title)).getText() + " " + ((TextView) home.findViewById(R.id.tv_wc_bq)).getText());
        assertEquals("18°", ((TextView) home.findViewById(R.id.tv_weather_wd)).getText().toString());
        assertEquals("五台山的古建筑", ((TextView) home.findViewById(R.id.tv_wt_culture1)).getText().toString());
        assertTrue(shown(spots).contains("显通寺"));
        ScrollView scroll = home.findViewById(R.id.myScrollView);
        View tags = home.findViewById(R.id.rv_hx_bq), bar = home.findViewById(R.id.line_top_type);
        // strip is the tag strip's top inside the scrolled content: its window y, minus the scroll
        // view's window y, plus the current scroll. For example 900 - 100 + 0 = 800, so scrolling
        // to 799 keeps the bar hidden and scrolling to 800 plus the strip's height shows it.
        int[] at = new int[2], top = new int[2];
        tags.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        int strip = at[1] - top[1] + scroll.getScrollY();
        scroll.scrollTo(0, strip - 1);
        assertEquals(View.GONE, bar.getVisibility());
        scroll.scrollTo(0, strip + tags.getHeight());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The notice dialog is shown on load and is closed through tv_qx before the grid and spot
        // taps.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("景区冬季开放时间调整", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        notice.findViewById(R.id.tv_qx).performClick();
        // Grid cell 2 leads to the headline list, and spot row 0 leads to the ticket screen for
        // that spot.
        tapRow(grid, 2);
        assertEquals(HeadlineListActivity.class.getName(), next(home).getComponent().getClassName());
        tapRow(spots, 0);
        // The ticket screen is built from the spot row's intent, and its title is awaited because
        // it loads after setup.
        SpotTicketDetailsActivity spot = org.robolectric.Robolectric.buildActivity(SpotTicketDetailsActivity.class, next(home)).setup().get();
        await(() -> "显通寺".equals(((TextView) spot.findViewById(R.id.tv_title)).getText().toString()));
    }

    @Test
    public void newerVersionIsDownloadedAndOpened() throws Exception {
        Map<String, Object> version = new HashMap<>();
        // A versionCode of 502000 in StandIn.state makes the fragment offer an update.
        version.put("versionCode", 502000);
        version.put("versionName", "5.2.0");
        version.put("modifyContent", "新增景区导览");
        version.put("downloadUrl", "https://datacenter.travelhub.example/download/lanvedex.apk");
        StandIn.state.put("content.version", version);
        AppCompatActivity home = host(new HomePageRevisionFragment());
        // Other dialogs, such as the notice, are shown as well, so the offer is picked out by its
        // tv_bb_info view.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_bb_info) != null));
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_bb_info) != null).findFirst().get();
        assertEquals("V5.2.0更新通知", ((TextView) offer.findViewById(R.id.tv_bb_info)).getText().toString());
        offer.findViewById(R.id.tv_sj).performClick();
        // The download finishes off the test thread, so the test waits until the next started
        // activity is an ACTION_VIEW intent, then checks that it carries the APK MIME type.
        await(() -> {
            Intent open = shadowOfApp().peekNextStartedActivity();
            return open != null && Intent.ACTION_VIEW.equals(open.getAction());
        });
        assertEquals("application/vnd.android.package-archive", shadowOfApp().getNextStartedActivity().getType());
    }

    @Test
    public void bridgePageGetsTheClientTokenOnlyOnTheAppsHosts() {
        // One URL lies under SrvUrl.app_h5_url and one does not. The assertion uses the URL as its
        // message and expects clientToken in the last evaluated script only for the first.
        for (String url : new String[]{SrvUrl.app_h5_url + "4.0/temple_introduction.html?temple_id=101", "https://pages.other.example/a.html"}) {
            // The page's call arrives through the AndroidBridge interface with a callback id, as a
            // script would send it.
            BridgeWebView web = start(BridgeWebActivity.class, "title", "显通寺", "url", url).findViewById(R.id.webView);
            ((BridgeWebView.AndroidBridge) shadowOf(web).getJavascriptInterface("AndroidBridge")).send("testJavascriptCallObjcHandler", "{}", "js_1");
            // The reply is posted to the main looper, so the looper is run before the evaluated
            // script is read.
            ShadowLooper.idleMainLooper();
            assertEquals(url, url.startsWith(SrvUrl.app_h5_url), String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("clientToken"));
        }
    }

    /**
     * Started activities are read from the application's shadow, which records intents started
     * through the application context as well as those from activities.
     */
    private org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
