/*
 * Shows one mall order and lets the user copy its number, pay, cancel it or read the seven-day
 * return page. initActivity reads the user token and the "orderId" extra, wires the click
 * handlers, then posts a detail request whose success callback fills the views, builds the goods
 * list and sets up a pay countdown. The fetched order is kept in mOrderBean; the copy and pay
 * handlers ignore clicks until it is set. Cancelling goes through a confirm dialog to cancelOrder.
 * A successful cancel, or the countdown running out, posts a "MallOrderState" event and closes the
 * screen. The countdown timer is shared by the callback, its own onFinish and onDestroy.
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallOrderDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallOrderDetailsPayAdapter;
import cn.com.lanvedex.module.mall.bean.MallOrderDetailsBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.liqi.mydialog.LangDialog;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class MallOrderDetailsActivity extends BaseActivity<ActivityMallOrderDetailsBinding> {
    private String mOrderId;
    private String mUserToken;
    /**
     * Null until the detail request succeeds, so the copy and pay handlers check it first; the
     * cancel handler only needs mOrderId.
     */
    private MallOrderDetailsBean.OrderDetailsChildBean mOrderBean;
    /**
     * Created in the detail callback and set back to null in onFinish and onDestroy, so a null
     * value means no countdown is live.
     */
    private CountDownTimer payTime = null;//待支付倒计时

    @Override
    protected ActivityMallOrderDetailsBinding getViewBinding() {
        return ActivityMallOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The token is read once and sent with both requests and in the return-page URL; mOrderId
        // is null if the starting intent has no "orderId" extra.
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        // Listeners are set before the request is sent, so taps that arrive before the data are
        // already handled by the null checks.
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
        mViewBind.tvFz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) return;
                // Copies the order number as plain text; "Simple test" is only the clip's label.
                ClipData clipData = ClipData.newPlainText("Simple test", mOrderBean.getOrder_sn());
                ClipboardManager myClip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                myClip.setPrimaryClip(clipData);
                XToast.showToast("复制成功！");
            }
        });
        mViewBind.tvQxDz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Confirm dialog: dialog_qd dismisses and then calls cancelOrder, while dialog_qx
                // only dismisses, so nothing is sent unless the user confirms.
                DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_cancel_order, false, false);
                diyDialog.getWindow().setDimAmount(0.3f);
                diyDialog.show();
                diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_qd:
                                diyDialog.dismiss();
                                cancelOrder();
                                break;
                            case R.id.dialog_qx:
                                diyDialog.dismiss();
                                break;
                        }
                    }
                });
            }
        });
        mViewBind.tvZf.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) return;
                // The pay screen gets the id from this screen's intent and the order number from
                // the fetched order, which is why the null check comes first.
                Intent intent = new Intent(mContext, MallOrderPayActivity.class);
                intent.putExtra("order_id", mOrderId);
                intent.putExtra("order_sn", mOrderBean.getOrder_sn());
                startActivity(intent);
            }
        });
        mViewBind.rlWly.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Bottom dialog holding a WebView. Wide viewport plus overview mode fit the page
                // to the dialog width. Text zoom 100 keeps the page's own font size. The token is
                // passed as the access_token query parameter.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog,
                        R.style.BottomDialog_Animation, R.layout.dialog_mall_gz_h5, true, true, 0.5f, 0, 0);
                dialog.show();
                WebView webView = dialog.findViewById(R.id.web_view);
                WebSettings wSet = webView.getSettings();
                wSet.setJavaScriptEnabled(true);
                wSet.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
                wSet.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
                wSet.setTextZoom(100);//设置字体大小
                webView.loadUrl(SrvUrl.mall_base_url + "appage/sevenDayNoReasonReturnAgreement?access_token=" + mUserToken);
                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        if (view.getId() == R.id.iv_cancel) dialog.dismiss();
                    }
                });
            }
        });

    }

    private void getDataInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", mUserToken);
        hashMap.put("id", mOrderId);
        HttpHelper.ob().post(SrvUrl.Mall_order_detail, hashMap, 1, new MyHttpCallback<MallOrderDetailsBean>() {

            @Override
            public void onSuccess(MallOrderDetailsBean result) {
                mOrderBean = result.getOrder();
                // The region parts are joined with no separator; under Java string concatenation a
                // null part prints as "null".
                mViewBind.tvCsInfo.setText(mOrderBean.getProvince() + mOrderBean.getCity() + mOrderBean.getDistrict()
                        + mOrderBean.getTwon());
                mViewBind.tvXxInfo.setText(mOrderBean.getAddress());
                mViewBind.tvName.setText(mOrderBean.getConsignee() + "   " + FormatUtil.replaceMobile(mOrderBean.getMobile()));
                mViewBind.tvYhq.setText("-￥" + mOrderBean.getCoupon_price());
                mViewBind.tvJe.setText("￥" + mOrderBean.getGoods_price());
                mViewBind.tvXZf.setText("￥" + mOrderBean.getOrder_amount());
                mViewBind.tvYy.setText("￥" + mOrderBean.getShipping_price());
                mViewBind.tvDdBh.setText(mOrderBean.getOrder_sn());
                mViewBind.tvSdTime.setText("现在付款，预计" + mOrderBean.getDeliver_time() + "送达");
                if (TextUtils.isEmpty(mOrderBean.getUser_note())) {
                    mViewBind.tvBz.setText("暂无备注");
                } else {
                    mViewBind.tvBz.setText(mOrderBean.getUser_note());
                }
                // An empty title, a null title or the literal text "null" all count as no invoice.
                if (TextUtils.isEmpty(mOrderBean.getInvoice_title()) || mOrderBean.getInvoice_title().equals("null")) {
                    mViewBind.tvKjFp.setText("不开发票");
                } else {
                    mViewBind.tvKjFp.setText(mOrderBean.getInvoice_title());
                }
                MallOrderDetailsPayAdapter adapter = new MallOrderDetailsPayAdapter(R.layout.item_mall_cancel_order_child, mOrderBean.getOrder_goods());
                mViewBind.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
                mViewBind.rvGoodsList.setAdapter(adapter);
                //时间倒计时
                long pay_time = new TimeUtils(MallOrderDetailsActivity.this).getTime();
                // Seconds left before the order is cancelled automatically, since the timer below
                // multiplies it by 1000. For example, an auto-cancel time of 1900 and a current
                // time of 1000 give l = 900, a 900000 ms timer that counts from about 00:15:00
                // down once per second.
                long l = mOrderBean.getAuto_cancel_time() - pay_time;
                // Stops any earlier timer, so two timers never write to tvZfSj at once.
                if (payTime != null) {
                    payTime.cancel();
                    payTime = null;
                }
                // The timer is always built but only started when l > 0. At zero or below, tvZfSj
                // keeps its layout text and onFinish never runs, so no refresh event is sent and
                // the screen stays open.
                payTime = new CountDownTimer(l * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        String timeStr = formatTime(millisUntilFinished);
                        mViewBind.tvZfSj.setText(timeStr + "");
                        Log.e("倒计时", "待支付倒计时剩余：" + timeStr);
                    }

                    // Shows zeros, clears the field so onDestroy does not cancel it again, tells
                    // the order list to reload, and then closes the screen from a background
                    // thread after 1.5 seconds so the zeros stay visible briefly.
                    public void onFinish() {
                        mViewBind.tvZfSj.setText("00:00:00");
                        payTime.cancel();
                        payTime = null;
                        //通知列表刷新订单
                        LiveEventBus.get("MallOrderState").post("1");

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1500);
                                    finish();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }
                };
                //判断是否开始倒计时
                if (l > 0) {
                    Log.e("倒计时", "待支付倒计时开始" + l);
                    payTime.start();
                }

            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Loading indicator; it must be hidden on both the success and failure paths, or it stays
        // on screen.
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", mUserToken);
        hashMap.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.Mall_cancel_order, hashMap, 1, new IHttpCallback() {


            @Override
            public void onFailed(String reason) {
                hideDialog();
                XToast.showToast(reason);
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onHttpSuccess(String result) {
                // The loading dialog is hidden in this callback and in onFailed.
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A "status" of "1" means the cancel succeeded. Any other value shows the
                    // server's "msg" text instead. A missing key or bad JSON shows an error
                    // message.
                    if (jsonObject.getString("status").equals("1")) {
                        XToast.showToast("订单已取消");
                        //通知列表刷新订单
                        LiveEventBus.get("MallOrderState").post("1");
                        // Runs after the refresh event is posted, so the list already knows to
                        // reload when this screen closes.
                        finish();
                    } else {
                        XToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    XToast.showToast("数据解析失败");
                }
            }
        });
    }

    /**
     * 格式化倒计时，输出00:14:59的样式
     */
    public String formatTime(long millisecond) {
        // Milliseconds are cut down to whole seconds, then split into hours, minutes and seconds.
        // Each part under 10 gets a leading zero. Hours do not wrap at 24, so 90000000 ms gives
        // "25:00:00". Example: 899999 ms gives totalS 899, allM 14, hour 0, m 14 and S 59, so the
        // result is "00:14:59".
        long totalS = millisecond / 1000;
        long allM = totalS / 60;
        int m = (int) (allM % 60);
        int hour = (int) (allM / 60);
        int S = (int) (totalS % 60);
        if (hour < 10) {
            if (m < 10) {
                if (S < 10) {
                    return "0" + hour + ":0" + m + ":0" + S;
                } else {
                    return "0" + hour + ":0" + m + ":" + S;
                }
            } else {
                if (S < 10) {
                    return "0" + hour + ":" + m + ":0" + S;
                } else {
                    return "0" + hour + ":" + m + ":" + S;
                }
            }
        } else {
            if (m < 10) {
                if (S < 10) {
                    return hour + ":0" + m + ":0" + S;
                } else {
                    return hour + ":0" + m + ":" + S;
                }
            } else {
                if (S < 10) {
                    return hour + ":" + m + ":0" + S;
                } else {
                    return hour + ":" + m + ":" + S;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing to views after the screen is destroyed, and
        // keeps onFinish from firing later.
        super.onDestroy();
        //在结束时记得删除添加的循环
        if (payTime != null) {
            payTime.cancel();
            payTime = null;
            Log.e("倒计时", "----case---paytimer 待支付倒计时结束");
        }
    }

    /**
     * 状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar text on a light colour shared by the status and navigation bars;
        // fitsSystemWindows keeps the content clear of the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }
}
