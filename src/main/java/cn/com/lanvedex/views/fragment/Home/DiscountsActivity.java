/*
 * Asks MyCouponPrenster for the user's coupons when a user token is stored and shows them with
 * MyCouponAdapter. The presenter reports back through the MyCouponView methods here: progress show
 * and hide, then success or failure. With no token nothing is requested and the list stays empty
 * without a message.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.MyCouponAdapter;
import cn.com.lanvedex.bean.MyCouponResult;
import cn.com.lanvedex.prenster.bus.MyCouponPrenster;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.MyCouponView;

/**
 * 我的优惠券: the signed-in user's coupons and red envelopes, opened from the mine tab and after a
 * hotel red envelope was taken.
 */
public class DiscountsActivity extends BaseActivity implements MyCouponView {
    private RecyclerView recylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts);
        ((TextView) findViewById(R.id.title_text)).setText("我的优惠券");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        recylerView = findViewById(R.id.recylerView);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        String token = new TokenToBeanUtils(this).getUserToken();
        if (!TextUtils.isEmpty(token)) {
            // The presenter is made here rather than through bindPresenter, so the inherited
            // presenter field stays null.
            new MyCouponPrenster(this, this).getMyCoupon(token);
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(this, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void getMyCouponSucess(MyCouponResult result) {
        // A code other than 1, a missing list and an empty list all end the same way: a toast and
        // no adapter set.
        if (result.code != 1 || result.getData() == null || result.getData().isEmpty()) {
            ToastUtils.showToast(this, "暂无优惠券");
            return;
        }
        recylerView.setAdapter(new MyCouponAdapter(this, result.getData()));
    }

    @Override
    public void getMyCouponFial() {
        // Failure leaves the list empty; there is no retry.
        ToastUtils.showToast(this, "加载失败，请稍后重试");
    }
}
