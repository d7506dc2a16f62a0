/*
 * Shows the refund details of one mall order whose id arrives in the "orderId" intent extra.
 * initActivity reads that id and wires the back, copy and dial buttons. It then posts the id with
 * the user's token to the order-info endpoint. The success callback stores the bean, fills the
 * time, amount, reason and order-number fields, and picks one of three status layouts from
 * pay_status. It then binds the goods list to a RefundChildAdapter. Until that callback runs, the
 * screen shows only its static layout.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallRefundDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.RefundChildAdapter;
import cn.com.lanvedex.module.mall.bean.RefundDetailsBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

/**
 * 商城订单退款-退款详情
 */
public class MallRefundDetailsActivity extends BaseActivity<ActivityMallRefundDetailsBinding> {

    private String mOrderId;
    /**
     * Null until the detail request succeeds; the copy button reads it, so tapping copy before the
     * response arrives does nothing.
     */
    private RefundDetailsBean mDetailsBean;

    @Override
    protected ActivityMallRefundDetailsBinding getViewBinding() {
        return ActivityMallRefundDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // May be null if the extra is missing; it is sent as order_id either way.
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        getDataInfo();
    }

    private void setOnClick(){
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.tvFz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mDetailsBean == null) {
                    return;
                }
                // Copies the same order number that tvDdBh displays.
                ClipData myClip = ClipData.newPlainText("Simple test", mDetailsBean.getOrder_sn());
                ClipboardManager myClipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                myClipboard.setPrimaryClip(myClip);
                XToast.showToast("复制成功！");
            }
        });
        mViewBind.tvSjDh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-0000000"));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
    }

    private void getDataInfo(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", mOrderId);
        // Everything below runs only on success, so on failure the copy button stays inert because
        // mDetailsBean remains null.
        HttpHelper.ob().post(SrvUrl.Mall_order_info, map, 1, new MyHttpCallback<RefundDetailsBean>() {
            @Override
            public void onSuccess(RefundDetailsBean detailsBean) {
                mDetailsBean = detailsBean;
                TimeUtils timeUtils = new TimeUtils(MallRefundDetailsActivity.this);
                // Both timestamps are formatted up front because the status branch decides which
                // one tvXtSj shows: cancel_time while under review, cancel_confirm_time once a
                // decision exists.
                String stampToDate = timeUtils.stampToDate(String.valueOf(detailsBean.getCancel_confirm_time()));
                TimeUtils timeUtils1 = new TimeUtils(MallRefundDetailsActivity.this);
                String stampToDate1 = timeUtils1.stampToDate(String.valueOf(detailsBean.getCancel_time()));
                mViewBind.tvSqSj.setText(stampToDate1);
                // tvJe and tvZje both show total_amount; the rejection branch later hides tvZje.
                mViewBind.tvJe.setText("￥" + detailsBean.getTotal_amount());
                mViewBind.tvZje.setText("￥" + detailsBean.getTotal_amount());
                mViewBind.tvYy.setText(detailsBean.getUser_note());
                mViewBind.tvDdBh.setText(detailsBean.getOrder_sn());

                int pay_status = detailsBean.getPay_status();
                detailsBean.getPay_method();
                // For example, pay_status 2 shows "under review", 3 shows "refund succeeded", and
                // anything above 3, such as 4, shows "rejected" with admin_note as the reason.
                if(pay_status < 3){
                    // Review and rejection highlight tvSjSh in #323232; the success branch
                    // highlights tvTkWc instead.
                    mViewBind.tvSjSh.setTextColor(Color.parseColor("#323232"));
                    mViewBind.tvSjZt.setText("平台审核中");
                    mViewBind.tvXtMs.setText("平台正在审核中，请您耐心等待");
                    mViewBind.tvTkSh.setText("退款金额");
                    mViewBind.tvTkMs.setText( "审核中，审核完成后预计1-3天到账");
                    mViewBind.tvXtSj.setText(stampToDate1);
                    //审核中
                }else {
                    mViewBind.tvXtSj.setText(stampToDate);
                    if(pay_status == 3){
                        mViewBind.tvTkWc.setTextColor(Color.parseColor("#323232"));
                        mViewBind.tvSjZt.setText("退款成功");
                        mViewBind.tvXtMs.setText("退款已审核完成，退款预计1-3天到账");
                        mViewBind.tvTkSh.setText("退款金额");
                        mViewBind.tvTkMs.setText("退款已原路退回，预计1-3天到账，因各支付渠道情况具体到账时间可能稍有时间偏差请注意查收!");
                    }else {
                        mViewBind.tvSjSh.setTextColor(Color.parseColor("#323232"));
                        mViewBind.tvSjZt.setText("平台驳回申请");
                        mViewBind.tvXtMs.setText("平台驳回申请平台因为部分原因拒绝退款申请");
                        mViewBind.tvTkSh.setText("驳回原因");
                        mViewBind.tvZje.setVisibility(View.GONE);
                        mViewBind.tvTkMs.setText(detailsBean.getAdmin_note());
                    }
                }

                // The layout manager and adapter are set only after data arrives; the goods list
                // comes straight from the bean.
                RefundChildAdapter adapter = new RefundChildAdapter(R.layout.item_mall_refunf_order_child, detailsBean.getOrder_goods());
                mViewBind.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvGoodsList.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
            .navigationBarColor(R.color.color_black_F7F7F7)
            .statusBarColor(R.color.color_black_F7F7F7)
            .fitsSystemWindows(true)
            .init();
    }
}
