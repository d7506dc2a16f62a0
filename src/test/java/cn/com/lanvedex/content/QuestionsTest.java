/*
 * Robolectric tests of the question screens: the question tab, a question's answer page, asking,
 * answering, liking, reporting and the user's own questions. They use ContentJobsTest's helpers
 * and read StandIn.received to check which requests went out and with what page. Tests that need
 * an account call login first. The failing-load test instead keeps the question route down for a
 * while through SignIn.whileDown.
 */
package cn.com.lanvedex.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.fragment.AnswerQuestionFragment;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.question.activity.AnswerDetailActivity;
import cn.com.lanvedex.second.question.activity.AnsweringActivity;
import cn.com.lanvedex.second.question.activity.AskQuestionActivity;
import cn.com.lanvedex.second.question.activity.MyQuestionActivity;
import cn.com.lanvedex.second.question.activity.TagQuestionActivity;
import android.app.Dialog;
import android.widget.EditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import standin.StandIn;

/** The question tab, a question's answers, asking, answering, liking, reporting, my questions. */
public class QuestionsTest extends ContentJobsTest {

    /**
     * received holds each request under the path the server got, while SrvUrl values are full
     * URLs, so the check asks whether the given URL ends with a received path.
     */
    private static boolean sent(String url) {
        return StandIn.received.stream().anyMatch(r -> url.endsWith(r.url));
    }

    @Test
    public void questionTabListsQuestionsAndTagsAndOpensAnswers() throws Exception {
        login();
        AppCompatActivity tab = host(new AnswerQuestionFragment());
        RecyclerView list = tab.findViewById(R.id.rv_question_list);
        // A non-empty title means the tag block has loaded as well as the three questions.
        await(() -> rows(list) == 3 && ((TextView) tab.findViewById(R.id.title)).length() > 0);
        assertEquals("交通相关问题", ((TextView) tab.findViewById(R.id.title)).getText().toString());
        assertEquals("住宿相关问题", ((TextView) tab.findViewById(R.id.title2)).getText().toString());
        tapRow(list, 0);
        // The detail screen is built from the intent the tab started for row 0.
        AnswerDetailActivity detail = Robolectric.buildActivity(AnswerDetailActivity.class, next(tab)).setup().get();
        RecyclerView answers = detail.findViewById(R.id.rv_answer);
        TextView report = detail.findViewById(R.id.tv_delete);
        await(() -> rows(answers) == 2 && report.length() > 0); // the question and its answers come apart
        assertTrue(shown(detail.getWindow().getDecorView()).contains("从太原到五台山坐什么车最方便？"));
        // "举报" rather than "删除" on tv_delete means the viewer did not ask this question.
        assertEquals("举报", report.getText().toString());
        // like the first answer: it is counted and shown as liked
        await(() -> answers.findViewHolderForAdapterPosition(0) != null);
        // The holder is fetched again on each check because a rebind after the like can replace
        // it. The like is taken once iv_like is selected, and the count then reads 4.
        answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_like).performClick();
        await(() -> rows(answers) == 2 && answers.findViewHolderForAdapterPosition(0) != null
                && answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like).isSelected());
        assertEquals("4", ((TextView) answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void askNeedsTenCharactersThenTheQuestionIsMineToAnswerAndDelete() throws Exception {
        login();
        AskQuestionActivity ask = start(AskQuestionActivity.class);
        EditText content = ask.findViewById(R.id.ed_content);
        // A description under ten characters is refused with a toast before any request is sent.
        // The count below of exactly one ASKQUESTION request confirms this.
        content.setText("太短了");
        ask.findViewById(R.id.tv_post).performClick();
        assertEquals("请输入不少于10字的问题描述", toast());
        pause();
        content.setText("五台山冬天上台顶需要带冰爪吗？");
        ask.findViewById(R.id.tv_post).performClick();
        await(ask::isFinishing);
        assertEquals(1, StandIn.received.stream().filter(r -> SrvUrl.ASKQUESTION.endsWith(r.url)).count());

        MyQuestionActivity mine = start(MyQuestionActivity.class);
        await(() -> mine.findViewById(R.id.rv_question) != null && rows(mine.findViewById(R.id.rv_question)) == 1);
        RecyclerView myList = mine.findViewById(R.id.rv_question);
        tapRow(myList, 0);
        Intent open = next(mine);
        // The answering screen is opened directly with the question_id carried by the intent the
        // list started.
        AnsweringActivity answering = start(AnsweringActivity.class, "question_id", open.getStringExtra("question_id"));
        ((EditText) answering.findViewById(R.id.ed_content)).setText("需要，台顶路面结冰。");
        answering.findViewById(R.id.tv_post).performClick();
        await(answering::isFinishing);

        // The detail is built again from the same intent. As the asker, the user now sees "删除" and
        // the one answer just posted.
        AnswerDetailActivity detail = Robolectric.buildActivity(AnswerDetailActivity.class, open).setup().get();
        TextView delete = detail.findViewById(R.id.tv_delete);
        await(() -> rows(detail.findViewById(R.id.rv_answer)) == 1 && delete.length() > 0); // the question and its answers come apart
        assertEquals("删除", delete.getText().toString());
        assertTrue(shown(detail.findViewById(R.id.rv_answer)).contains("需要，台顶路面结冰。"));
    }

    @Test
    public void aQuestionAskedAfterLoadingMoreShowsTheFirstPageAgain() throws Exception {
        login();
        AppCompatActivity tab = host(new AnswerQuestionFragment());
        RecyclerView list = tab.findViewById(R.id.rv_question_list);
        await(() -> rows(list) == 3);
        ((SmartRefreshLayout) tab.findViewById(R.id.pull)).autoLoadMore();
        // Loading more asks for page 2. The question posted afterwards must bring back the first
        // page, so the list holds its three questions plus the new one.
        await(() -> StandIn.received.stream().anyMatch(r -> SrvUrl.WD_Question.endsWith(r.url) && "2".equals(r.param("page"))));
        pause();
        AskQuestionActivity ask = start(AskQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.ed_content)).setText("五台山冬天上台顶需要带冰爪吗？");
        ask.findViewById(R.id.tv_post).performClick();
        await(() -> rows(list) == 4);
        assertTrue(shown(list).contains("五台山冬天上台顶需要带冰爪吗？"));
    }

    @Test
    public void aFailedLoadMoreOnATagAsksForTheSamePageAgain() throws Exception {
        TagQuestionActivity tag = start(TagQuestionActivity.class, "title", "交通", "tag_id", "1");
        SmartRefreshLayout pull = tag.findViewById(R.id.pull_refresh);
        // Load-more starts only after the first request has gone out and the layout is idle again.
        await(() -> sent(SrvUrl.WD_Question) && pull.getState() == RefreshState.None);
        // While the route is down, the load-more request (the second one) fails and the layout
        // returns to idle.
        SignIn.whileDown(SrvUrl.WD_Question, () -> {
            pull.autoLoadMore();
            await(() -> StandIn.received.stream().filter(r -> SrvUrl.WD_Question.endsWith(r.url)).count() == 2
                    && pull.getState() == RefreshState.None);
        });
        // After the failure, the next load-more asks for page 2 again. The last received request,
        // kept by the reduce that always takes the later one, carries page "2".
        pull.autoLoadMore();
        await(() -> StandIn.received.stream().filter(r -> SrvUrl.WD_Question.endsWith(r.url)).count() == 3);
        assertEquals("2", StandIn.received.stream().filter(r -> SrvUrl.WD_Question.endsWith(r.url)).reduce((a, b) -> b).get().param("page"));
    }

    @Test
    public void reportNeedsWordsAndIsTakenOnce() throws Exception {
        login();
        AnswerDetailActivity detail = start(AnswerDetailActivity.class, "question_id", "q2");
        TextView report = detail.findViewById(R.id.tv_delete);
        await(() -> "举报".contentEquals(report.getText()));
        report.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with empty text shows tv_null and sends no tip-off request.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_null).getVisibility());
        assertTrue(!sent(SrvUrl.QUESTIONTIPOFF));
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("广告");
        pause();
        // With text entered, the report is sent and acknowledged by a toast.
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> "已举报".equals(toast()));
        assertTrue(sent(SrvUrl.QUESTIONTIPOFF));
        // the second time the screen knows it was reported (the question asked again) and opens no dialog
        pause();
        // settle lets outstanding replies land, and reset clears the recorded dialogs, so a null
        // latest dialog afterwards means the tap opened none.
        SignIn.settle();
        ShadowDialog.reset();
        report.performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
