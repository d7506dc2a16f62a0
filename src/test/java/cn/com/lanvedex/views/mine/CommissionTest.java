/*
 * Robolectric tests of the seller's commission, withdrawal, withdrawal-record and bill screens,
 * and of a commission load that fails. setUp signs in as DistributionTest.TEL and gives that
 * seller 30.50 commission. Tests type into fields, click, and wait through DistributionTest.await
 * for toasts, list counts or entries in the seller map. Some tests sign in with their own numbers,
 * so the records they count are kept apart from TEL's. pay calls the balance endpoint directly
 * over OkHttp, which creates bill entries without going through the pay page.
 */
package cn.com.lanvedex.views.mine;

import static cn.com.lanvedex.views.distribution.DistributionTest.TEL;
import static cn.com.lanvedex.views.distribution.DistributionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.SignIn;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.views.distribution.DistributionTest;
import cn.com.lanvedex.views.distribution.activity.CapitalActivity;
import cn.com.lanvedex.views.distribution.activity.MyBillActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.routes.Distribution;

/** The seller's commission is withdrawn to a bank card and shows in the withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

    @Before
    public void setUp() {
        DistributionTest.signIn();
        // Commission is stored as a BigDecimal in the seller map; the commission screen shows
        // 30.50 as ￥30.
        Distribution.seller(TEL).put("commission", new BigDecimal("30.50"));
    }

    private static void withdraw(WithDrawalActivity screen, String card) {
        ((EditText) screen.findViewById(R.id.bankNo)).setText(card);
        // Runs work queued by the text change before the apply button is tapped.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.applydrawal).performClick();
    }

    @Test
    public void commissionIsWithdrawnTwiceAndListed() throws Exception {
        MyCommissionActivity mine = Robolectric.buildActivity(MyCommissionActivity.class).setup().get();
        TextView can = mine.findViewById(R.id.monmeyCount);
        await(() -> "￥30".equals(can.getText().toString()));
        mine.findViewById(R.id.withdrawal).performClick();
        // The withdrawal screen is built from this intent, so it gets whatever extras the
        // commission screen put in it.
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(WithDrawalActivity.class.getName(), next.getComponent().getClassName());

        WithDrawalActivity draw = Robolectric.buildActivity(WithDrawalActivity.class, next).setup().get();
        ((EditText) draw.findViewById(R.id.bank)).setText("工商银行");
        // The two card numbers differ only in their last digit: the first is refused as badly
        // formatted, the second is accepted.
        withdraw(draw, "6222020200112233445");
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        withdraw(draw, "6222020200112233446");
        await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // After 30 is withdrawn, 0.50 of the 30.50 is left, so a second request is refused for
        // being under 10.
        withdraw(draw, "6222020200112233446");
        await(() -> "可提现佣金不足10元".equals(ShadowToast.getTextOfLatestToast()));
        // With commission raised to 55.50 and 30 already withdrawn, 25.50 remains and the third
        // request is stored with amount 25.
        Distribution.seller(TEL).put("commission", new BigDecimal("55.50"));
        withdraw(draw, "6222020200112233446");
        // reflects in the seller map holds the accepted withdrawals, so a size of 2 means the
        // third attempt was stored.
        await(() -> ((List<?>) Distribution.seller(TEL).get("reflects")).size() == 2);

        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.commissionRecylerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        @SuppressWarnings("unchecked")
        Map<String, Object> second = ((List<Map<String, Object>>) Distribution.seller(TEL).get("reflects")).get(1);
        assertEquals("25", second.get("amount"));
        assertEquals("工商银行", second.get("bank"));
    }

    @Test
    public void aSixteenDigitCardIsListedWithItsLastFourDigits() throws Exception {
        // A separate number gives this seller a withdrawal list of its own, so the record checked
        // is the only row.
        SignIn.as("13600001415");
        Distribution.seller("13600001415").put("commission", new BigDecimal("30.50"));
        WithDrawalActivity draw = Robolectric.buildActivity(WithDrawalActivity.class).setup().get();
        ((EditText) draw.findViewById(R.id.bank)).setText("工商银行");
        withdraw(draw, "6222020200112230");
        await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get().findViewById(R.id.commissionRecylerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String bank = ((TextView) list.getChildAt(0).findViewById(R.id.drawBank)).getText().toString();
        // startsWith lets any text after the bank name and the card's last four digits follow
        // without breaking the check.
        assertTrue(bank, bank.startsWith("工商银行(2230)"));
    }

    /** The seller's own balance payment of an order (the pay page calls this). */
    private static void pay(Map<String, Object> order) throws Exception {
        // execute() is synchronous, so the order is paid before the bill screen is built; close()
        // releases the response body.
        new OkHttpClient().newCall(new Request.Builder().url("https://api.example/apifx/payment/balance_pay")
                .post(new FormBody.Builder().add("access_token", Constant.userToken).add("order_id", (String) order.get("id"))
                        .add("order_code", (String) order.get("order_code")).build()).build()).execute().close();
    }

    @Test
    public void billShowsPaymentsAndBalanceMoves() throws Exception {
        // 300 − 120.00 − 70.50 leaves the 109.50 balance shown, and 120.00 + 70.50 = 190.50 is the
        // spend.
        Distribution.balance(TEL, "300");
        pay(Distribution.newOrder(TEL, 1, "五台山门票", "120.00"));
        pay(Distribution.newOrder(TEL, 1, "晋祠门票", "70.50"));
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        TextView amount = bill.findViewById(R.id.tv_amount);
        await(() -> "109.50".equals(amount.getText().toString()));
        assertEquals("190.50", ((TextView) bill.findViewById(R.id.tv_spend)).getText().toString());
        RecyclerView payments = bill.findViewById(R.id.rv_pay);
        await(() -> payments.getAdapter() != null && payments.getAdapter().getItemCount() == 2);
        // The payments header shows the same 190.50 total as the spend field.
        assertEquals("支出:￥190.50", ((TextView) bill.findViewById(R.id.tvpay_3)).getText().toString());

        // tv_subsidiary switches to the balance-moves list; five moves are expected for this
        // account, and the second row opens CapitalActivity, whose type reads 返佣.
        bill.findViewById(R.id.tv_subsidiary).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView moves = bill.findViewById(R.id.rv_sub);
        await(() -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == 5);
        moves.measure(0, 0);
        moves.layout(0, 0, 1080, 4000);
        moves.getChildAt(1).performClick();
        Intent next = shadowOf(bill).getNextStartedActivity();
        CapitalActivity detail = Robolectric.buildActivity(CapitalActivity.class, next).setup().get();
        assertEquals("返佣", ((TextView) detail.findViewById(R.id.capital_type)).getText().toString());
    }

    @Test
    public void aMonthPickedAfterTheLastPageListsItsPaymentsFromTheFirstPage() throws Exception {
        // A number of its own, so the payments list holds only the two orders paid below.
        String tel = "13600001416";
        SignIn.as(tel);
        Distribution.balance(tel, "300");
        pay(Distribution.newOrder(tel, 1, "五台山门票", "120.00"));
        pay(Distribution.newOrder(tel, 1, "晋祠门票", "70.50"));
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView payments = bill.findViewById(R.id.rv_pay);
        await(() -> payments.getAdapter() != null && payments.getAdapter().getItemCount() == 2);
        // a pull up at the list's end asks for page 2, which is past the last
        View pull = bill.findViewById(R.id.pull_pay);
        // Down at y 900, moved to 500, released at 500, all at x 500: an upward drag of 400 px at
        // the end of the payments list.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 500, e[1], 0));
        }
        await(() -> "已经全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        // Kept so the wait below can tell when picking a month installs a new adapter.
        RecyclerView.Adapter<?> before = payments.getAdapter();
        // the fragment's month picker (the bill's title has the same id)
        ((View) pull.getParent()).findViewById(R.id.orderTypeSelect).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> payments.getAdapter() != before);
        // Both payments come back, so the month query starts at page 1 and not at the page 2 the
        // pull had reached.
        assertEquals(2, payments.getAdapter().getItemCount());
    }

    @Test
    public void aCommissionThatFailsToLoadIsAskedForOnce() throws Exception {
        // Inside whileDown this request fails, as the 加载失败 toast shows, and received is cleared
        // first so only this screen's requests are counted.
        String url = SrvUrl.base_url_bus + "distribution/index";
        SignIn.whileDown(url, () -> {
            StandIn.received.clear();
            Robolectric.buildActivity(MyCommissionActivity.class).setup();
            await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
            // SignIn.settle runs before counting, so a retry sent after the toast would still be
            // recorded and fail the count of 1.
            SignIn.settle();
            // Recorded urls are matched as suffixes of the full address.
            assertEquals(1, StandIn.received.stream().filter(r -> url.endsWith(r.url)).count());
        });
    }
}
