/*
 * Covers push notices, the home search and culture articles. A notice counts as unread while the
 * vv_wd dot on its row is visible. Opening one notice's order marks that notice read, and the
 * read-all button with its confirmation clears the rest. The search tests type a word and expect
 * matches, or the no-data text when the home_search source fails under SignIn.whileDown.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.activity.HomeSearchActivity;
import cn.com.lanvedex.activity.MessageActivity;
import cn.com.lanvedex.activity.OrderDetailsActivity;
import cn.com.lanvedex.activity.SpotTicketDetailsActivity;
import cn.com.lanvedex.activity.WtCultureActivity;
import cn.com.lanvedex.activity.WtCultureDetailsActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Push notices, one opened and all marked read; the home search; culture articles. */
public class MessagesAndSearchTest extends ContentJobsTest {

    /**
     * Counts only attached child views, not adapter items, so rows that are scrolled away or not
     * yet laid out are not counted.
     */
    private static int unread(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(R.id.vv_wd).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void noticesOpenTheirOrderAndAllCanBeMarkedRead() throws Exception {
        login();
        MessageActivity messages = start(MessageActivity.class);
        // The null check lets polling begin before rv_message exists.
        await(() -> messages.findViewById(R.id.rv_message) != null && unread(messages.findViewById(R.id.rv_message)) == 2);
        RecyclerView list = messages.findViewById(R.id.rv_message);
        tapRow(list, 1);
        Intent order = next(messages);
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The detail is started directly with the order_id extra the row carried.
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, "order_id", order.getStringExtra("order_id"));
        await(() -> shown(detail.getWindow().getDecorView()).contains("显通寺"));
        // The same list object is polled, so the read mark must reach rows already on screen.
        await(() -> unread(list) == 1);
        messages.findViewById(R.id.read).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_normal_rightbtn).performClick();
        // The row count stays at two: marking all read only hides the dots.
        await(() -> unread(list) == 0 && list.getChildCount() == 2);
    }

    @Test
    public void homeSearchFindsSpotsAndKeepsTheWords() throws Exception {
        HomeSearchActivity search = start(HomeSearchActivity.class);
        EditText words = search.findViewById(R.id.ed_search);
        RecyclerView found = search.findViewById(R.id.rv_search_data);
        // pause idles the looper, so the spots the screen loads on start have arrived before the
        // word is typed.
        pause();
        words.setText("寺");
        await(() -> shown(found).contains("显通寺") && shown(found).contains("南山寺"));
        tapRow(found, 0);
        assertEquals(SpotTicketDetailsActivity.class.getName(), next(search).getComponent().getClassName());
        // The tapped spot's name is kept in the home search history.
        assertTrue(ShareUtils.getHomeSearchHistory(ctx).contains("显通寺"));
    }

    @Test
    public void wordsTypedWhenTheSpotsFailedToLoadFindNothing() throws Exception {
        // whileDown makes the home_search URL fail for the length of the block. settle lets that
        // failed request finish before the word is typed.
        SignIn.whileDown(SrvUrl.home_search, () -> {
            HomeSearchActivity search = start(HomeSearchActivity.class);
            SignIn.settle();
            RecyclerView found = search.findViewById(R.id.rv_search_data);
            ((EditText) search.findViewById(R.id.ed_search)).setText("寺");
            await(() -> shown(found).contains("暂无相关数据"));
        });
    }

    @Test
    public void cultureArticlesOpenTheirDetail() throws Exception {
        WtCultureActivity culture = start(WtCultureActivity.class);
        RecyclerView list = culture.findViewById(R.id.rv_wh);
        // Six articles are listed. Row 1's title must come back as the title bar text of the
        // detail.
        await(() -> rows(list) == 6 && shown(list).contains("佛教音乐的传承"));
        tapRow(list, 1);
        WtCultureDetailsActivity detail = org.robolectric.Robolectric.buildActivity(WtCultureDetailsActivity.class, next(culture)).setup().get();
        await(() -> "佛教音乐的传承".contentEquals(((com.hjq.bar.TitleBar) detail.findViewById(R.id.title_bar)).getTitle()));
        detail.findViewById(R.id.iv_qgm).performClick();
        // iv_qgm starts a screen with scenic_id 101.
        assertEquals("101", next(detail).getStringExtra("scenic_id"));
    }
}
