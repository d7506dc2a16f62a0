/*
 * Shows the payment-success page for one order, whose id arrives in the intent. Back on the title
 * bar just closes the page. The order-detail button opens the finished-order details screen with
 * that id and a fixed "WAITSEND" status, then closes this page.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.Intent;
import android.view.View;

import cn.com.lanvedex.databinding.ActivityMallPaySuccessBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 支付成功页面
 */
public class MallPaySuccessActivity extends BaseActivity<ActivityMallPaySuccessBinding> {

	private String order_id;

	@Override
	protected ActivityMallPaySuccessBinding getViewBinding() {
		return ActivityMallPaySuccessBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void initActivity() {
		order_id = getIntent().getStringExtra("order_id");
		mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(TitleBar titleBar) {
				OnTitleBarListener.super.onLeftClick(titleBar);
				finish();
			}
		});
		mViewBind.tvOrderDetail.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				Intent intent = new Intent();

				intent.setClass(mContext, MallOrderFinishDetailsActivity.class);
				// The status is always "WAITSEND" here. The id key is "orderId", while this page
				// receives it as "order_id".
				intent.putExtra("orderStatus", "WAITSEND");
				intent.putExtra("orderId", order_id);
				startActivity(intent);

				finish();
			}
		});
	}
}
