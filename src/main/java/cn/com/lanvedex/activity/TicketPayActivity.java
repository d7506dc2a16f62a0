/*
 * Lets the user pay for a ticket order. The order id comes from the intent, and getData loads the
 * order, stores the response in payBean and fills the price, order number, coupon row and detail
 * list. Two rows choose between the payment options held in payType, and the pay button builds a
 * request from order_id and payBean and hands it to PayUtils. Results come back over LiveEventBus:
 * "ticketPay" with "1" opens TicketPaySuccessActivity for the same order and closes this screen,
 * while "payFinish" with "1" only closes it. Both back paths go through a confirm dialog.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TicketPayAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.TicketOrderPayBean;
import cn.com.lanvedex.databinding.ActivityTicketPayBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketPayActivity extends BaseActivity<ActivityTicketPayBinding> {

    /**
     * Backing list shared with TicketPayAdapter; getData appends to it and then notifies the
     * adapter.
     */
    private List<TicketOrderPayBean.DataBean.DetailBean> detailBeans = new ArrayList<>();
    private TicketPayAdapter adapter;
    /**
     * 支付方式 0=支付宝，1=微信
     */
    private int payType = 0;
    private String order_id;
    /**
     * Whole order response, set only when the load returns code 1; the pay button reads the order
     * code and scenic name from it.
     */
    private TicketOrderPayBean payBean;


    @Override
    protected ActivityTicketPayBinding getViewBinding() {
        return ActivityTicketPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");

        // getData runs before initAdapter, but its onSuccess calls adapter.notifyDataSetChanged,
        // so the response has to be delivered after initAdapter has assigned adapter.
        getData();
        initAdapter();
        onClick();

        // The Alipay row starts selected to match the initial payType of 0.
        mViewBind.ivZfb.setSelected(true);

        // Both observers are bound to this activity's lifecycle, and any value other than "1" is
        // ignored.
        LiveEventBus.get("ticketPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, TicketPaySuccessActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    finish();
                }

            }
        });
        LiveEventBus.get("payFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("1".equals(s)) {
                    finish();
                }

            }
        });
    }

    private void onClick() {
        mViewBind.rlZfb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each row sets both icons and payType together, keeping the checked icon and the
                // chosen option in step.
                mViewBind.ivZfb.setSelected(true);
                mViewBind.ivWx.setSelected(false);
                payType = 0;
            }
        });
        mViewBind.rlWx.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.ivZfb.setSelected(false);
                mViewBind.ivWx.setSelected(true);
                payType = 1;
            }
        });

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                showBackDialog();
            }
        });

        mViewBind.ivToPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // payBean is set only by a successful order load with code 1; tapping pay before
                // that, or after a failed load, does nothing.
                if (payBean == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("access_token", ShareUtils.getUserToken(mContext));
                map.put("order_id", "" + order_id);
                /**
                 * 订单编号
                 */
                map.put("order_code", ""+payBean.getData().getOrder_code());
                /**
                 * 订单类型
                 */
                map.put("type","1");
                map.put("goods_name",""+payBean.getData().getScenic().getName());


                // The same map goes to either payment call; only payType decides which one runs.
                PayUtils payUtils = new PayUtils(TicketPayActivity.this, map, 887);
                if (payType == 0) {
                    payUtils.alipay();
                } else {
                    payUtils.wxPay();
                }
            }
        });


    }

    /**
     * Shared by the title-bar arrow and the hardware back key. The left button closes the screen,
     * while the right button has an empty handler and leaves the user on this screen.
     */
    private void showBackDialog() {
        //返回按钮事件
        new CancelPayDialog.Builder(mContext)
                .setTitleText("确定要取消支付么?")
                .setContentText("您的订单在20分钟内未支付将会取消，请尽快完成支付")
                .setLeftButtonText("确认离开")
                .setRightButtonText("继续支付")
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(android.view.View view) {
                        Log.e("TAG", "tackorderactvity  back  " + Constants.CONTROL);
                            finish();
                    }

                    @Override
                    public void clickRightButton(android.view.View view) {

                    }
                })
                .build()
                .show();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("order_id", "" + order_id);

        HttpHelper.ob().post(SrvUrl.TICKET_ORDER, map, 1, new HttpCallback<TicketOrderPayBean>() {
            @Override
            public void onSuccess(TicketOrderPayBean ticketOrderPayBean) {
                // A response with any code other than 1 leaves the screen unfilled and payBean
                // null, which keeps the pay button inert.
                if (ticketOrderPayBean.getCode() == 1) {
                    payBean = ticketOrderPayBean;

                    TicketOrderPayBean.DataBean data = ticketOrderPayBean.getData();
                    detailBeans.addAll(data.getDetail());
                    adapter.notifyDataSetChanged();
                    mViewBind.tvPrice.setText(""+data.getAmount());
                    mViewBind.tvOrderNum.setText("订单号："+data.getOrder_code());



                    mViewBind.tvPriceYh.setText("¥"+data.getCoupon_amount());

                    // coupon_amount is a string: "0.00" parses to 0 and hides the coupon row,
                    // while "5.00" shows it.
                    if (Double.parseDouble(data.getCoupon_amount()) == 0) {
                        mViewBind.rlCoupon.setVisibility(View.GONE);
                    } else {
                        mViewBind.rlCoupon.setVisibility(View.VISIBLE);
                    }





                }
            }
        });

    }

    private void initAdapter() {
        adapter = new TicketPayAdapter(mContext, detailBeans);

        // Vertical scrolling is turned off so the detail list never scrolls on its own within the
        // page.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mViewBind.rvDetail.setLayoutManager(manager);

        mViewBind.rvDetail.setAdapter(adapter);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirm dialog instead of leaving directly; the event is not
        // passed to super.onKeyDown, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();

        }

        return false;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status and navigation bars take the page background colour with dark status icons,
        // and fitsSystemWindows keeps content out from under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();

    }
}
