/*
 * Shows a created hotel order and starts payment for it through PayUtils with Alipay or WeChat
 * Pay. initActivity preselects Alipay, reads the order id, wires the clicks and loads the order
 * details, whose order code and hotel name the pay button needs. payType is shared between the two
 * payment-method rows and the pay button. A "1" on the "payHotelFinish" channel opens
 * HotelPaySuccessActivity with the same order id and closes this screen. Both the title back
 * button and the hardware back key go through a leave-confirmation dialog.
 */
package cn.com.lanvedex.hotel.details;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.HotelOrderDetailBean;
import cn.com.lanvedex.databinding.ActivityHotelPayBinding;
import cn.com.lanvedex.dialog.CancelPayDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

public class HotelPayActivity extends BaseActivity<ActivityHotelPayBinding> {

    private String mOrderId;
    private HotelOrderDetailBean mOrderPayBean;
    /**
     * 0 means Alipay and 1 means WeChat Pay; the default 0 matches the Alipay icon selected in
     * initActivity.
     */
    private int payType=0;

    @Override
    protected ActivityHotelPayBinding getViewBinding() {
        return ActivityHotelPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mViewBind.ivZfb.setSelected(true);
        mOrderId = getIntent().getStringExtra("orderId");
        setOnclick();
        setOrderData();
        // The booking form listens on the same channel, so one "1" closes that screen and moves
        // this one to the success page.
        LiveEventBus.get("payHotelFinish",String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("1".equals(s)){
                            //跳转成功页
                            Intent intent = new Intent();
                            intent.setClass(mContext, HotelPaySuccessActivity.class);
                            intent.putExtra("orderId",mOrderId);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches the order details under a loading dialog; the stored bean enables the pay button.
     */
    private void setOrderData() {
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext));
        map.put("order_id",mOrderId);
        HttpHelper.ob().post(SrvUrl.home_hotel_order_det, map,1,new MyHttpCallback<HotelOrderDetailBean>() {
            @Override
            public void onSuccess(HotelOrderDetailBean bean) {
                hideDialog();
              mOrderPayBean = bean;
              mViewBind.tvPayTime.setText(bean.getCancel_time());
              mViewBind.tvPrice.setText(""+bean.getAmount());
              mViewBind.tvJdName.setText(bean.getHotel().getName());
              // Builds one summary line from the check-in date, check-out date and night count
              // returned by the server.
              mViewBind.tvRoomInfo.setText(bean.getFrom_date()+"入住—"+bean.getEnd_date()+"离店 共"+bean.getDay_count()+"晚");
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }

    private void setOnclick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                initFinish();
            }
        });

        // Each row selects its own icon and clears the other, keeping exactly one method selected
        // and payType in step with it.
        mViewBind.rlZfb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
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

        mViewBind.ivToPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // order details not loaded yet
                if (mOrderPayBean == null){
                    return;
                }
                Map<String,Object> map = new HashMap<>();
                map.put("access_token",ShareUtils.getUserToken(mContext));
                map.put("order_id",mOrderId);
                map.put("order_code",mOrderPayBean.getOrder_code());
                map.put("type","2");    //支付类型
                map.put("goods_name",mOrderPayBean.getHotel().getName());

                // The payment map carries the order id, order code and hotel name as goods name,
                // all taken from the loaded order.
                PayUtils utils = new PayUtils(HotelPayActivity.this,map,900);

                if (payType == 0){
                    //支付宝支付
                    utils.alipay();
                }else {
                    //微信
                    utils.wxPay();
                }

            }
        });
    }

    /**
     * The left button finishes the screen, leaving the order unpaid; the right button has an empty
     * handler.
     */
    private void initFinish() {
        new CancelPayDialog.Builder(mContext)
                .setTitleText("确定放弃付款吗？")
                .setContentText("您的订单还未完成支付，请尽快支付哦～")
                .setLeftButtonText("确认离开")
                .setRightButtonText("继续支付")
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View view) {
                        Log.e("TAG", "tackorderactvity  back  " + Constants.CONTROL);
                        finish();
                    }

                    @Override
                    public void clickRightButton(View view) {

                    }

                })
                .build()
                .show();
    }

    /**
     * Only the first back key-down shows the leave dialog and is consumed; repeated back events
     * return false and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0){
                initFinish();
                return true;
            }
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
