/*
 * Drives the older activities tab, its list and detail screens, the service tab's question list
 * and the travel-plan request form under Robolectric. It checks both what the screens show and
 * what the server side records. Each test builds a screen with the static start helper and waits
 * with await until answers are bound to views. It then taps views and follows the Intent the host
 * recorded into the next screen. Fragments are hosted in a bare AppCompatActivity and committed
 * with commitNow, so their views exist before any wait starts.
 */
package cn.com.lanvedex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.R;
import cn.com.lanvedex.views.action.ActionDetailActivity;
import cn.com.lanvedex.views.action.ActionListActivity;
import cn.com.lanvedex.views.fragment.ActionFragment;
import cn.com.lanvedex.views.fragment.Home.ConversationFragment;
import cn.com.lanvedex.views.fragment.Home.Found.TheProblemActivity;
import cn.com.lanvedex.views.fragment.Home.TravelplansActivity;
import cn.com.lanvedex.views.fragment.Home.successfulActivity;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.StandIn;
import standin.routes.OlderHome;

/** The older activities tab (list, detail), the service tab's hot questions and the custom travel-plan request. */
@RunWith(RobolectricTestRunner.class)
public class LegacyActivitiesTest {

    @Before
    public void setUp() {
        // Runs before every test, in this order, so each screen built later finds SignIn started
        // and the application, cast to MyApplication, has its third-party SDKs set up.
        SignIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
    }

    /** Lets ButterKnife's click guard re-arm before the next test (its re-enable is posted). */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Every wait in this class goes through SignIn.await, so the polling and its time limit are
     * set in one place.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        SignIn.await(done);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Points the given Intent at the screen class before building. This lets an Intent
        // captured from getNextStartedActivity, or a bare Intent carrying extras, be launched.
        // setup() runs the lifecycle through to resumed and visible.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // Returns -1 while the RecyclerView has no adapter yet, so a wait for an exact row count
        // cannot pass before data is bound. The cast fails if the view is not a RecyclerView.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void activitiesTabListsSectionsAndOpensListAndDetail() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActionFragment()).commitNow();
        // Waits for all four blocks together because each is filled by its own answer. The
        // look-back and new lists are RecyclerViews counted by adapter rows. The recommended and
        // group blocks are counted by inflated child views.
        await(() -> rows(host.findViewById(R.id.lookBackll)) == 2 && rows(host.findViewById(R.id.newActionll)) == 3
                && ((ViewGroup) host.findViewById(R.id.recommandActionll)).getChildCount() == 2
                && ((ViewGroup) host.findViewById(R.id.group_contain)).getChildCount() == 2);
        assertEquals(3, rows(host.findViewById(R.id.hotActionll)));
        // the recommended rows: newest first, a free one without a sign-up limit
        View first = ((ViewGroup) host.findViewById(R.id.recommandActionll)).getChildAt(1);
        // Child 1 of the recommended block carries a sign-up limit, shown as the count over the
        // limit (0 of 50). Child 0 has no limit and shows the no-limit text instead.
        assertEquals("山寺晨钟禅修营", ((TextView) first.findViewById(R.id.goodActiontitle)).getText().toString());
        assertEquals("报名人数0/50", ((TextView) first.findViewById(R.id.actionPeople)).getText().toString());
        assertEquals("报名人数不限", ((TextView) ((ViewGroup) host.findViewById(R.id.recommandActionll)).getChildAt(0).findViewById(R.id.actionPeople)).getText().toString());
        first.performClick();
        // Tapping the row only records the started Intent. The detail screen is built from it
        // separately, keyed by the actionId extra 701.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("701", detail.getStringExtra("actionId"));
        // The detail fills its content asynchronously. Price and sign-up state are read only after
        // the content text starts with the expected opening.
        ActionDetailActivity d = start(ActionDetailActivity.class, detail);
        await(() -> text(d, R.id.actionContent).startsWith("两日禅修"));
        assertEquals("免费", text(d, R.id.actionPrice));
        assertEquals("未报名", text(d, R.id.signState));

        // The look-back header opens the generic list screen with type 4. That list then shows 2
        // rows under the look-back title.
        host.findViewById(R.id.lookBackRl).performClick();
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(4, more.getIntExtra("type", 0));
        ActionListActivity list = start(ActionListActivity.class, more);
        await(() -> rows(list.findViewById(R.id.actionRecyclerView)) == 2);
        assertEquals("往期回顾", text(list, R.id.title_text));
    }

    @Test
    public void serviceTabListsHotQuestionsAndDialsTheServiceLine() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationFragment()).commitNow();
        // The list needs an explicit measure and layout once the data arrives; without a layout
        // pass the RecyclerView has no child views to tap. 1080 by 2000 px holds all three rows.
        RecyclerView list = host.findViewById(R.id.conver_rv);
        await(() -> rows(list) == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(1).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("索道几点停运？", open.getStringExtra("title"));
        TheProblemActivity problem = start(TheProblemActivity.class, open);
        assertTrue(text(problem, R.id.text).startsWith("索道每日"));
        // The phone button starts an Intent whose data is a tel: URI; only that URI is checked.
        host.findViewById(R.id.dianhua).performClick();
        assertEquals("tel:0571-87650000", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void unknownActivityLeavesDetailAsStarted() throws Exception {
        // The server does not know this actionId. The title and the Is_signup flag come from the
        // Intent extras, and a flag of 1 is expected to read as signed up.
        ActionDetailActivity d = start(ActionDetailActivity.class, new Intent().putExtra("actionId", "999").putExtra("title", "旧活动").putExtra("Is_signup", "1"));
        // Seeing the detail request arrive is not enough, because its reply is handled later. The
        // 200 ms sleep and the looper idle give the reply time to be applied. Only then are the
        // extras-based texts checked, so a reply that overwrote them would fail the test.
        await(() -> StandIn.received.stream().filter(r -> r.url.endsWith("Activity/activityDetail")).count() > 0);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("旧活动", text(d, R.id.title_text));
        assertEquals("已报名", text(d, R.id.signState));
    }

    @Test
    public void companyPlanNeedsANameThenSendsChosenServices() throws Exception {
        // type 1 with id 9 opens the company variant of the plan form. The id comes back as
        // custom_id in the submitted request.
        TravelplansActivity plan = start(TravelplansActivity.class, new Intent().putExtra("type", 1).putExtra("id", "9"));
        ViewGroup labels = plan.findViewById(R.id.labels);
        // The three service labels arrive from the server as child views of the labels group, so
        // the wait is on their count.
        await(() -> labels.getChildCount() == 3);
        assertEquals("公司定制", text(plan, R.id.name));
        // Labels are tapped as 1, then 0. The request lists their service ids in that tap order, 5
        // then 4, not in display order.
        labels.getChildAt(1).performClick();
        labels.getChildAt(0).performClick();
        plan.findViewById(R.id.submit).performClick();
        // With no name entered, the submit stops at a toast inside the click, before anything is
        // sent.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Drains posted main-looper work so the click guard re-arms before the second submit tap.
        ShadowLooper.idleMainLooper();
        ((TextView) plan.findViewById(R.id.edittext1)).setText("王五");
        ((TextView) plan.findViewById(R.id.edittext2)).setText("13900001111");
        ((TextView) plan.findViewById(R.id.edittext3)).setText("云栖文旅");
        plan.findViewById(R.id.submit).performClick();
        // Success shows up as the next started screen. peek leaves it in the queue for the
        // assertion that follows.
        await(() -> shadowOf(plan).peekNextStartedActivity() != null);
        assertEquals(successfulActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
        // The last entry of OlderHome.plans() is the request just sent. phone comes from the form
        // field and custom_id from the Intent id.
        Map<String, String> sent = OlderHome.plans().get(OlderHome.plans().size() - 1);
        assertEquals("5,4", sent.get("service_ids"));
        assertEquals("13900001111", sent.get("phone"));
        assertEquals("9", sent.get("custom_id"));
    }

    @Test
    public void companyPlanWithoutACompanyNameIsNotSent() {
        TravelplansActivity plan = start(TravelplansActivity.class, new Intent().putExtra("type", 1).putExtra("id", "9"));
        ((TextView) plan.findViewById(R.id.edittext1)).setText("王五");
        ((TextView) plan.findViewById(R.id.edittext2)).setText("13900001111");
        plan.findViewById(R.id.submit).performClick();
        // Name and phone alone do not satisfy the company form; the missing company name is
        // reported. No wait is needed, because the check runs synchronously in the click.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
    }
}
