/*
 * Checks that MainActivity offers a newer release on startup, downloads it and starts an install.
 * The release is written into StandIn.state before the activity is built, so the startup check
 * sees it. offer() finds the offer among all shown dialogs. The install Intent is looked for on
 * the application's shadow rather than on MainActivity's.
 */
package cn.com.lanvedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import cn.com.lanvedex.base.HttpHelperTest;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private static Dialog offer() {
        // Scans every dialog shown so far for one containing tv_bb_info, and returns null if none
        // has appeared yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_bb_info) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        StandIn.start();
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("code", 1);
        release.put("versionCode", 501002);
        release.put("versionName", "5.1.2");
        release.put("modifyContent", "修复已知问题");
        release.put("downloadUrl", "https://datacenter.travelhub.example/download/lanvedex.apk");
        // Stored under "content.version" before MainActivity starts, so its startup check reads
        // this release.
        StandIn.state.put("content.version", release);
        Robolectric.buildActivity(MainActivity.class).setup();
        HttpHelperTest.await(() -> offer() != null);
        Dialog offer = offer();
        // The title is built from versionName, so "5.1.2" gives "V5.1.2更新通知".
        assertEquals("V5.1.2更新通知", ((TextView) offer.findViewById(R.id.tv_bb_info)).getText().toString());
        offer.findViewById(R.id.tv_sj).performClick();
        // The install Intent is started from the application context, which is why it is awaited
        // on the application's shadow.
        HttpHelperTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The Intent must be ACTION_VIEW with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
