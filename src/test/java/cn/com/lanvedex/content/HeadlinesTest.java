/*
 * Robolectric tests of the headline screens, driven through the helpers of ContentJobsTest (start,
 * await, rows, tapRow, next, shown, login) against the routes and state held by StandIn. Each test
 * starts a screen and waits until its list has loaded. It then acts through view clicks or adapter
 * calls and checks the next started intent, the rows shown or StandIn's state. Where a test swaps
 * a route or a state entry, it keeps the old one and puts it back so later tests see StandIn
 * unchanged.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.activity.LoginActivity;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.collect.activity.GoodsCollectionActivity;
import cn.com.lanvedex.second.collect.activity.HeadCollectionActivity;
import cn.com.lanvedex.second.collect.activity.MyCollectionActivity;
import cn.com.lanvedex.second.headline.activity.HeadLineDetailActivity;
import cn.com.lanvedex.second.headline.activity.HeadlineListActivity;
import cn.com.lanvedex.second.headline.activity.SearchHeadActivity;
import cn.com.lanvedex.second.headline.adapter.HeadLineFallsAdapter;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;
import cn.com.lanvedex.second.headline.bean.HeadSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import cn.com.lanvedex.utils.ShareUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import standin.StandIn;

/** Headlines: list, search, detail with like, collect and comment; collected headlines and goods. */
public class HeadlinesTest extends ContentJobsTest {

    @Test
    public void listAndSearchOpenAHeadline() throws Exception {
        HeadlineListActivity list = start(HeadlineListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The first page holds four headlines, and tapping row 1 is expected to open h102, so the
        // order the route returns fixes which id is checked.
        await(() -> rows(rows) == 4);
        tapRow(rows, 1);
        assertEquals("h102", next(list).getStringExtra("id"));

        SearchHeadActivity search = start(SearchHeadActivity.class);
        EditText words = search.findViewById(R.id.ed_search);
        RecyclerView found = search.findViewById(R.id.rv_search_data);
        // A keyword with no match leaves one placeholder row, so tapping row 0 must start nothing
        // and next returns null.
        words.setText("没有的词");
        await(() -> shown(found).contains("暂无相关数据"));
        tapRow(found, 0);
        assertEquals(null, next(search));
        // The keyword is entered again on every check, and the check passes only once the
        // adapter's first bean carries it in its title, so a late reply to the earlier no-match
        // query cannot leave the placeholder in place.
        await(() -> {
            words.setText("雪");
            return ((HeadSearchBean) ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().get(0)).getTitle().contains("雪");
        });
        await(() -> shown(found).contains("五台山迎来今冬第一场雪"));
        tapRow(found, 0);
        assertEquals("h101", next(search).getStringExtra("id"));
        // Opening a result also stores its title in the search history kept by ShareUtils.
        assertTrue(ShareUtils.getSearchHistory(ctx).contains("五台山迎来今冬第一场雪"));
    }

    @Test
    public void headlinesAddedToTheListAreAnnouncedAsNewRows() throws Exception {
        HeadlineListActivity list = start(HeadlineListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        await(() -> rows(rows) == 4);
        HeadLineFallsAdapter adapter = (HeadLineFallsAdapter) rows.getAdapter();
        List<String> notices = new ArrayList<>();
        // Each notification is logged as "kind start+count", so the list asserted at the end pins
        // both which notify call the adapter makes and the range it reports.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                notices.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notices.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notices.add("removed " + start + "+" + count);
            }
        });
        // The original route is kept both to answer through it and to put it back afterwards.
        StandIn.Route headlines = StandIn.routeOf(SrvUrl.Headlines);
        StandIn.route(SrvUrl.Headlines, req -> {
            req.params.put("page", "1"); // the stand-in has one page of headlines: it comes again as the next
            return headlines.handle(req);
        });
        try {
            ((SmartRefreshLayout) list.findViewById(R.id.pull_refresh)).autoLoadMore();
            // Page 1 served again as the next page appends four rows at position 4, which logs
            // "inserted 4+4" and takes the list from 4 to 8 rows.
            await(() -> rows(rows) == 8);
        } finally {
            // The route is restored in finally, so a failed wait still leaves the usual route for
            // later tests.
            StandIn.route(SrvUrl.Headlines, headlines);
        }
        // The two beans are built from JSON with an id, a title and an empty picture list, enough
        // for the adapter to hold them.
        HeadLineListBean.HeadLineDataBean cableCar = new Gson().fromJson("{\"id\":\"h105\",\"title\":\"黛螺顶索道恢复运行\",\"imgs\":[]}", HeadLineListBean.HeadLineDataBean.class);
        HeadLineListBean.HeadLineDataBean road = new Gson().fromJson("{\"id\":\"h106\",\"title\":\"台怀镇环线开通\",\"imgs\":[]}", HeadLineListBean.HeadLineDataBean.class);
        // Traced from 8 rows: appending cableCar logs "inserted 8+1". Inserting road at 0 logs
        // "inserted 0+1" and makes 10 rows. Replacing all rows with two beans logs "removed 0+10"
        // and then "inserted 0+2".
        adapter.addDataNotifyItem(cableCar);
        adapter.addDataNotifyItem(0, road);
        adapter.upDataNotifyAll(Arrays.asList(cableCar, road));
        assertEquals(Arrays.asList("inserted 4+4", "inserted 8+1", "inserted 0+1", "removed 0+10", "inserted 0+2"), notices);
    }

    @Test
    public void likeCollectAndCommentNeedALogin() throws Exception {
        // Without a login, the like icon sends the guest to LoginActivity instead of liking.
        HeadLineDetailActivity guest = start(HeadLineDetailActivity.class, "id", "h101");
        await(() -> rows(guest.findViewById(R.id.rv_pl_list)) == 2);
        guest.findViewById(R.id.iv_sf_dz).performClick();
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        login();
        HeadLineDetailActivity detail = start(HeadLineDetailActivity.class, "id", "h101");
        RecyclerView comments = detail.findViewById(R.id.rv_pl_list);
        await(() -> rows(comments) == 2);
        detail.findViewById(R.id.iv_sf_dz).performClick();
        // The like count reads "1" once the like request has been answered.
        await(() -> "1".contentEquals(((TextView) detail.findViewById(R.id.tv_number)).getText()));
        detail.findViewById(R.id.iv_sc).performClick();
        // Opening the comment entry shows a dialog. The text typed there is published by tv_fb and
        // then appears as a third comment.
        detail.findViewById(R.id.rel_pl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_fb_content)).setText("下周去看雪");
        dialog.findViewById(R.id.tv_fb).performClick();
        await(() -> rows(comments) == 3 && shown(comments).contains("下周去看雪"));

        // The headline collected above is the only row. Tapping its collect icon removes it from
        // the collection, empties the list and shows rl_no_data.
        HeadCollectionActivity collected = start(HeadCollectionActivity.class);
        RecyclerView list = collected.findViewById(R.id.rv_list);
        await(() -> rows(list) == 1 && shown(list).contains("五台山迎来今冬第一场雪"));
        // The row's view holder may not exist until layout has run, so the test waits for it
        // before clicking.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_sc).performClick();
        await(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, collected.findViewById(R.id.rl_no_data).getVisibility());
    }

    @Test
    public void collectedGoodsAreListedAndCanBeLetGo() throws Exception {
        login();
        // Collected goods are kept per phone number under "mall.collect" in StandIn.state, and
        // this user starts with goods 101 and 102.
        Map<String, List<String>> collect = new ConcurrentHashMap<>();
        collect.put("13800000001", new CopyOnWriteArrayList<>(Arrays.asList("101", "102")));
        // put returns the previous entry, which is put back at the end, or an empty map if there
        // was none.
        Object mall = StandIn.state.put("mall.collect", collect);
        MyCollectionActivity mine = start(MyCollectionActivity.class);
        mine.findViewById(R.id.rv_goods_sc).performClick();
        // The intent started by the goods entry is used to build GoodsCollectionActivity.
        GoodsCollectionActivity goods = Robolectric.buildActivity(GoodsCollectionActivity.class, next(mine)).setup().get();
        RecyclerView list = goods.findViewById(R.id.rv_list);
        await(() -> rows(list) == 2 && shown(list).contains("古城书签套装"));
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Removing row 0 (good 101) from the collection shows a toast, drops the row and leaves
        // only "102" in the stored list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_sc).performClick();
        await(() -> rows(list) == 1);
        assertEquals("已取消收藏", toast());
        assertEquals(Arrays.asList("102"), collect.get("13800000001"));
        StandIn.state.put("mall.collect", mall == null ? new ConcurrentHashMap<>() : mall);
    }
}
