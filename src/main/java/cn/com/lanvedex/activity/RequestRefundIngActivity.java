/*
 * Shows the details of one submitted refund, identified by the "id" extra that
 * RequestRefundActivity passes after a successful request. initActivity stores the id, requests
 * the refund detail and wires the back button. The success callback then fills every label from
 * the returned bean.
 */
package cn.com.lanvedex.activity;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.RefundIngBean;
import cn.com.lanvedex.databinding.ActivityRequestRefundIngBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class RequestRefundIngActivity extends BaseActivity<ActivityRequestRefundIngBinding> {
    private String id;

    @Override
    protected ActivityRequestRefundIngBinding getViewBinding() {
        return ActivityRequestRefundIngBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // This id is sent as refund_id in the detail request.
        id = getIntent().getStringExtra("id");
        getData();

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("refund_id", id + "");

        HttpHelper.ob().post(SrvUrl.NEW_REFUND_ORDER_DETAIL, map, 1, new MyHttpCallback<RefundIngBean>() {
            @Override
            public void onSuccess(RefundIngBean o) {
                DecimalFormat df2 = new DecimalFormat("#0.00");
                // The refund amount is formatted to two decimals and split at the dot; for
                // example, "8.5" becomes "8.50" and is shown as "8" plus ".50". If there is no
                // dot, the large labels are left unchanged.
                String price = df2.format(Double.parseDouble(o.getRefund_amount()));
                String[] m = price.split("\\.");
                if (m.length > 1) {
                    mViewBind.tvPriceAll.setText("" + m[0]);
                    mViewBind.tvPriceDAll.setText("." + m[1]);
                }

                mViewBind.tvName.setText("" + o.getOrder_name());
                mViewBind.tvNum.setText("" + o.getOrder_code());
                mViewBind.tvReason.setText("" + o.getReason());
                // The total fee and the refund amount are also shown as received, each with a ¥
                // prefix and no formatting.
                mViewBind.tvPrice.setText("¥" + o.getTotal_fee());
                mViewBind.tvRefund.setText("¥" + o.getRefund_amount());
                mViewBind.tvOrderMs.setText("共" + o.getCount() + "笔");
            }
        });
    }

}
