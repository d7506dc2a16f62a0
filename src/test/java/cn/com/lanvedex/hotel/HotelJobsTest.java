package cn.com.lanvedex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.hotel.details.HotelDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    @Before
    public void setUp() {
        StandIn.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue("timed out; last request " + (StandIn.received.isEmpty() ? "-" : StandIn.received.get(StandIn.received.size() - 1).url), done.getAsBoolean());
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static String screen(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Starts the screen the given one asked for, as Android would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void tapRow(Activity a, int rvId, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(rvId);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void findAHotelAndViewItsDetailsPhotosFacilitiesReviewsAndRooms() throws Exception {
        Activity list = Robolectric.buildActivity(HotelListActivity.class).setup().get();
        await(() -> screen(list).contains("黛螺顶客栈") && screen(list).contains("五峰禅意度假酒店"));
        ((TextView) list.findViewById(R.id.ed_search)).setText("山居");
        await(() -> !screen(list).contains("黛螺顶客栈"));
        tapRow(list, R.id.rv_hotel_list, 0);
        Activity hotel = next(list);
        assertEquals("501", hotel.getIntent().getStringExtra("hotelId"));
        await(() -> screen(hotel).contains("0350-6541001") && screen(hotel).contains("标准双床房"));
        assertTrue(screen(hotel), screen(hotel).contains("山景大床房") && screen(hotel).contains("共1晚"));

        hotel.findViewById(R.id.iv_photo).performClick();
        Activity photos = next(hotel);
        await(() -> ((RecyclerView) photos.findViewById(R.id.rv_jd_xc)).getChildCount() == 3);
        hotel.findViewById(R.id.rl_qb_ss).performClick();
        Activity facilities = next(hotel);
        await(() -> screen(facilities).contains("交通") && screen(facilities).contains("接送机"));
        hotel.findViewById(R.id.tv_pj_sl).performClick();
        Activity reviews = next(hotel);
        await(() -> screen(reviews).contains("隔音一般") && screen(reviews).contains("匿名买家"));
        reviews.findViewById(R.id.ll_top_good).performClick();
        await(() -> screen(reviews).contains("早餐丰富，推荐") && !screen(reviews).contains("隔音一般"));

        tapRow(hotel, R.id.rv_room, 0);
        Activity room = next(hotel);
        await(() -> screen(room).contains("含双早，可加床") && screen(room).contains("有早餐"));
    }
}
