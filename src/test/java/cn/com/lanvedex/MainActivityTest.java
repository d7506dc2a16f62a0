/*
 * Checks MainActivity's bottom bar. Starting the activity must also start MyTokenService and show
 * the home fragment. Clicking the four items in the order 2, 3, 4, 1 must each time show that
 * tab's fragment in R.id.container and select its label. Because shown() fails when two container
 * fragments are visible at once, the test also proves that switching hides the other tabs.
 */
package cn.com.lanvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import cn.com.lanvedex.fragment.AnswerQuestionFragment;
import cn.com.lanvedex.fragment.HomePageRevisionFragment;
import cn.com.lanvedex.fragment.MineFragment;
import cn.com.lanvedex.fragment.TripFragment;
import cn.com.lanvedex.service.MyTokenService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the single non-hidden fragment in R.id.container, or null if every one is hidden.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void theTabBarSwitchesBetweenTheFourTabs() {
        StandIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first service started on creation must be MyTokenService.
        assertEquals(MyTokenService.class.getName(), Shadows.shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomePageRevisionFragment);
        // The three arrays line up by index, and the order ends on item 1, so the last step
        // returns to the home tab.
        int[] items = {R.id.line_click2, R.id.line_click3, R.id.line_click4, R.id.line_click1};
        Class<?>[] tabs = {TripFragment.class, AnswerQuestionFragment.class, MineFragment.class, HomePageRevisionFragment.class};
        int[] labels = {R.id.tv_button2, R.id.tv_button3, R.id.tv_button4, R.id.tv_button1};
        for (int i = 0; i < 4; i++) {
            main.findViewById(items[i]).performClick();
            assertEquals(tabs[i], shown(main).getClass());
            View label = main.findViewById(labels[i]);
            assertTrue(label.isSelected());
        }
        // the home tab was kept, not made again
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }
}
