/*
 * Drives FootPrintActivity against the travel notes recorded through Distribution.footprint,
 * reading each outcome from the latest toast. With no notes, the light-up button reports that
 * there are none. After one note with coordinates and one at 0.0, 0.0, it shows a different
 * message and nothing else.
 */
package cn.com.lanvedex.views;

import static org.junit.Assert.assertEquals;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.distribution.DistributionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.routes.Distribution;

/** The footprint map lights up the places of the user's travel notes. */
@RunWith(RobolectricTestRunner.class)
public class FootPrintTest {
    @Test
    public void lightsUpFootprintsAndTellsOfNotesWithoutAPlace() throws Exception {
        DistributionTest.signIn();
        FootPrintActivity screen = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        screen.findViewById(R.id.zuji).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife lets the next click through once the looper ran
        screen.findViewById(R.id.Light_up).performClick();
        DistributionTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还没有过往足迹哦,或者您发布游记时忘记显示地址", ShadowToast.getTextOfLatestToast());

        // The reset makes sure the await below sees only the toast from the second click.
        ShadowToast.reset();
        Distribution.footprint(DistributionTest.TEL, "39.01", "113.59", "黛螺顶");
        // The note at 0.0, 0.0 is the one counted as lacking a place, which changes the message
        // from the first case.
        Distribution.footprint(DistributionTest.TEL, "0.0", "0.0", "台怀镇");
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.Light_up).performClick();
        DistributionTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("部分游记发布时忘记显示地址", ShadowToast.getTextOfLatestToast());
        // Exactly one toast after the reset, so the partial message is not joined by the
        // no-footprint one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
