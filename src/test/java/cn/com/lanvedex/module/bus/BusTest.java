/*
 * Runs the nearby-bus screen from a stored position through to a route's detail screen. standIn
 * signs in, sets up HttpHelper with an OkHttpLoader and grants both location permissions before
 * any screen is built. The test waits for the station name and its route list, then pulls the list
 * down to trigger a second station request. It checks that the list springs back, then opens the
 * first route and reads its price, its end stops and the nearest coming bus.
 */
package cn.com.lanvedex.module.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.base.HttpHelperTest;
import cn.com.lanvedex.module.bus.activity.BusInfoActivity;
import cn.com.lanvedex.module.bus.activity.NextBusActivity;
import com.example.base.helper.loader.OkHttpLoader;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandIn;

/** Nearby stations from the user's position, then a route's stops and coming buses. */
@RunWith(RobolectricTestRunner.class)
public class BusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() {
        SignIn.start();
        HttpHelper.init(app, new OkHttpLoader());
        // Both fine and coarse location are granted up front, so the screen finds them granted
        // when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void nearbyStationsThenRouteDetail() throws Exception {
        // the position a location fix stored (next to 台怀镇)
        Constants.Longitude = 113.5961;
        // The position lives in static fields of Constants and is set before the screen is built.
        // The first station answer is expected to match it.
        Constants.Latitude = 39.0111;
        NextBusActivity near = Robolectric.buildActivity(NextBusActivity.class).setup().get();
        // the skeleton stands in the stations' place until their answer comes
        HttpHelperTest.await(() -> near.findViewById(R.id.tv_site_name) != null
                && "台怀镇".equals(((TextView) near.findViewById(R.id.tv_site_name)).getText().toString())
                && ((RecyclerView) near.findViewById(R.id.rv_top_site)).getAdapter().getItemCount() == 2);
        TextView site = near.findViewById(R.id.tv_site_name);
        RecyclerView routes = near.findViewById(R.id.rv_top_site);
        // a pull down on the stations asks for them again
        long asked = StandIn.received.stream().filter(r -> r.url.endsWith("realtime_bus/nearby_site")).count();
        int[] at = new int[2];
        site.getLocationInWindow(at);
        View window = near.getWindow().getDecorView();
        // A hand-made drag on the decor view. It goes down 5 px inside the station name, makes ten
        // moves of 80 px each 20 ms apart, and lifts at 220 ms, a pull of 800 px in all.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, MotionEvent.ACTION_MOVE, at[0] + 5, at[1] + 5 + 80 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 805, 0));
        // Advances the main looper clock by 2 s so the refresh and the spring-back run to their
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HttpHelperTest.await(() -> StandIn.received.stream().filter(r -> r.url.endsWith("realtime_bus/nearby_site")).count() > asked);
        // the list is back at rest under the title bar
        int[] after = new int[2];
        site.getLocationInWindow(after);
        // Only the vertical position is compared: after the refresh, the station name must be back
        // at the y it had before the drag.
        assertEquals(at[1], after[1]);
        // 1路 and 3路 stop at 台怀镇
        routes.getChildAt(0).performClick();
        Intent open = shadowOf(near).getNextStartedActivity();
        assertEquals(BusInfoActivity.class.getName(), open.getComponent().getClassName());
        // The first route row passes route_id r1 to the route screen.
        assertEquals("r1", open.getStringExtra("route_id"));

        BusInfoActivity route = Robolectric.buildActivity(BusInfoActivity.class, open).setup().get();
        TextView price = route.findViewById(R.id.tv_price);
        // The stop names are read right after the price, relying on the same answer having set
        // them.
        HttpHelperTest.await(() -> price.getText().toString().equals("票价2元"));
        assertEquals("客运站", ((TextView) route.findViewById(R.id.tv_start_site)).getText().toString());
        assertEquals("菩萨顶", ((TextView) route.findViewById(R.id.tv_end_site)).getText().toString());
        // two buses come: one is at 台怀镇, the next one stop (2 min) before it
        assertEquals("2", ((TextView) route.findViewById(R.id.tv_time_right)).getText().toString());
        // The stops away and the distance share one text, as count/metres: here 1 stop and 800 m.
        assertEquals("1站/800m", ((TextView) route.findViewById(R.id.tv_num_distance_right)).getText().toString());
    }
}
