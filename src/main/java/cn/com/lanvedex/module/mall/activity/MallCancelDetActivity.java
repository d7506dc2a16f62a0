/*
 * Shows one cancelled mall order: the order id from the intent and the user token go into one
 * order-info request that fills in the times, amount, order number, receiver and goods list. The
 * loaded bean is kept in mDetailsBean so the copy button can put the order number on the
 * clipboard. Each goods row's tv_zl_yd button opens that item's detail screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallCancelDetBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallCancelChildAdapter;
import cn.com.lanvedex.module.mall.bean.RefundDetailsBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class MallCancelDetActivity extends BaseActivity<ActivityMallCancelDetBinding> {

    private String mUserToken;
    private String mOrderId;
    /**
     * Null until the order-info request succeeds; the copy button reads it.
     */
    private RefundDetailsBean mDetailsBean;

    @Override
    protected ActivityMallCancelDetBinding getViewBinding() {
        return ActivityMallCancelDetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets dark status-bar text and the same color for the status and navigation bars, with
        // the layout fitted to the system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);

        // The order id is read under the key "orderId" and sent as "order_id".
        mOrderId = getIntent().getStringExtra("orderId");

        // Listeners are set before the request, so a tap can come before any data; the copy
        // handler checks for that itself.
        setOnClick();

        getDataInfo();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        /*复制*/
        mViewBind.tvFz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mDetailsBean is only set once the order-info request succeeds. A tap on copy
                // before that does nothing.
                if (mDetailsBean == null) {
                    return;
                }
                // "Simple test" is only the clip's label; the copied text is the order number.
                ClipData telClipData = ClipData.newPlainText("Simple test", mDetailsBean.getOrder_sn());
                // 将ClipData内容放到系统剪贴板里。
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(telClipData);
                XToast.showToast("复制成功！");
            }
        });
    }

    private void getDataInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.Mall_order_info, map, 1,
                new MyHttpCallback<RefundDetailsBean>() {
                    @Override
                    public void onSuccess(RefundDetailsBean bean) {
                        mDetailsBean = bean;

                        // Both times are turned into strings and formatted by
                        // TimeUtils.stampToDate, which decides the output format.
                        String s = new TimeUtils(MallCancelDetActivity.this).stampToDate(String.valueOf(bean.getCancel_time()));
                        String s1 = new TimeUtils(MallCancelDetActivity.this).stampToDate(String.valueOf(bean.getAdd_time()));
                        mViewBind.tvQxSj.setText(s);
                        mViewBind.tvXdSj.setText(s1);
                        mViewBind.tvJe.setText("￥" + bean.getGoods_price());
                        mViewBind.tvDdBh.setText(bean.getOrder_sn());
                        // The receiver line joins consignee, mobile and address with commas.
                        mViewBind.tvShr.setText(bean.getConsignee() + "," + bean.getMobile() + "," + bean.getAddress());

                        int cancel_type = bean.getCancel_type();
                        // Only cancel types 1 and 2 set a reason; any other value leaves the text
                        // that the layout gives tvXtMs.
                        if (cancel_type == 1) {
                            mViewBind.tvXtMs.setText("用户自行取消此订单");
                        } else if (cancel_type == 2) {
                            mViewBind.tvXtMs.setText("用户超时未支付自动取消");
                        }

                        // The adapter is built here because the goods come with the response, so
                        // each successful request creates a new adapter and listener.
                        MallCancelChildAdapter mAdapter = new MallCancelChildAdapter(
                                R.layout.item_mall_cancel_order_child, bean.getOrder_goods());
                        mViewBind.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
                        mViewBind.rvGoodsList.setAdapter(mAdapter);
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                RefundDetailsBean.OrderRefundChildBean item = (RefundDetailsBean.OrderRefundChildBean)
                                        mAdapter.getData().get(position);
                                String goods_id = item.getGoods_id();

                                /*进入详情页*/
                                if (view.getId() == R.id.tv_zl_yd) {
                                    Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                                    intent.putExtra("goods_id", goods_id);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
    }
}
