package cn.com.lanvedex.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.activity.MallGoodDetailActivity;
import cn.com.lanvedex.module.mall.activity.MallHomeActivity;
import cn.com.lanvedex.utils.ShareUtils;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import standin.StandIn;
import standin.routes.P03;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private String token;

    @Before
    public void start() {
        StandIn.start();
        token = P03.login("13800000001");
        ShareUtils.putUserToken(RuntimeEnvironment.getApplication(), token);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void homeShowsHotGoodsAndOpensOne() throws Exception {
        MallHomeActivity home = open(MallHomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_rm_tj);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MallGoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("goods_id"));
    }
}
