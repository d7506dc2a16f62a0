/*
 * Robolectric tests of the older discover screens: travel notes, temples and prayers, guides,
 * nearby food and sights, and questions. They use their own runner instead of ContentJobsTest.
 * Before each test, StandIn is started, the application's SDKs are set up, and a fresh account is
 * created and signed in. The helpers wait on list counts and lay lists out so rows get view
 * holders, click and then run the main looper, and drive the picture grid of the publishing
 * screens. Tests that replace a StandIn route keep the old one and put it back in finally.
 */
package cn.com.lanvedex.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.discover.DiscoverCommentActivity;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;
import cn.com.lanvedex.views.discover.FoodListActivity;
import cn.com.lanvedex.views.discover.QuestionActivity;
import cn.com.lanvedex.views.discover.SceneryListActivity;
import cn.com.lanvedex.views.guide.GuideHomectivity;
import cn.com.lanvedex.views.guide.GuideIndexActivity;
import cn.com.lanvedex.views.guide.GuideListActivity;
import cn.com.lanvedex.views.mine.MyTravelActivity;
import cn.com.lanvedex.views.temple.PreyOnLineActivity;
import cn.com.lanvedex.views.temple.TempleDesTabActivity;
import cn.com.lanvedex.views.temple.TempleDesActivity;
import cn.com.lanvedex.views.temple.TempleListActivity;
import cn.com.lanvedex.views.temple.TempleSearchActivity;
import cn.com.lanvedex.views.travel.TravelDetailActivity;
import cn.com.lanvedex.views.travel.PublishTravelActivity;
import cn.com.lanvedex.views.travel.PublishTravelActivitynew;
import cn.com.lanvedex.views.travel.TravelListActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.Account;
import standin.routes.Content;
import standin.routes.Discover;

/** The older Q&A, temple and travel-note screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * Order matters here: StandIn runs before the SDKs are set up, and the account must exist
     * before SignIn.as signs in with its phone number.
     */
    @Before
    public void setUp() {
        StandIn.start();
        ((cn.com.lanvedex.app.MyApplication) RuntimeEnvironment.getApplication()).initThirdSDK();
        Account.newUser("13700005555", "pw1234");
        SignIn.as("13700005555");
    }

    static void await(BooleanSupplier done) {
        SignIn.await(done);
    }

    /**
     * Sleeps in real time for screens whose guards or replies depend on elapsed time. An interrupt
     * fails the test as an AssertionError instead of being swallowed.
     */
    static void again(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Work that the click posts to the main looper runs before the caller checks toasts or started
     * intents.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the adapter to reach count, then measures and lays the list out at 1080 by 5000
     * pixels, so rows within that height get view holders for findViewHolderForAdapterPosition.
     * Callers lay it out again after a change so rows rebind.
     */
    static RecyclerView list(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        assertEquals(count, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    @Test
    public void travelNotesListThenCommentNeedsText() {
        TravelListActivity a = Robolectric.buildActivity(TravelListActivity.class).setup().get();
        RecyclerView rv = list(a, R.id.templeRecylerView, 3);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.publisContent);
        assertEquals("清晨登上黛螺顶，云海翻涌，五峰尽收眼底。", first.getText().toString());
        // Tapping row 1's comment view opens the comment input, and sending it empty only gives a
        // toast.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment).performClick();
        click(a, R.id.sendBtn);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ContentEditText, "钟声很好听");
        click(a, R.id.sendBtn);
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Comments are stored per note id with the newest first. The comment typed here sits at
        // index 0 for note 322, and the one sent later from the detail screen takes its place
        // there.
        assertEquals("钟声很好听", Discover.comments().get("322").get(0).get("content"));
        // Laying the list out again rebinds row 1, whose comment view now shows the count 1.
        rv.layout(0, 0, 1080, 5000);
        TextView count = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment);
        assertEquals("1", count.getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemview).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        TravelDetailActivity detail = Robolectric.buildActivity(TravelDetailActivity.class, opened).setup().get();
        await(() -> "夜宿台怀镇，寺院钟声伴人入眠。".equals(((TextView) detail.findViewById(R.id.publisContent)).getText().toString()));
        list(detail, R.id.commentRecylerView, 1);
        type(detail, R.id.ContentEditText, "同感，晨钟暮鼓");
        click(detail, R.id.sendBtn);
        list(detail, R.id.commentRecylerView, 2);
        assertEquals("同感，晨钟暮鼓", Discover.comments().get("322").get(0).get("content"));
        // The like state is read from the resource the drawable was built from, and dianzan2 means
        // liked.
        assertTrue(shadowOf(((ImageView) detail.findViewById(R.id.dianzanImg)).getDrawable()).getCreatedFromResId() != R.drawable.dianzan2); // not liked yet
        click(detail, R.id.dianzanImg);
        await(() -> shadowOf(((ImageView) detail.findViewById(R.id.dianzanImg)).getDrawable()).getCreatedFromResId() == R.drawable.dianzan2);
        // A second screen built from the same intent shows a like count of 6, so the like was
        // stored and not only drawn.
        TravelDetailActivity again = Robolectric.buildActivity(TravelDetailActivity.class, opened).setup().get();
        await(() -> "6".equals(((TextView) again.findViewById(R.id.dianzanTv)).getText().toString()));
    }

    @Test
    public void aTravelSearchWithNoMatchLeavesNoOldNotesAndAMatchHidesTheEmptyView() {
        TravelListActivity a = Robolectric.buildActivity(TravelListActivity.class).setup().get();
        RecyclerView rv = list(a, R.id.templeRecylerView, 3);
        SignIn.settle(); // the first list is asked for twice (its own load and the refresh it starts)
        View none = a.findViewById(R.id.noData);
        // A keyword with no match must empty the adapter and show noData. A matching one then
        // gives one row and hides it again.
        type(a, R.id.keywordsEdit, "没有这篇游记");
        click(a, R.id.sure);
        await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
        type(a, R.id.keywordsEdit, "黛螺顶");
        click(a, R.id.sure);
        list(a, R.id.templeRecylerView, 1);
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void commentsSwipedAfterTheyFailedToLoadAskForNoMore() throws Exception {
        // While the comment list route is down, the failed first load is the only request, and a
        // swipe afterwards must not ask again.
        String comments = SrvUrl.base_url + "Travel/traveCommentList";
        SignIn.whileDown(comments, () -> {
            TravelDetailActivity note = Robolectric.buildActivity(TravelDetailActivity.class, new Intent().putExtra("travelId", "322")).setup().get();
            await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("Travel/traveCommentList")));
            RecyclerView rv = note.findViewById(R.id.commentRecylerView);
            // Each row is {action, eventTime, y} for MotionEvent.obtain at x 100: down at y 900,
            // move to y 300 at 500 ms, and up at 1500 ms, an upward drag of 600 pixels.
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 0, 900}, {MotionEvent.ACTION_MOVE, 500, 300}, {MotionEvent.ACTION_UP, 1500, 300}}) {
                rv.dispatchTouchEvent(MotionEvent.obtain(0, e[1], e[0], 100, e[2], 0));
            }
            ShadowLooper.idleMainLooper();
            assertEquals(1, StandIn.received.stream().filter(r -> r.url.endsWith("Travel/traveCommentList")).count());
        });
    }

    @Test
    public void templeListFiltersByKeyword() {
        TempleListActivity a = Robolectric.buildActivity(TempleListActivity.class).setup().get();
        // The list loads for a location, which it receives through EventBus.
        EventBus.getDefault().post(new LocationEvent(113.59, 39.01, "台怀镇"));
        RecyclerView rv = list(a, R.id.templeRecylerView, 3);
        type(a, R.id.keywordsEdit, "塔院");
        click(a, R.id.sure);
        // Filtering by the keyword leaves one temple, whose row opens the tab screen with templeId
        // 12.
        list(a, R.id.templeRecylerView, 1);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.templeName);
        assertEquals("塔院寺", name.getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tabs = shadowOf(a).getNextStartedActivity();
        assertEquals("12", tabs.getStringExtra("templeId"));
        TempleDesTabActivity temple = Robolectric.buildActivity(TempleDesTabActivity.class, tabs).setup().get();
        // The first tab's fragment view is a TextView holding the temple's introduction, awaited
        // until it starts with the name.
        await(() -> ((TextView) temple.getSupportFragmentManager().getFragments().get(0).getView()).getText().toString()
                .startsWith("塔院寺"));
        assertTrue(((TextView) temple.getSupportFragmentManager().getFragments().get(0).getView()).getText().toString()
                .contains("以大白塔闻名"));
        SignIn.settle(); // the 法师 tab beside it still takes its two list answers
    }

    @Test
    public void publishNoteAsksForStorageThenUploadsTheCompressedPicture() throws Exception {
        TravelListActivity notes = Robolectric.buildActivity(TravelListActivity.class).setup().get();
        click(notes, R.id.titleRight);
        PublishTravelActivitynew a = Robolectric.buildActivity(PublishTravelActivitynew.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        android.widget.GridView grid = a.findViewById(R.id.publish_pics);
        // The add cell is built through the adapter and measured unconstrained. It must be at
        // least 48 dp tall, which is 48 times the display density in pixels.
        View add = grid.getAdapter().getView(0, null, grid);
        add.measure(0, 0);
        assertTrue(add.getMeasuredHeight() >= 48 * a.getResources().getDisplayMetrics().density);
        // Each round taps the add cell, picks item 1 of the chooser and dismisses the fragment
        // tagged "solo" with NoAgree, but only the second round grants storage first. The checks
        // below expect the refusal toast to be the latest one and a picker intent to have been
        // started for a result.
        for (boolean allow : new boolean[] {false, true}) {
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            ShadowLooper.idleMainLooper();
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            a.getSupportFragmentManager().findFragmentByTag("solo").getView().findViewById(R.id.NoAgree).performClick();
        }
        assertEquals("您拒绝了存储权限，我们无法为你提供此功能", ShadowToast.getTextOfLatestToast());
        java.io.File pic = java.io.File.createTempFile("note", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            // The picture is 2000 by 1000 pixels, and the upload is expected to be 1000 pixels
            // wide, half the original width.
            android.graphics.Bitmap.createBitmap(2000, 1000, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_string_array_list", new java.util.ArrayList<>(java.util.List.of(pic.getPath()))));
        await(() -> a.picsUrl.size() == 1);
        String sent = StandIn.received.stream().filter(r -> r.url.endsWith("Travel/travelUpload")).reduce((x, y) -> y).get().param("image");
        // The image parameter is a data URI, so the Base64 text after its first comma is decoded
        // and its width checked.
        byte[] jpeg = android.util.Base64.decode(sent.substring(sent.indexOf(',') + 1), android.util.Base64.DEFAULT);
        assertEquals(1000, android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        type(a, R.id.commentEdit, "显通寺铜殿");
        click(a, R.id.titleRight);
        await(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The publish request must carry the uploaded URLs as a JSON array equal to picsUrl.
        assertTrue(StandIn.received.stream().anyMatch(r -> r.url.endsWith("Travel/publishTravel") && java.util.List.of(StandIn.GSON.fromJson(r.param("imgurl"), String[].class)).equals(a.picsUrl)));
        // The note just published is the only row in the user's own notes, and its detail shows
        // the typed text.
        MyTravelActivity mine = Robolectric.buildActivity(MyTravelActivity.class).setup().get();
        list(mine, R.id.myTravelRecylerView, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemview).performClick();
        TravelDetailActivity note = Robolectric.buildActivity(TravelDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        await(() -> "显通寺铜殿".equals(((TextView) note.findViewById(R.id.publisContent)).getText().toString()));
        assertEquals("显通寺铜殿", ((TextView) note.findViewById(R.id.publisContent)).getText().toString());
    }

    /** A picture file the screens can decode, width pixels wide. */
    static java.io.File picture(int width) throws Exception {
        // The bitmap is width by 100 pixels and is written as a lossless PNG to a new temp file.
        java.io.File pic = java.io.File.createTempFile("pic", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(width, 100, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return pic;
    }

    /** Picks pic in the album that the grid's add cell opens (storage, where asked, already granted). */
    static void pick(Activity a, java.io.File pic) {
        android.widget.GridView grid = a.findViewById(R.id.publish_pics);
        // The add cell is the grid's last position, count - 1, so it can be reached after pictures
        // have already been added.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, 0);
        // Item 1 of the chooser opens the album. Storage must already be granted, or no picker
        // intent is there to read.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The result carries the picked path under extra_string_array_list, the way the album
        // returns it.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_string_array_list", new java.util.ArrayList<>(java.util.List.of(pic.getPath()))));
    }

    /** Taps the picture at position, then its delete mark. */
    static void delete(Activity a, int position) {
        android.widget.GridView grid = a.findViewById(R.id.publish_pics);
        // The cell is a new view from the adapter, not the one on screen. Tapping it and then its
        // delete view removes the picture at position.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, 0);
        cell.findViewById(R.id.delete).performClick();
    }

    /** Picks two pictures, the first's upload answered only after the second's, and deletes the first: the second's URL stays. */
    public static void deleteThePictureAnsweredLast(Activity a, String upload, java.util.List<String> picsUrl) throws Exception {
        // Storage is granted first, because pick relies on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The original route still answers every request and is put back in finally.
        StandIn.Route route = StandIn.routeOf(upload);
        java.util.concurrent.CountDownLatch later = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        StandIn.route(upload, req -> {
            // Only the first upload is held, until the latch opens or SignIn.WAIT_MS passes, and
            // later uploads are answered at once.
            if (asked.incrementAndGet() == 1) {
                later.await(SignIn.WAIT_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            return route.handle(req);
        });
        try {
            pick(a, picture(300));
            // The first upload is held before the second picture is picked, so the second's answer
            // comes first and its URL is the only entry in picsUrl.
            await(() -> asked.get() == 1);
            pick(a, picture(400));
            await(() -> picsUrl.size() == 1);
            String kept = picsUrl.get(0);
            // Releasing the first upload adds its URL as the second entry.
            later.countDown();
            await(() -> picsUrl.size() == 2);
            // Deleting grid position 0, the first picture, must remove the URL that arrived last,
            // which leaves only kept.
            delete(a, 0);
            assertEquals(java.util.List.of(kept), picsUrl);
        } finally {
            // The latch is opened again in finally, so a failed wait does not leave the held
            // request blocked.
            later.countDown();
            StandIn.route(upload, route);
        }
    }

    @Test
    public void deletingANotePictureAnsweredLastKeepsTheOtherPicturesUrl() throws Exception {
        org.robolectric.android.controller.ActivityController<PublishTravelActivitynew> screen = Robolectric.buildActivity(PublishTravelActivitynew.class).setup();
        // The new note screen's upload path and its own picsUrl list are passed to the shared
        // check.
        deleteThePictureAnsweredLast(screen.get(), SrvUrl.base_url + "Travel/travelUpload", screen.get().picsUrl);
        screen.pause().stop().destroy(); // the picture list is shared by every instance: leave it empty
    }

    @Test
    public void deletingACommentPictureAnsweredLastKeepsTheOtherPicturesUrl() throws Exception {
        // The comment screen needs a shopId and a shopTitle.
        Intent shop = new Intent().putExtra("shopId", "701").putExtra("shopTitle", "台怀素斋馆");
        org.robolectric.android.controller.ActivityController<DiscoverCommentActivity> screen = Robolectric.buildActivity(DiscoverCommentActivity.class, shop).setup();
        deleteThePictureAnsweredLast(screen.get(), SrvUrl.base_url + "Discover/commentUploadimage", screen.get().picsUrl);
        screen.pause().stop().destroy();
    }

    @Test
    public void anOlderNotePictureDeletedBeforeItsUploadAnswersLeavesNoUrl() throws Exception {
        org.robolectric.android.controller.ActivityController<PublishTravelActivity> screen = Robolectric.buildActivity(PublishTravelActivity.class).setup();
        // The picture is deleted before its upload answers. After the reply lands, neither static
        // list may hold an entry.
        pick(screen.get(), picture(300));
        delete(screen.get(), 0);
        SignIn.settle();
        assertEquals(0, PublishTravelActivity.mDataList.size());
        assertEquals(0, PublishTravelActivity.picsUrl.size());
        screen.pause().stop().destroy();
    }

    @Test
    public void anOlderNotePublishesThePictureItUploaded() throws Exception {
        org.robolectric.android.controller.ActivityController<PublishTravelActivity> screen = Robolectric.buildActivity(PublishTravelActivity.class).setup();
        pick(screen.get(), picture(300));
        // The uploaded URL is awaited before publishing, so the publish request's imgurl array
        // equals the static picsUrl.
        await(() -> PublishTravelActivity.picsUrl.size() == 1);
        type(screen.get(), R.id.publish_text, "菩萨顶");
        click(screen.get(), R.id.titleRight);
        await(screen.get()::isFinishing);
        assertTrue(StandIn.received.stream().anyMatch(r -> r.url.endsWith("Travel/publishTravel")
                && java.util.List.of(StandIn.GSON.fromJson(r.param("imgurl"), String[].class)).equals(PublishTravelActivity.picsUrl)));
        screen.pause().stop().destroy();
    }

    @Test
    public void anOlderNotePictureUploadedAgainAfterATimeOutGetsItsUrl() throws Exception {
        String upload = SrvUrl.base_url + "Travel/travelUpload";
        // Every upload is answered only after 12 seconds while this route is in place.
        StandIn.Route route = StandIn.routeOf(upload);
        StandIn.route(upload, req -> {
            Thread.sleep(12_000); // past OkHttp's 10 s read time-out
            return route.handle(req);
        });
        org.robolectric.android.controller.ActivityController<PublishTravelActivity> screen = Robolectric.buildActivity(PublishTravelActivity.class).setup();
        // A one-element array lets the lambda keep the dialog it found.
        android.app.AlertDialog[] failed = new android.app.AlertDialog[1];
        try {
            pick(screen.get(), picture(300));
            // The wait ends when a shown alert titled "提示" appears after the failed upload.
            await(() -> (failed[0] = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()) != null && failed[0].isShowing()
                    && "提示".equals(shadowOf(failed[0]).getTitle().toString()));
        } finally {
            // The slow route is put back before the retry, so the retry is answered at once.
            StandIn.route(upload, route);
        }
        // The positive button uploads again, and this time the URL arrives.
        failed[0].getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> PublishTravelActivity.picsUrl.size() == 1);
        SignIn.settle(); // the timed-out request's answer
        screen.pause().stop().destroy();
    }

    @Test
    public void askQuestionNeedsTenCharacters() {
        QuestionActivity a = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // Tag row 2 is chosen, and it shows up as tag_id 3 on the stored question.
        RecyclerView tags = list(a, R.id.tagRecylerView, 3);
        tags.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.serachTv).performClick();
        type(a, R.id.commentEdit, "寺庙几点开门");
        click(a, R.id.titleRight);
        assertEquals("发布的问题描述不能少于10个字", ShadowToast.getTextOfLatestToast());
        // Real time passes before the second tap.
        again(1100);
        type(a, R.id.commentEdit, "显通寺每天早上几点开门呢？");
        click(a, R.id.titleRight);
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        // The newest stored question is the last one in Content.questions and carries the chosen
        // tag.
        assertEquals("3", Content.questions().get(Content.questions().size() - 1).get("tag_id"));
    }

    @Test
    public void guideHomeOpensAGuideAndTheListFiltersBySex() {
        GuideHomectivity home = Robolectric.buildActivity(GuideHomectivity.class).setup().get();
        // The second guide's row opens the guide screen with guideId 502, and its web view loads
        // that guide's page.
        RecyclerView rv = list(home, R.id.guideRecylerView, 2);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("502", detail.getStringExtra("guideId"));
        GuideIndexActivity page = Robolectric.buildActivity(GuideIndexActivity.class, detail).setup().get();
        WebView web = page.findViewById(R.id.bridge_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("guider_new_detail_new.html?guide_id=502"));
        click(home, R.id.searchGuide);
        GuideListActivity guides = Robolectric.buildActivity(GuideListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        list(guides, R.id.guideListRecyleView, 3);
        // Choosing the sex filter, then the woman option, then confirming leaves one guide, whose
        // name starts with the expected one.
        click(guides, R.id.sexRb);
        click(guides, R.id.womanFirst);
        click(guides, R.id.sureSex);
        RecyclerView found = list(guides, R.id.guideListRecyleView, 1);
        TextView name = found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.guideName);
        assertTrue(name.getText().toString().startsWith("王芳"));
    }

    @Test
    public void templePrayerTabOpensOnlinePrayer() {
        TempleDesActivity des = Robolectric.buildActivity(TempleDesActivity.class, new Intent().putExtra("templeId", "11")).setup().get();
        // The prayer entry opens the tab screen on its prayer tab, where the prayer list stays
        // hidden until titleRight is tapped.
        click(des, R.id.templePrey);
        Intent prayerTab = shadowOf(des).getNextStartedActivity();
        TempleDesTabActivity tabs = Robolectric.buildActivity(TempleDesTabActivity.class, prayerTab).setup().get();
        com.google.android.material.tabs.TabLayout bar = tabs.findViewById(R.id.tabLayoutTemple);
        assertEquals("祈福", bar.getTabAt(bar.getSelectedTabPosition()).getText().toString());
        assertEquals(View.GONE, tabs.findViewById(R.id.preyListRecyleView).getVisibility());
        click(tabs, R.id.titleRight);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.preyListRecyleView).getVisibility());
        // A prayer sent empty is refused with a toast. With text, it is posted and the screen
        // finishes.
        click(tabs, R.id.preyNow);
        Intent pray = shadowOf(tabs).getNextStartedActivity();
        Activity prey = Robolectric.buildActivity(PreyOnLineActivity.class, pray).setup().get();
        click(prey, R.id.preyButton);
        assertEquals("祈福内容不能为空", ShadowToast.getTextOfLatestToast());
        type(prey, R.id.preyEditText, "愿众生安乐");
        click(prey, R.id.preyButton);
        await(prey::isFinishing);
        assertEquals("祈福成功", ShadowToast.getTextOfLatestToast());
        // A second screen from the same intent posts another prayer, so the reopened tab lists
        // two.
        Activity second = Robolectric.buildActivity(PreyOnLineActivity.class, pray).setup().get();
        type(second, R.id.preyEditText, "国泰民安");
        click(second, R.id.preyButton);
        await(second::isFinishing);
        TempleDesTabActivity again = Robolectric.buildActivity(TempleDesTabActivity.class, prayerTab).setup().get();
        RecyclerView prayers = again.findViewById(R.id.preyListRecyleView);
        await(() -> prayers.getAdapter() != null && prayers.getAdapter().getItemCount() == 2);
        prayers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        prayers.layout(0, 0, 1080, 5000);
        // List position 1 holds the first prayer, so the list also puts the newest first.
        assertEquals("愿众生安乐", text(prayers, 1, R.id.preyContent));
        // the wall shows both prayers as notes, the newest first
        android.view.ViewGroup wall = again.findViewById(R.id.preyRl);
        assertEquals(2, wall.getChildCount());
        assertEquals("国泰民安", ((TextView) wall.getChildAt(0).findViewById(R.id.preyContent)).getText().toString());
        assertEquals("愿众生安乐", ((TextView) wall.getChildAt(1).findViewById(R.id.preyContent)).getText().toString());
    }

    @Test
    public void guideSearchTakesTheStartDatePickedInTheCalendar() {
        GuideHomectivity home = Robolectric.buildActivity(GuideHomectivity.class).setup().get();
        // The start date dialog is moved to next month, and day cell 4 of week 2 is tapped.
        click(home, R.id.startTime);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.nextMonth).performClick();
        View day = dialog.findViewById(R.id.calendar2).findViewById(R.id.calendar_week2).findViewById(R.id.calendar_day4);
        day.performClick();
        // The expected date is now plus one month, with the tapped cell's day of month, formatted
        // the way the screen writes it and with 8:00 appended.
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.add(java.util.Calendar.MONTH, 1);
        date.set(java.util.Calendar.DAY_OF_MONTH, Integer.parseInt(((TextView) day.findViewById(R.id.calander_date)).getText().toString()));
        dialog.findViewById(R.id.sure).performClick();
        String start = new java.text.SimpleDateFormat("yyyy年MM月dd日 ").format(date.getTime()) + "8:00";
        assertEquals(start, ((TextView) home.findViewById(R.id.startTime)).getText().toString());
        click(home, R.id.searchGuide);
        GuideListActivity guides = Robolectric.buildActivity(GuideListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        list(guides, R.id.guideListRecyleView, 3);
        // The guide search sent from the home screen carries that same text as starttime.
        assertTrue(StandIn.received.stream().anyMatch(r -> r.url.contains("guider_search") && start.equals(r.param("starttime"))));
    }

    /**
     * Returns the resource id the star's drawable was created from, so liked and unliked states
     * compare as ints.
     */
    static int star(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.star)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The row must already be laid out, as list does, or the holder is null.
     */
    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void nearbyRestaurantsSortFilterAndOpenAShop() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FoodListActivity.class).putExtra("lable", "restaurant");
        FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class, in).setup().get();
        // The list loads once it receives the location.
        EventBus.getDefault().post(new LocationEvent(113.59, 39.01, "台怀镇"));
        RecyclerView rv = list(a, R.id.foodRecylerView, 2);
        assertEquals("台怀素斋馆", text(rv, 0, R.id.name));
        // Sorting by peopleFirst moves the other shop to the top.
        click(a, R.id.peopleFirst);
        await(() -> "清凉面食坊".equals(text(list(a, R.id.foodRecylerView, 2), 0, R.id.name)));
        // A keyword with no match gives a toast and keeps the two shops, so row 1 is still there
        // to open.
        type(a, R.id.keywordsEdit, "火锅");
        click(a, R.id.sure);
        await(() -> "未搜索到您想要的结果".equals(ShadowToast.getTextOfLatestToast()));
        list(a, R.id.foodRecylerView, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        // Row 1 is shop 701, whose web page loads in the detail screen.
        assertEquals("701", shop.getStringExtra("shopId"));
        DiscoverFoodDetailActivity detail = Robolectric.buildActivity(DiscoverFoodDetailActivity.class, shop).setup().get();
        WebView web = detail.findViewById(R.id.bridge_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("find_detail.html?shop_id=701"));
        click(detail, R.id.collect);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        again(1100); // the comment button shares the collect button's double-click guard
        click(detail, R.id.comment);
        // The comment screen is built from the intent the detail started for a result.
        Activity comment = Robolectric.buildActivity(DiscoverCommentActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        type(comment, R.id.commentEdit, "素斋清淡可口");
        click(comment, R.id.titleRight);
        await(comment::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPullUpAtTheEndOfNearbyRestaurantsAsksForTheNextPage() {
        String url = SrvUrl.base_url + "Discover/surroundShop";
        StandIn.Route shops = StandIn.routeOf(url);
        // The route is wrapped so page 1's list is repeated five times, giving ten rows, enough to
        // fill a view 400 pixels tall.
        StandIn.route(url, req -> { // a first page that fills the screen: the two restaurants five times
            Map<String, Object> answer = (Map<String, Object>) shops.handle(req);
            Map<String, Object> data = (Map<String, Object>) answer.get("data");
            // Only page 1 with data is stretched, and other pages come back as the original route
            // gives them.
            if (req.intParam("page", 1) == 1 && data.get("data") != null) {
                data.put("data", Collections.nCopies(5, data.get("data")).stream().flatMap(l -> ((List<Object>) l).stream()).collect(Collectors.toList()));
            }
            return answer;
        });
        try {
            FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class, new Intent().putExtra("lable", "restaurant")).setup().get();
            EventBus.getDefault().post(new LocationEvent(113.59, 39.01, "台怀镇"));
            RecyclerView rv = list(a, R.id.foodRecylerView, 10);
            View pull = a.findViewById(R.id.swipeRefreshLayout);
            // The refresh layout is laid out 400 pixels tall and the list is scrolled to its end,
            // so a pull-up reaches load-more.
            pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pull.layout(0, 0, 1080, 400);
            rv.scrollBy(0, 10000);
            // Each row is {action, y} at x 500: down at y 300, move to 100, and up at 0, an upward
            // drag of 300 pixels.
            for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 0}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 500, e[1], 0));
            }
            // The pull-up asks for page 2. The toast then says there is nothing more, and the ten
            // rows stay.
            await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("Discover/surroundShop") && "2".equals(r.param("page"))));
            await(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(10, rv.getAdapter().getItemCount());
        } finally {
            StandIn.route(url, shops);
        }
    }

    @Test
    public void nearbyRestaurantsHideTheEmptyViewOnceASortFindsShops() {
        FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class, new Intent().putExtra("lable", "restaurant")).setup().get();
        type(a, R.id.keywordsEdit, "火锅");
        click(a, R.id.sure);
        // The no-match keyword first shows noneView, and a sort that finds two shops must hide it.
        await(() -> a.findViewById(R.id.noneView).getVisibility() == View.VISIBLE);
        click(a, R.id.peopleFirst);
        list(a, R.id.foodRecylerView, 2);
        assertEquals(View.GONE, a.findViewById(R.id.noneView).getVisibility());
    }

    @Test
    public void nearbyRestaurantsSortByPriceInThePickedDirection() {
        FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class, new Intent().putExtra("lable", "restaurant")).setup().get();
        EventBus.getDefault().post(new LocationEvent(113.59, 39.01, "台怀镇"));
        assertEquals("台怀素斋馆", text(list(a, R.id.foodRecylerView, 2), 0, R.id.name));
        // settle lets the previous load's replies land before the sort, so they cannot overwrite
        // its order.
        SignIn.settle();
        click(a, R.id.piceFirst); // 价格从低到高
        // Lowest price first puts the other shop on top, and highest price first puts the original
        // first shop back.
        await(() -> "清凉面食坊".equals(text(list(a, R.id.foodRecylerView, 2), 0, R.id.name)));
        SignIn.settle();
        click(a, R.id.priceLast); // 价格从高到低
        await(() -> "台怀素斋馆".equals(text(list(a, R.id.foodRecylerView, 2), 0, R.id.name)));
    }

    @Test
    public void templeSearchFiltersOpensTheTempleAndKeepsHistory() {
        TempleSearchActivity a = Robolectric.buildActivity(TempleSearchActivity.class).setup().get();
        ListView results = a.findViewById(R.id.listSearchResults);
        await(() -> results.getAdapter() != null);
        list(a, R.id.searchCommeanRecylerView, 3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.serachTv).performClick();
        await(() -> results.getAdapter().getCount() == 3); // the sight, a headline and the temple of that name
        // The temple row is found by scanning for type 3 instead of relying on its position.
        int row = 0;
        while (((cn.com.lanvedex.bean.SearchResult.DataEntity) results.getAdapter().getItem(row)).getType() != 3) {
            row++;
        }
        results.getAdapter().getView(row, null, results).performClick();
        Intent temple = shadowOf(a).getNextStartedActivity();
        // The temple row opens the temple page with templeId 11.
        assertEquals("11", temple.getStringExtra("templeId"));
        TempleDesActivity des = Robolectric.buildActivity(TempleDesActivity.class, temple).setup().get();
        await(() -> "显通寺".equals(((TextView) des.findViewById(R.id.templeNames)).getText().toString()));
        list(des, R.id.templeNewsRecylerView, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent item = shadowOf(des).getNextStartedActivity();
        Activity news = Robolectric.buildActivity(cn.com.lanvedex.views.temple.TempleNewsDesActivity.class, item).setup().get();
        await(() -> StandIn.received.stream().anyMatch(r -> r.url.endsWith("Temple/isFabulous")));
        // After the like-state request is seen, a short real wait and a looper run let its reply
        // bind before the star is checked.
        again(300);
        ShadowLooper.idleMainLooper();
        assertTrue(star(news) != R.drawable.dianzan3); // not liked yet
        click(news, R.id.star);
        await(() -> star(news) == R.drawable.dianzan3);
        // A second news screen from the same intent shows the star as liked, so the like was
        // stored.
        Activity liked = Robolectric.buildActivity(cn.com.lanvedex.views.temple.TempleNewsDesActivity.class, item).setup().get();
        await(() -> star(liked) == R.drawable.dianzan3);
        click(des, R.id.templeMageBook);
        Activity album = Robolectric.buildActivity(cn.com.lanvedex.views.temple.PictureActivity.class, shadowOf(des).getNextStartedActivity()).setup().get();
        com.google.android.material.tabs.TabLayout tabs = album.findViewById(R.id.tabLayoutPicture);
        // The album has three tabs, and tab 1's label carries its picture count.
        await(() -> tabs.getTabCount() == 3);
        assertEquals("殿宇(2)", tabs.getTabAt(1).getText().toString());
        // The first fragment's view is the all-pictures list, laid out so row 2 exists. Opening
        // that row shows 3/3, the third of three.
        RecyclerView all = (RecyclerView) ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager().getFragments().get(0).getView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 5000);
        all.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity photo = Robolectric.buildActivity(cn.com.lanvedex.views.temple.PictureDesActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        assertEquals("3/3", ((TextView) photo.findViewById(R.id.titletext)).getText().toString());
        click(des, R.id.templeKnowledgeMore);
        Activity knowledge = Robolectric.buildActivity(cn.com.lanvedex.views.temple.BuddleKnoweledgeActivity.class,
                shadowOf(des).getNextStartedActivity()).setup().get();
        // The second row of the knowledge list holds the etiquette article.
        assertEquals("寺院参拜礼仪", text(list(knowledge, R.id.knowledgeRecyleView, 2), 1, R.id.knowledgeTitle));
        // Typing a name with no match shows a single placeholder entry instead of an empty list.
        type(a, R.id.templeSearchEdit, "无此寺");
        await(() -> "没有该目标".equals(((cn.com.lanvedex.bean.SearchResult.DataEntity) results.getAdapter().getItem(0)).getName()));
        // A new search screen shows the earlier search as its only history entry.
        TempleSearchActivity again = Robolectric.buildActivity(TempleSearchActivity.class).setup().get();
        assertEquals("显通寺", text(list(again, R.id.searchedRecylerView, 1), 0, R.id.serachTv));
    }

    @Test
    public void nearbySightsSortByPriceBothWaysAndOpenByKind() {
        SceneryListActivity a = Robolectric.buildActivity(SceneryListActivity.class).setup().get();
        EventBus.getDefault().post(new LocationEvent(113.59, 39.01, "台怀镇"));
        await(() -> "五爷庙".equals(text(list(a, R.id.foodRecylerView, 3), 0, R.id.name)));
        // each load asks twice (its own request and the refresh it starts): both answers land before the next sort
        SignIn.settle();
        // The first tap on price sorts one way and the second tap the other way, each checked by
        // the top row.
        click(a, R.id.price);
        await(() -> "黛螺顶".equals(text(list(a, R.id.foodRecylerView, 3), 0, R.id.name)));
        SignIn.settle();
        click(a, R.id.price);
        await(() -> "又见五台山剧场".equals(text(list(a, R.id.foodRecylerView, 3), 0, R.id.name)));
        RecyclerView rv = list(a, R.id.foodRecylerView, 3);
        // Row 0 opens ShowActivity while row 2 opens a screen with id 601, so the target depends
        // on the row's kind.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(cn.com.lanvedex.views.ShowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("601", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
    }
}
