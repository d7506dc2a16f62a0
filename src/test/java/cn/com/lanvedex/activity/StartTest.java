/*
 * Covers the launch path from WelcomeActivity, which goes either through the privacy dialog and
 * the guide pages or through AdvertisementActivity, and ends at MainActivity. StandIn is restarted
 * before every test. Time is driven by later(), which advances the main looper's clock so that
 * delayed posts run at once. The first-run test leaves the "isAdFirst" preference set; the ad test
 * sets that preference itself to take the later-run path.
 */
package cn.com.lanvedex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelperTest;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        StandIn.start();
    }

    private static void later(long millis) {
        // Advances the main looper by millis and runs every task due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private Dialog privacyDialog(Activity welcome) {
        // The consent dialog is shown within a second of launch, so one second is idled before it
        // is read.
        later(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunAsksForConsentThenGuidesToTheMainScreen() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = privacyDialog(welcome);
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // The consent text holds clickable spans. The first covers 《隐私政策》, and the second opens
        // MyWebViewActivity with SrvUrl.user_protocol.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(dialog.findViewById(R.id.tv_content));
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(SrvUrl.user_protocol, page.getStringExtra("url"));

        dialog.findViewById(R.id.Agree).performClick();
        // Agreeing leads to a client token being stored, which is awaited before the guide is
        // used.
        HttpHelperTest.await(() -> !ShareUtils.getClientToken(app, "").isEmpty());
        ViewPager guide = welcome.findViewById(R.id.vp_guide);
        // The guide has four pages; setCurrentItem(3, false) jumps to the last one without
        // animating, and 100 ms is idled before its views are clicked.
        assertEquals(4, guide.getAdapter().getCount());
        guide.setCurrentItem(3, false);
        later(100);
        // Every attached page view that has a click listener is clicked, and the result must be a
        // start of MainActivity.
        for (int i = 0; i < guide.getChildCount(); i++) {
            if (guide.getChildAt(i).hasOnClickListeners()) {
                guide.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Finishing the guide sets "isAdFirst" in "sp_name", which sends a later launch to the
        // advertisement.
        assertTrue(app.getSharedPreferences("sp_name", 0).getBoolean("isAdFirst", false));
    }

    @Test
    public void refusingClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        privacyDialog(welcome).findViewById(R.id.NoAgree).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void laterRunShowsTheAdvertisementAndCountsDownToTheMainScreen() throws Exception {
        // Sets the preference that a finished first run leaves behind, so WelcomeActivity skips
        // consent and the guide.
        app.getSharedPreferences("sp_name", 0).edit().putBoolean("isAdFirst", true).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Two seconds after launch, WelcomeActivity starts AdvertisementActivity.
        later(2000);
        Intent ad = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        AdvertisementActivity screen = Robolectric.buildActivity(AdvertisementActivity.class, ad).setup().get();
        TextView skip = screen.findViewById(R.id.skip_view);
        // The skip label counts down as "跳过 " followed by one digit, and a request tagged "openad"
        // must have reached StandIn.
        HttpHelperTest.await(() -> skip.getText().toString().matches("跳过 \\d"));
        assertTrue(StandIn.received.stream().anyMatch(r -> "openad".equals(r.param("tag"))));
        // Five more seconds run the countdown out, and the ad screen starts MainActivity.
        later(5000);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        // Built without an Intent; the skip tap must still start MainActivity at once and finish
        // the ad screen.
        AdvertisementActivity screen = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        screen.findViewById(R.id.skip_view).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
