package cn.com.lanvedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;

/**
 * Starts the program as the host does: the backend stand-in, then the manifest's launcher activity,
 * letting its Handler delays run, and prints each screen it reaches with its visible texts. The
 * app's saved preferences are kept in target/appstart between runs (delete it for a first run).
 * A first run stops at the privacy dialog unless -Dagree=true.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * A path relative to the working directory, holding the preference files between runs.
     */
    private static final File SAVED = new File("target/appstart/shared_prefs");
    /**
     * The last printed screen summary, so print skips a screen that hasn't changed; it starts
     * empty, so the first summary is always printed.
     */
    private String last = "";

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on " + StandIn.start());
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are copied in before the launch so the launcher activity reads them on its
        // first start.
        File prefs = new File(app.getDataDir(), "shared_prefs");
        copy(SAVED, prefs);
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // 80 steps of 250 ms cap a run at about 20 seconds of looper time.
        for (int step = 0; step < 80; step++) {
            run(Duration.ofMillis(250));
            print(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog counts as the privacy dialog only if it has an R.id.Agree view; any other
            // dialog is left alone.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.Agree) != null) {
                // Boolean.getBoolean reads a system property, and it is false unless the property
                // is exactly "true".
                if (!Boolean.getBoolean("agree")) {
                    System.out.println("-- stopped at the privacy dialog (run with -Dagree=true to agree)");
                    break;
                }
                System.out.println("-- agree");
                dialog.findViewById(R.id.Agree).performClick();
            }
            // Looked up on every step because screen may have been replaced by a launched
            // activity.
            ViewPager guide = screen.findViewById(R.id.vp_guide);
            if (guide != null && guide.getAdapter() != null && guide.getAdapter().getCount() > 0) {
                tapThroughGuide(guide);
            }
            // getNextStartedActivity removes the intent from the queue, so each started activity
            // is launched only once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = launch(next);
            } else if (screen instanceof MainActivity && step > 60) {
                break;
            }
        }
        // Reached only when the loop ends without an exception, so a failed run leaves the saved
        // preferences as they were.
        copy(prefs, SAVED);
    }

    /**
     * Selects each page in turn without animation, then clicks every child of the pager that has a
     * click listener.
     */
    private void tapThroughGuide(ViewPager guide) {
        int pages = guide.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            guide.setCurrentItem(i, false);
            run(Duration.ofMillis(100));
            System.out.println("-- guide page " + (i + 1) + " of " + pages);
        }
        for (int i = 0; i < guide.getChildCount(); i++) {
            if (guide.getChildAt(i).hasOnClickListeners()) {
                System.out.println("-- tap the last guide page");
                guide.getChildAt(i).performClick();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; otherwise getComponent() is null and this
        // line throws a NullPointerException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper's delays run while the stand-in answers on OkHttp's threads. */
    private static void run(Duration time) {
        // Works in 50 ms slices: 250 ms is 5 slices and 100 ms is 2, each slice advancing the main
        // looper's clock by 50 ms.
        for (long t = 0; t < time.toMillis(); t += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        // Starting at the decor view covers the whole window, bars included.
        texts(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        // For example "== <activity class>\n   Title | Button", with texts in tree order.
        String now = "== " + screen.getClass().getName() + "\n   " + String.join(" | ", texts);
        if (!now.equals(last)) {
            System.out.println(now);
            last = now;
        }
    }

    private static void texts(View view, List<String> into) {
        // A view that isn't VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are replaced so that each screen prints on one line.
            into.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void copy(File from, File to) throws Exception {
        // listFiles returns null when from doesn't exist, as on a first run; the loop guard
        // handles that, and to is still created.
        File[] files = from.listFiles();
        to.mkdirs();
        for (int i = 0; files != null && i < files.length; i++) {
            // Only the files directly in from are copied, overwriting any file with the same name.
            Files.copy(files[i].toPath(), new File(to, files[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
