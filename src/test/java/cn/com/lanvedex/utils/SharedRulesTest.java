/*
 * Covers two shared helpers without any screen: the double-click guards, OnNoDoubleClickListener
 * and OnClickUtils, and ACache entries that have a lifetime in seconds. The clicks come back to
 * back, so every repeat falls inside the guard's interval.
 */
package cn.com.lanvedex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.com.lanvedex.http.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Click guards and cache expiry that the legacy screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void doubleClicksAreDropped() {
        // A one-element array lets the anonymous listener raise a count that the test can read.
        int[] clicks = {0};
        OnNoDoubleClickListener listener = new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                clicks[0]++;
            }
        };
        View button = new View(RuntimeEnvironment.getApplication());
        button.setId(1);
        View other = new View(RuntimeEnvironment.getApplication());
        other.setId(2);
        listener.onClick(button);
        listener.onClick(button);
        assertEquals(1, clicks[0]);
        // A view with a different id gets through at once, so the guard tells views apart by id.
        listener.onClick(other);
        assertEquals(2, clicks[0]);

        // OnClickUtils takes the id directly: the first call for 7 is not fast, the immediate
        // second one is, and 8 is not affected.
        assertFalse(OnClickUtils.isFastDoubleClick(7));
        assertTrue(OnClickUtils.isFastDoubleClick(7));
        assertFalse(OnClickUtils.isFastDoubleClick(8));
    }

    @Test
    public void cacheEntriesRunOut() throws InterruptedException {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("kept", "banner", 60);
        // A lifetime of 0 seconds means the entry is expired after the 10 ms sleep, and a key that
        // was never stored also reads as null.
        cache.put("gone", "banner", 0);
        Thread.sleep(10);
        // A fresh ACache.get for the same application still sees the entry kept for 60 seconds.
        assertEquals("banner", ACache.get(RuntimeEnvironment.getApplication()).getAsObject("kept"));
        assertNull(cache.getAsObject("gone"));
        assertNull(cache.getAsObject("never"));
    }
}
