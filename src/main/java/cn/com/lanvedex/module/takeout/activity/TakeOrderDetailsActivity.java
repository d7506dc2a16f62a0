/*
 * Shows one takeout order and offers a pay or refund button depending on its state. initActivity
 * reads the order id and wires both buttons. onResume fetches the order and fills the views, so
 * returning from the payment or refund screen reloads the order and the buttons match its new
 * state.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.view.View;

import cn.com.lanvedex.base.HttpHelper;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

import cn.com.lanvedex.databinding.ActivityTakeOrderDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.bean.TakeOrderAllBean;
import cn.com.lanvedex.utils.ShareUtils;

/**
 * One takeout order (wm_order_detail, opened with "orderId"): store, goods, amount and state; an
 * unpaid order can be paid, a paid or finished one without a refund can ask for a refund.
 */
public class TakeOrderDetailsActivity extends BaseActivity<ActivityTakeOrderDetailsBinding> {
    /**
     * Set once in initActivity from the "orderId" extra. It is null if that extra is absent, and
     * it is then passed unchanged to every request and launch.
     */
    private String mOrderId;

    @Override
    protected ActivityTakeOrderDetailsBinding getViewBinding() {
        return ActivityTakeOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The payment screen receives the id under a different key, "order_id", together with a
        // Control value of 3.
        mViewBind.tvPay.setOnClickListener(v -> startActivity(new Intent(mContext, TackorderActivity.class)
                .putExtra("order_id", mOrderId).putExtra("Control", 3)));
        // The refund form receives the id under the same "orderId" key that this screen reads.
        mViewBind.tvCancel.setOnClickListener(v -> startActivity(new Intent(mContext, ApplyRefundActivity.class)
                .putExtra("orderId", mOrderId)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        // This request sends the user token, whereas the category list sends the client token.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.wm_order_detail, map, new MyHttpCallback<TakeOrderAllBean>() {
            @Override
            public void onSuccess(TakeOrderAllBean bean) {
                mViewBind.tvTitle.setText(bean.getStore_name());
                mViewBind.tvTakeMoney.setText("￥" + bean.getOrder_amount());
                // Each goods item becomes one line of name, " x" and count. For example, Rice 2
                // and Tea 1 give "Rice x2\nTea x1", with trim dropping the final newline.
                StringBuilder goods = new StringBuilder();
                for (TakeOrderAllBean.ExtendOrderGoodsBean g : bean.getExtend_order_goods()) {
                    goods.append(g.getGoods_name()).append(" x").append(g.getGoods_num()).append('\n');
                }
                mViewBind.goodsName.setText(goods.toString().trim());
                mViewBind.tvPay.setText("去支付");
                // Visibility is recomputed on every load. Pay shows only for order_state 10.
                // Refund shows only for order_state 20 or 40 when refund_state is 0.
                mViewBind.tvPay.setVisibility(bean.getOrder_state() == 10 ? View.VISIBLE : View.GONE);
                mViewBind.tvCancel.setText("申请退款");
                mViewBind.tvCancel.setVisibility((bean.getOrder_state() == 20 || bean.getOrder_state() == 40)
                        && bean.getRefund_state() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
