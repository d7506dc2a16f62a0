/*
 * Checks the weather details screen, with today's temperature, condition and a seven-day list, and
 * the system notices fragment, which lists two notices for a logged-in user and opens one in its
 * detail screen.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.SystemMessageDetailActivity;
import cn.com.lanvedex.activity.WeatherDetailsActivity;
import cn.com.lanvedex.fragment.SystemMessageFragment;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Weather details; the system notices and one notice. */
public class WeatherAndNoticesTest extends ContentJobsTest {

    @Test
    public void weatherShowsTodayAndTheWeek() throws Exception {
        WeatherDetailsActivity weather = start(WeatherDetailsActivity.class);
        RecyclerView week = weather.findViewById(R.id.rv_weather);
        await(() -> rows(week) == 7);
        assertEquals("18°", ((TextView) weather.findViewById(R.id.tv_det_ds)).getText().toString());
        assertEquals("晴", ((TextView) weather.findViewById(R.id.tv_det_qk)).getText().toString());
        // The separators that shown adds make this match a row whose whole label is the today
        // text.
        await(() -> shown(week).contains("|今天|"));
    }

    @Test
    public void systemNoticesOpenTheirText() throws Exception {
        login();
        AppCompatActivity tab = host(SystemMessageFragment.newsInstance());
        RecyclerView list = tab.findViewById(R.id.rv_message);
        await(() -> rows(list) == 2);
        // With rows loaded, the none placeholder stays gone.
        assertEquals(View.GONE, tab.findViewById(R.id.none).getVisibility());
        tapRow(list, 1);
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class, next(tab)).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().equals("冬季开放时间调整"));
        // Only the start of the time text is checked, so whatever follows the date may vary.
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().startsWith("2025-12-01"));
    }
}
