/*
 * Starts SplashActivity and SplashActivityTwo under Robolectric and checks which screen each one
 * opens next, with StandIn answering their requests. The started helper waits for a recorded
 * activity start and reduces it to the short class name plus the "image" extra, so a single string
 * comparison covers both the target screen and the ad picture it was given. The SplashActivity
 * tests first call initThirdSDK, as happens after privacy consent, and differ only in which
 * permissions are granted. The SplashActivityTwo tests set the PrefManager flag and then vary what
 * the ad URL answers.
 */
package cn.com.lanvedex.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.base.HttpHelperTest;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PrefManager;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

/** The older start screens: they work when started, though the launcher is WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LegacySplashTest {
    @Before
    public void start() {
        StandIn.start();
    }

    /**
     * Polls through HttpHelperTest.await until a start is recorded, then consumes it; when no
     * image extra was put in, the string ends in "null".
     */
    private static String started(android.app.Activity from) throws InterruptedException {
        HttpHelperTest.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getShortClassName() + " " + next.getStringExtra("image");
    }

    @Test
    public void splashWithNoAdAndNoSavedLoginGoesToTheGuideOnAFirstRun() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK(); // as after the privacy consent
        // With all three permissions granted, no permission request screen comes before the next
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by one second, so any delayed work the splash posted
        // runs before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(".views.GuideActivity null", started(splash));
    }

    @Test
    public void splashGoesOnWithoutTheAdWhenAPermissionIsDenied() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With nothing granted, the splash first starts the system's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        // Hands back a denial of READ_PHONE_STATE, as if the user had refused in the request
        // screen.
        splash.onRequestPermissionsResult(1024, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});
        // Pressing the negative button of the dialog shown after the denial lets the splash go on,
        // without the ad, to the guide.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(".views.GuideActivity null", started(splash));
    }

    @Test
    public void splashTwoFetchesATokenThenTheOpeningAdOnALaterRun() throws Exception {
        PrefManager.instance().setIsboolean(true);
        SplashActivityTwo splash = Robolectric.buildActivity(SplashActivityTwo.class).setup().get();
        // 1.3 seconds of looper time, enough for the token request and then the ad request to be
        // answered and handled.
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals(".views.AdvertiseActivity " + SrvUrl.home_photoserver + "/uploads/ad/open.jpg", started(splash));
        // The ad's image URL is also saved in PrefManager, and the test reads it back through
        // getUserId.
        assertEquals(SrvUrl.home_photoserver + "/uploads/ad/open.jpg", PrefManager.instance().getUserId());
    }

    @Test
    public void splashTwoGoesToTheMainScreenWhenTheAdRequestFails() throws Exception {
        PrefManager.instance().setIsboolean(true);
        // SignIn.whileDown makes only the ad URL fail, and only while the lambda runs, so the
        // token request still succeeds.
        SignIn.whileDown(SrvUrl.server_api_url + "/ad/getad", () -> {
            SplashActivityTwo splash = Robolectric.buildActivity(SplashActivityTwo.class).setup().get();
            ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
            assertEquals(".MainActivity null", started(splash));
        });
    }

    @Test
    public void splashTwoGoesToTheMainScreenWhenThereIsNoOpeningAd() throws Exception {
        PrefManager.instance().setIsboolean(true);
        String url = SrvUrl.server_api_url + "/ad/getad";
        // Keeps the current route so the finally block can put it back for the other tests.
        StandIn.Route ads = StandIn.routeOf(url);
        // A success answer whose data list is empty, meaning there is no opening ad to show.
        StandIn.route(url, req -> Map.of("code", 1, "message", "success", "data", List.of()));
        try {
            SplashActivityTwo splash = Robolectric.buildActivity(SplashActivityTwo.class).setup().get();
            ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
            assertEquals(".MainActivity null", started(splash));
        } finally {
            StandIn.route(url, ads);
        }
    }
}
