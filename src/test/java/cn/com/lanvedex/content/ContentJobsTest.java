/*
 * Shared base for the Robolectric tests in this package. Before each test it signs in afresh,
 * drops every StandIn state key that starts with content. and every recorded request, and
 * initialises the HTTP helper again on the application context. Subclasses start screens or host
 * fragments, then poll with await, which advances the main looper until a condition holds or
 * SignIn.WAIT_MS runs out. The other helpers read what a screen shows: visible text, list row
 * counts, the latest toast and the next started activity.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.SignIn;
import com.example.base.helper.loader.OkHttpLoader;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;

/** Helpers of the Content job tests: the stand-in and the app's start (its client token), the HTTP helper, screens started as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ContentJobsTest {
    protected final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        SignIn.start();
        // Only keys with the content. prefix are cleared. State seeded by other test groups, such
        // as mall.collect, survives between tests, which is why HeadlinesTest restores that key
        // itself.
        StandIn.state.keySet().removeIf(k -> k.startsWith("content."));
        StandIn.received.clear();
        HttpHelper.init(ctx, new OkHttpLoader());
    }

    protected static String login() {
        return SignIn.as("13800000001");
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles 50 ms of looper time so posted callbacks and delivered answers run,
        // then sleeps 10 ms of real time so network threads can progress.
        for (long end = System.currentTimeMillis() + SignIn.WAIT_MS; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits out the app's one-second guard against double taps, letting answers arrive meanwhile. */
    protected static void pause() throws InterruptedException {
        // 1100 ms leaves a 100 ms margin past the one-second window. The condition only watches
        // the clock, and since await idles the looper each round, pending answers are delivered
        // meanwhile.
        long end = System.currentTimeMillis() + 1100;
        await(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as alternating key and value strings, so start(X, "id", "h101") puts extra
        // id=h101. An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() drives the activity through create, start, resume and layout before it is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's view exist before this returns, so callers can look up
        // its views at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Every text the user can see under the view, rows of lists included. */
    protected static String shown(View view) {
        // A hidden or gone view contributes nothing, and neither does its whole subtree, so text
        // in collapsed blocks never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView's text is followed by a | separator, which lets a test match a whole label
        // such as |label| without partial hits.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty rather than throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // A row only gets a holder after layout, so this waits for one. A position beyond the data
        // makes the wait time out.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static String toast() {
        // Reads the toast_text view inside the latest toast's custom view, so it relies on toasts
        // built with that layout. With no toast yet it returns an empty string.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.example.base.R.id.toast_text)).getText().toString();
    }

    protected static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the
        // following one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
