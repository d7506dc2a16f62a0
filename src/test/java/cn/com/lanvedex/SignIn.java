package cn.com.lanvedex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.activity.WelcomeActivity;
import cn.com.lanvedex.utils.ShareUtils;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;
import standin.routes.Account;

/** The way in for tests: the running app's start and a sign-in on its built login screen. */
public final class SignIn {
    private SignIn() {
    }

    /** How long a test waits for what it awaits: long enough for a loaded machine. */
    public static final long WAIT_MS = 30_000;

    /** Whether the newest started screen is the given one: others, such as a screen's permission request, may come first. */
    public static boolean startedLast(Class<?> screen) {
        // peek leaves the intent queued, so the caller can still take it afterwards.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return last != null && last.getComponent() != null && screen.getName().equals(last.getComponent().getClassName());
    }

    public static void await(BooleanSupplier done) {
        // Polls about every 20 ms, idling the main looper before each check, until done holds or
        // WAIT_MS has passed.
        for (long end = System.currentTimeMillis() + WAIT_MS; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs any work posted after the last check, before the assertion fails with
        // "timed out".
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits until the app is quiet: no request to the stand-in unanswered or new, and nothing due on the main queue, for
     * half a second. Answers that come after a test's last check would otherwise be taken in the next test's start,
     * where Robolectric runs the main queue before that test's application exists.
     */
    public static void settle() {
        // One-element arrays let the lambda update these values; starting seen at -1 makes the
        // first check count as a change.
        int[] seen = {-1};
        long[] quietSince = {0};
        await(() -> {
            // A new or unanswered request, or due work on the main looper, restarts the quiet
            // period.
            if (StandIn.received.size() != seen[0] || StandIn.answering.get() > 0 || !ShadowLooper.getShadowMainLooper().isIdle()) {
                seen[0] = StandIn.received.size();
                quietSince[0] = System.currentTimeMillis();
            }
            // Only 500 ms without any such change counts as settled.
            return System.currentTimeMillis() - quietSince[0] >= 500;
        });
    }

    /** Steps of a test, which may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs steps while the stand-in answers url with HTTP 500, then gives url its route back. */
    public static void whileDown(String url, Steps steps) throws Exception {
        // The old route is saved so that the finally block can restore it, even when the steps
        // throw.
        StandIn.Route route = StandIn.routeOf(url);
        StandIn.route(url, req -> {
            throw new StandIn.Status(500, "down");
        });
        try {
            steps.run();
        } finally {
            StandIn.route(url, route);
        }
    }

    /** A later run's start (activity/WelcomeActivity) until its client tokens, the app's and the older screens', are in and it opens the advertisement. */
    public static void start() {
        StandIn.start();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the flag at once, before WelcomeActivity is built and reads it.
        app.getSharedPreferences("sp_name", Context.MODE_PRIVATE).edit().putBoolean("isAdFirst", true).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the welcome screen's delayed work due within the first second.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Both the stored client token and Constant.clientToken must be filled before the start
        // counts as done.
        await(() -> !ShareUtils.getClientToken(app).isEmpty() && !TextUtils.isEmpty(Constant.clientToken));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Taking this intent keeps it from being mistaken for a start made later by the test.
        shadowOf(welcome).getNextStartedActivity(); // the advertisement, on its way to the main screen
    }

    /** Starts the app and signs tel in with its password on activity/LoginActivity (a new user is made); the user's token. */
    public static String as(String tel) {
        start();
        if (Account.users().get(tel) == null) {
            // The password is "pw" followed by the phone number from index 7, so 13700002222 gets
            // pw2222.
            Account.newUser(tel, "pw" + tel.substring(7));
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etPhone)).setText(tel);
        ((TextView) login.findViewById(R.id.etPwd)).setText((String) Account.users().get(tel).get("password"));
        // The agreement box is ticked before the login button is pressed.
        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.btn_zh_login).performClick();
        await(login::isFinishing);
        // The token that the finished login saved.
        return ShareUtils.getUserToken(RuntimeEnvironment.getApplication());
    }
}
