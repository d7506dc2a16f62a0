/*
 * Shows refund progress for one order. initActivity reads the "orderId" extra, sets the back
 * handler and requests the refund details with the user token. The response fills in the name,
 * amounts, reason and order code. Its state value then selects which progress step is darkened and
 * which status texts appear. The status bar is styled separately in initImmersionBar.
 */
package cn.com.lanvedex.hotel.details;

import android.graphics.Color;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelRefundDetails;
import cn.com.lanvedex.databinding.ActivityHotelRefundDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class HotelRefundDetailActivity extends BaseActivity<ActivityHotelRefundDetailBinding> {

    private String mOrderId;

    @Override
    protected ActivityHotelRefundDetailBinding getViewBinding() {
        return ActivityHotelRefundDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        getDataInfo();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    /**
     * Sends the user token, not the client token, together with the order id, and passes the extra
     * argument 1 to HttpHelper as it is. There is no failure override, so if onSuccess never runs
     * the views keep their layout values.
     */
    private void getDataInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);

        HttpHelper.ob().post(SrvUrl.home_hotel_refund_order_detail, map, 1, new MyHttpCallback<HotelRefundDetails>() {
            @Override
            public void onSuccess(HotelRefundDetails bean) {
                mViewBind.tvName.setText(bean.getOrder_name());
                // Both the total field and tvStJe show refund_amount, while tvSjJe shows
                // all_amount, so a refund_amount of 120 appears as "￥120".
                mViewBind.tvZje.setText("￥" + bean.getRefund_amount());
                mViewBind.tvStJe.setText("￥" + bean.getRefund_amount());
                mViewBind.tvSjJe.setText("￥" + bean.getAll_amount());
                mViewBind.tvYy.setText(bean.getReason());
                mViewBind.tvDdBh.setText(bean.getOrder_code());
                // Only states 0, 1 and 2 change anything, and any other value leaves the status
                // views as the layout sets them. Each branch darkens one step label to #323232:
                // tvSjSh for states 0 and 2, tvTkWc for state 1.
                switch (bean.getState()) {
                    case 0: //售后申请中
                        mViewBind.tvSjSh.setTextColor(Color.parseColor("#323232"));
                        mViewBind.tvSjZt.setText("退款申请中");
                        mViewBind.tvXtMs.setText("商家正在审核中，请您耐心等待");
                        mViewBind.tvTkSh.setText("退款审核中");
                        mViewBind.tvTkMs.setText("商家审核中，审核完成后预计1-7个工作日完成");
                        break;
                    case 1: //售后成功
                        mViewBind.tvTkWc.setTextColor(Color.parseColor("#323232"));
                        mViewBind.tvSjZt.setText("退款成功");
                        mViewBind.tvXtMs.setText("退款已审核完成，退款预计1-7个工作日到账");
                        mViewBind.tvTkSh.setText("退款审核通过");
                        mViewBind.tvTkMs.setText("商家审核已通过，预计1-7个工作日完成");
                        break;
                    case 2: //售后失败
                        mViewBind.tvSjSh.setTextColor(Color.parseColor("#323232"));
                        mViewBind.tvSjZt.setText("商家驳回申请");
                        mViewBind.tvXtMs.setText("商家因为部分原因拒绝退款申请");
                        mViewBind.tvTkSh.setText("拒绝申请");
                        mViewBind.tvTkMs.setText("请您联系商家进行协商处理");
                        // Only state 2 hides tvZje, and no branch makes it visible, so the other
                        // states rely on the layout's default visibility.
                        mViewBind.tvZje.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }
}
