/*
 * Checks the older home fragment. With both location permissions granted beforehand, its grid's
 * takeout cell starts TakeoutHomeActivity at once.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.fragment.HomePageFragment;
import cn.com.lanvedex.module.takeout.TakeoutHomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The earlier home (compiled, not hosted by MainActivity): its grid opens takeout once location is granted. */
public class OlderHomeTest extends ContentJobsTest {

    @Test
    public void gridOpensTakeoutWithLocationGranted() throws Exception {
        // Both permissions are granted before hosting, so the tap below leads straight to the
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppCompatActivity home = host(new HomePageFragment());
        ViewGroup grid = home.findViewById(R.id.grid_view);
        await(() -> grid.getChildCount() > 0);
        // Walks the grid's view tree by fixed positions: the first child, then its second child,
        // then that one's third child, which is the cell. The cell's second child holds the label,
        // so any change to the grid layout breaks this path.
        ViewGroup takeout = (ViewGroup) ((ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(1)).getChildAt(2);
        assertEquals("外卖", ((TextView) takeout.getChildAt(1)).getText().toString());
        takeout.performClick();
        assertEquals(TakeoutHomeActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
