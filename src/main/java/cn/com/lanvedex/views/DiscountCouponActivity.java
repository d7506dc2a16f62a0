/*
 * Requests the claimable coupons once in onCreate through DiscountCouponPrenster with the user
 * token. The presenter answers in getCoupon and wraps the request in showProgress and
 * hideProgress. Each answer builds a new DiscountAdapter over the result's list and sets it on the
 * list view, replacing any earlier adapter.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.DiscountAdapter;
import cn.com.lanvedex.bean.CouponResult;
import cn.com.lanvedex.prenster.mine.DiscountCouponPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.CouponView;

/**
 * 领券中心: the coupons to claim, each with its claim button; a tap on a coupon opens its detail.
 */
public class DiscountCouponActivity extends BaseActivity implements CouponView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.discountRecylerView)
    RecyclerView discountRecylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountcoupon);
        ButterKnife.bind(this);
        titleText.setText("领券中心");
        discountRecylerView.setLayoutManager(new LinearLayoutManager(this));
        new DiscountCouponPrenster(this, this).getCoupon(new TokenToBeanUtils(this).getUserToken());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getCoupon(CouponResult result) {
        DiscountAdapter adapter = new DiscountAdapter(this, result.getData());
        // The position indexes the same result.getData() list the adapter shows, so the id matches
        // the tapped row; CouponDetailActivity reads it as "coupon_id".
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, CouponDetailActivity.class)
                .putExtra("coupon_id", result.getData().get(position).getId())));
        discountRecylerView.setAdapter(adapter);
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
