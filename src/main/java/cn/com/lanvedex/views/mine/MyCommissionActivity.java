/*
 * Displays the user's commission balances fetched through CommissionPrenster and links to the
 * withdrawal, record, detail and QR code screens. onCreate builds the presenter with this activity
 * as its CommissionView and requests data at once, and the presenter answers through showProgress,
 * hideProgress, getCommissionSucess or getCommissionFial. A success with code 1 fills the amount
 * fields and reveals the content, while a failure shows either a retry view or a toast. loadData
 * is the single entry for requests and is reused by the retry tap.
 */
package cn.com.lanvedex.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CommisionResult;
import cn.com.lanvedex.prenster.mine.CommissionPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.CommissionView;

/**
 * 我的佣金
 */
public class MyCommissionActivity extends BaseActivity implements CommissionView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.monmeyCount)
    AppCompatTextView monmeyCount;
    @BindView(R.id.appliedCount)
    AppCompatTextView appliedCount;
    @BindView(R.id.No_settlementCount)
    AppCompatTextView NoSettlementCount;
    @BindView(R.id.commisionCount)
    AppCompatTextView commisionCount;
    @BindView(R.id.readPayCount)
    AppCompatTextView readPayCount;
    @BindView(R.id.recordCount)
    AppCompatTextView recordCount;
    @BindView(R.id.lookDetail)
    AppCompatTextView lookDetail;
    @BindView(R.id.erweima)
    AppCompatTextView erweima;
    @BindView(R.id.Withdrawal_record)
    AppCompatTextView WithdrawalRecord;
    @BindView(R.id.rules)
    AppCompatTextView rules;
    @BindView(R.id.withdrawal)
    AppCompatTextView withdrawal;
    CommissionPrenster commissionPrenster;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.content)
    LinearLayout content;
    private MyCommissionActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycommission);
        ButterKnife.bind(this);
        activity = this;
        // Order matters: the views must already be bound because the callbacks write to them, and
        // the presenter must exist before loadData calls into it.
        commissionPrenster = new CommissionPrenster(activity, this);
        loadData();

    }

    /**
     * The token is read fresh on every call; with no token nothing is requested, so no callback
     * arrives and the screen stays as laid out.
     */
    private void loadData() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if(!TextUtils.isEmpty(userToken)) {
            commissionPrenster.getCommission(userToken);
        }
    }


    /**
     * Each button opens a separate screen with no extras, and back goes through the inherited
     * finishedActivity helper.
     */
    @OnClick({R.id.back, R.id.Withdrawal_record, R.id.erweima, R.id.withdrawal, R.id.lookDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.Withdrawal_record:
                startActivity(new Intent(activity,WithdrawalRecordActivity.class));
                break;
            case R.id.erweima:
                startActivity(new Intent(activity,QrcodeActivity.class));
                break;
            case R.id.lookDetail:
                startActivity(new Intent(activity,CommissionDetailActivity.class));
                break;
            case R.id.withdrawal:
                startActivity(new Intent(activity,WithDrawalActivity.class));
                break;
        }
    }

    @Override
    public void getCommissionSucess(CommisionResult result) {
        // Only code 1 updates the screen; any other code leaves the fields and the retry view as
        // they were, with no message. Each amount is shown as returned behind the yuan sign, so a
        // value of 12.5 reads ￥12.5.
        if (result.code == 1) {
            netError.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            monmeyCount.setText("￥" + result.getData().getCan_reflect_commission());
            recordCount.setText("成功提现:" + " ￥" + result.getData().getSuccess_reflect_commission());
            commisionCount.setText("￥" + result.getData().getSumcommission());
            appliedCount.setText("￥" + result.getData().getAlready_apply_commission());
            readPayCount.setText("￥" + result.getData().getWait_pay_commission());
            NoSettlementCount.setText("￥" + result.getData().getNo_commission());
            // The withdrawal rule arrives as HTML markup and is rendered as styled text instead of
            // showing its tags.
            rules.setText(Html.fromHtml(result.getData().getReflect_rule()));
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    /**
     * Offline, the content is hidden and the shared netError view is placed centered, and tapping
     * it retries; online, a message says the load failed.
     */
    @Override
    public void getCommissionFial() {
        hideProgress();
        if(!NetUtils.isConnected()) {
            content.setVisibility(View.INVISIBLE);

            // addView throws if netError already has a parent, so it is only added once and shown
            // again on later offline failures.
            if (netError.getParent() == null) {
                contentView.addView(netError);
            }
            netError.setVisibility(View.VISIBLE);
            // The cast assumes netError sits in a RelativeLayout such as contentView, which is
            // what lets the centering rule apply.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) netError.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Retrying goes back through loadData, so with no saved token the tap does nothing.
            netError.setOnClickListener(v -> {
                loadData();
            });
        } else {
            // An online failure only shows the toast and leaves the views as they are.
            ToastUtils.showToast(activity, "加载失败");
        }
    }
}
