/*
 * Loads one coupon's detail on creation and lets the user claim it with the pullDown button.
 * CouponDetailPrenster answers through getCouponDetail, and CouponReceivePrenster answers through
 * getSucess or getFial. Both presenters call showProgress and hideProgress, and each request
 * builds a fresh presenter with the current user token. The id from the intent is kept in
 * couponId, so the claim targets the same coupon the detail showed.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CouponDetailResult;
import cn.com.lanvedex.bean.CouponResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.prenster.CouponReceivePrenster;
import cn.com.lanvedex.prenster.mine.CouponDetailPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.CouponDetailView;
import cn.com.lanvedex.views.view.CouponGetView;

/**
 * 优惠券详情 ("coupon_id"): amount, rule and validity of one coupon, and the button to claim it.
 */
public class CouponDetailActivity extends BaseActivity implements CouponDetailView, CouponGetView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.couponTitle)
    AppCompatTextView couponTitle;
    @BindView(R.id.reduction_amount)
    AppCompatTextView reductionAmount;
    @BindView(R.id.effectiveTime)
    AppCompatTextView effectiveTime;
    @BindView(R.id.info)
    AppCompatTextView info;
    @BindView(R.id.pullDown)
    AppCompatTextView pullDown;
    private String couponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupondetail);
        ButterKnife.bind(this);
        titleText.setText("优惠券详情");
        couponId = getIntent().getStringExtra("coupon_id");
        new CouponDetailPrenster(this, this).getCouponDetail(new TokenToBeanUtils(this).getUserToken(), couponId);
    }

    @OnClick({R.id.back, R.id.pullDown})
    public void onViewClicked(android.view.View view) {
        // One handler serves both bound views: back closes the screen, and any other id (pullDown)
        // sends the claim request.
        if (view.getId() == R.id.back) {
            finishedActivity();
        } else {
            new CouponReceivePrenster(this, this).couponReceive(new TokenToBeanUtils(this).getUserToken(), couponId);
        }
    }

    @Override
    public void getCouponDetail(CouponDetailResult result) {
        // Any code other than 1 shows the server's message and leaves the fields as laid out.
        if (result.getCode() != 1) {
            ToastUtils.showToast(this, result.getMessage());
            return;
        }
        CouponResult.DataEntity coupon = result.getData();
        couponTitle.setText(coupon.getTitle());
        // Example: a reduction of 10 with a use amount of 100 reads "￥10（满100可用）".
        reductionAmount.setText("￥" + coupon.getReduction_amount() + "（满" + coupon.getUse_amount() + "可用）");
        // startdate and enddate arrive as strings and are parsed as longs before DateUtils formats
        // them.
        effectiveTime.setText("有效期：" + DateUtils.parse2YMd(Long.parseLong(coupon.getStartdate())) + "-"
                + DateUtils.parse2YMd(Long.parseLong(coupon.getEnddate())));
        info.setText(coupon.getInfo());
        // A state of 1 relabels the claim button as already claimed; other states keep the
        // layout's label.
        if (coupon.getState() == 1) {
            pullDown.setText("您已领取");
        }
    }

    @Override
    public void getSucess(Result result) {
        // The server's message is shown whatever the code; only code 1 relabels the button.
        ToastUtils.showToast(this, result.getMessage());
        if (result.getCode() == 1) {
            pullDown.setText("您已领取");
        }
    }

    @Override
    public void getFial() {
        ToastUtils.showToast(this, "领取失败");
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(this, "正在加载，请稍后");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
