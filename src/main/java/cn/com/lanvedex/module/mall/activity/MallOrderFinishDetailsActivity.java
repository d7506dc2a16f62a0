/*
 * Shows one mall order's details and runs its follow-up actions: refund, confirming receipt,
 * viewing logistics and opening after-sale or review screens for each item. initActivity reads the
 * token and the order id and status, adjusts the layout for that status, and then starts two
 * requests: the order detail and the list of refund reasons. A successful detail response fills
 * mOrderBean and the views, and then chains a logistics query. The click handlers, the refund
 * dialog and the two write calls all read that shared mOrderBean. Confirm and refund announce a
 * result code on the "MallOrderState" bus and close the screen; the screen also closes itself when
 * the bus carries "4", "5" or "6".
 */
package cn.com.lanvedex.module.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMallOrderFinishDetailsBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.MallOrderCancelAdapter;
import cn.com.lanvedex.module.mall.adapter.MallOrderDetailsFinishAdapter;
import cn.com.lanvedex.module.mall.bean.MallOrderDetailsBean;
import cn.com.lanvedex.module.mall.bean.MallWLBean;
import cn.com.lanvedex.module.mall.bean.OrderCancelBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout is reached through mViewBind, which BaseActivity builds from getViewBinding;
 * initActivity is the entry point where setup begins.
 */
public class MallOrderFinishDetailsActivity extends BaseActivity<ActivityMallOrderFinishDetailsBinding> {

    /**
     * Read once from ShareUtils in initActivity and sent as access_token by every request except
     * the logistics query, which reads the token again itself.
     */
    private String mUserToken;
    private String mOrderId;
    /**
     * Status code from the "orderStatus" intent extra; setView uses it to pick the layout, and the
     * goods adapter also receives it.
     */
    private String mOrderStatus;
    /**
     * Stays null until the detail request succeeds; getWlData, the refund dialog and
     * confirmOrder's caller all take the order id or number from it.
     */
    private MallOrderDetailsBean.OrderDetailsChildBean mOrderBean;  //订单详情
    /**
     * Filled by getCancelData and shared by reference with each refund dialog's adapter, so check
     * flags set on items survive closing and reopening the dialog.
     */
    private List<OrderCancelBean> mCancelList = new ArrayList<>();
    /**
     * Reason text of the last tapped row in the refund dialog, sent as user_note; while empty, the
     * refund cannot be submitted.
     */
    private String mReasonInfo;

    @Override
    protected ActivityMallOrderFinishDetailsBinding getViewBinding() {
        // Inflated without a parent; BaseActivity uses the returned binding as mViewBind.
        return ActivityMallOrderFinishDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The token is read before any request is built, since every request below includes it.
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");
        mOrderStatus = getIntent().getStringExtra("orderStatus");
        // setView runs before any data arrives, so visibility depends only on the status extra;
        // getDataInfo and getCancelData then run independently of each other.
        setView();
        setOnClick();
        getDataInfo();
        getCancelData();

        // 收到状态 4、5、6 时关闭界面
        LiveEventBus.get("MallOrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                if ("4".equals(state) || "5".equals(state) || "6".equals(state)) {
                    finish();
                }
            }
        });

    }

    /**
     * Picks the title, the action buttons and the progress lines to show from mOrderStatus; any
     * status not listed keeps the layout's default visibility. For example, "WAITRECEIVE" hides
     * the refund button and the dfh and dpj lines but keeps logistics and confirm-receipt visible.
     */
    private void setView() {
        if (mOrderStatus.equals("WAITSEND")) {
            //待发货
            mViewBind.titleBar.setTitle("待发货");
            mViewBind.tvCkWl.setVisibility(View.GONE);
            mViewBind.tvQrSh.setVisibility(View.GONE);
            //调整蓝线的位置
            mViewBind.lineDsh.setVisibility(View.GONE);
            mViewBind.lineDpj.setVisibility(View.GONE);
            mViewBind.lineDbZt.setVisibility(View.GONE);
        } else if (mOrderStatus.equals("WAITRECEIVE")) {
            //待收货
            mViewBind.titleBar.setTitle("待收货");
            mViewBind.tvSqTk.setVisibility(View.GONE);
            //调整蓝线的位置
            mViewBind.lineDfh.setVisibility(View.GONE);
            mViewBind.lineDpj.setVisibility(View.GONE);
        } else if (mOrderStatus.equals("WAITCCOMMENT") || mOrderStatus.equals("FINISH")) {
            mViewBind.titleBar.setTitle("订单详情");
            mViewBind.lineDbZt.setVisibility(View.GONE);
            mViewBind.lineDpj.setVisibility(View.VISIBLE);
            mViewBind.lineDfh.setVisibility(View.GONE);
            mViewBind.lineDsh.setVisibility(View.GONE);
        } else if (mOrderStatus.equals("REFUND")) {
            mViewBind.titleBar.setTitle("订单详情");
            mViewBind.lineDbZt.setVisibility(View.GONE);
            mViewBind.lineDpj.setVisibility(View.VISIBLE);
            mViewBind.lineDfh.setVisibility(View.GONE);
            mViewBind.lineDsh.setVisibility(View.GONE);
            mViewBind.tvDdZt.setText("退款完成");
        } else if (mOrderStatus.equals("CANCEL_PAY")) {
            mViewBind.titleBar.setTitle("订单详情");
            mViewBind.lineDbZt.setVisibility(View.VISIBLE);
            mViewBind.lineDpj.setVisibility(View.GONE);
            mViewBind.lineDfh.setVisibility(View.GONE);
            mViewBind.lineDsh.setVisibility(View.GONE);
            mViewBind.tvCkWl.setVisibility(View.GONE);
            mViewBind.tvSqTk.setVisibility(View.GONE);
            mViewBind.tvQrSh.setVisibility(View.GONE);
            mViewBind.tvTkXq.setVisibility(View.VISIBLE);
        }

    }

    //点击事件
    private void setOnClick() {
        // The back arrow calls the interface's default behaviour and then closes the screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        //退款详情
        mViewBind.tvTkXq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The refund detail screen takes the order id under the key "orderId", while the
                // logistics screen below uses "order_id".
                Intent intent = new Intent(mContext, MallRefundDetailsActivity.class);
                // mOrderBean is only set once getDataInfo succeeds. Every click handler that reads
                // does nothing if tapped before the detail response arrives or after that request
                // fails.
                if (mOrderBean == null) {
                    return;
                }
                intent.putExtra("orderId", mOrderBean.getOrder_id());
                startActivity(intent);
            }
        });

        //复制
        mViewBind.tvFz.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                // "Simple test" is only the clip's label; the copied text is the order number.
                ClipData mClipData = ClipData.newPlainText("Simple test", mOrderBean.getOrder_sn());
                // 将ClipData内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(mClipData);
                XToast.showToast("复制成功！");
            }
        });

        //查看物流
        mViewBind.tvTitle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, MallWlDetailActivity.class);
                intent.putExtra("order_id", mOrderBean.getOrder_id());
                startActivity(intent);
            }
        });

        //申请退款
        mViewBind.tvSqTk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                // Each tap builds a new dialog and adapter over the shared mCancelList, so a
                // reason picked earlier is still in mReasonInfo when the dialog opens again.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation
                        , R.layout.dialog_mall_sqtk, true, true,
                        0.5f, 0, 0);
                dialog.show();
                RecyclerView rvTkYy = dialog.findViewById(R.id.rv_tk_yy_list);
                TextView tvTkNum = dialog.findViewById(R.id.tv_qd_tk);
                // The button shows total_amount, not the goods_price shown on the page.
                tvTkNum.setText("确认退款￥" + mOrderBean.getTotal_amount());

                // If getCancelData has not yet answered, the list is empty and no reason can be
                // picked.
                MallOrderCancelAdapter mCancelAdapter = new MallOrderCancelAdapter(R.layout.item_cancle_mall_order, mCancelList);

                rvTkYy.setLayoutManager(new LinearLayoutManager(mContext));
                rvTkYy.setAdapter(mCancelAdapter);

                mCancelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Marks the tapped row and records its text, then redraws every row so the
                        // adapter can show the new check state.
                        mCancelList.get(position).setCheck(true);
                        mReasonInfo = mCancelList.get(position).getReasonInfo();
                        mCancelAdapter.notifyDataSetChanged();
                    }
                });

                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        int i = view.getId();
                        if (i == R.id.iv_cancel) {
                            dialog.dismiss();
                        } else if (i == R.id.tv_qd_tk) {
                            // Submitting without a recorded reason only shows a toast and keeps
                            // the dialog open.
                            if (TextUtils.isEmpty(mReasonInfo)) {
                                XToast.showToast("请选择退款原因");
                                return;
                            }
                            dialog.dismiss();
                            // The dialog is dismissed before the request starts; refundOrder reads
                            // mReasonInfo for user_note.
                            refundOrder(mOrderBean.getOrder_id());
                        }
                    }
                });
            }
        });

        //查看物流
        mViewBind.tvCkWl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, MallWlDetailActivity.class);
                intent.putExtra("order_id", mOrderBean.getOrder_id());
                startActivity(intent);
            }
        });

        //确认收货
        mViewBind.tvQrSh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOrderBean == null) {
                    return;
                }
                // Built as non-cancelable by the two false flags passed here, so it closes only
                // through its own buttons; the dim amount of 0.3 darkens the screen behind it.
                DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_mall_qrsh, false, false);
                diyDialog.getWindow().setDimAmount(0.3F);
                diyDialog.show();
                diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_qx:
                                diyDialog.dismiss();
                                break;
                            case R.id.dialog_qd:
                                diyDialog.dismiss();
                                // The order id comes from mOrderBean, which the null check above
                                // guarantees here.
                                confirmOrder(mOrderBean.getOrder_id());
                                break;
                        }
                    }
                });
            }
        });

        //无忧退换货
        mViewBind.rlWly.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike the other handlers, this one does not need mOrderBean, since the page is
                // chosen by a fixed path and the token alone.
                LangDialog dialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation
                        , R.layout.dialog_mall_gz_h5, true, true,
                        0.5f, 0, 0);
                dialog.show();
                WebView webView = dialog.findViewById(R.id.web_view);
                WebSettings settings = webView.getSettings();
                // JavaScript is enabled for the loaded page; wide viewport with overview mode
                // scales the page to the dialog width, and text zoom renders text at 45 percent.
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setTextZoom(45);

                // The token is passed as an access_token query parameter appended to the mall base
                // URL.
                webView.loadUrl(SrvUrl.mall_base_url + "appage/sevenDayNoReasonReturnAgreement?access_token=" + mUserToken);

                dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                    @Override
                    public void viewOnClick(View view) {
                        if (view.getId() == R.id.iv_cancel) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    //获取订单详情
    private void getDataInfo() {
        // Posts the token and the order id; only onSuccess is overridden, so on failure the page
        // keeps its empty or default values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        params.put("id", mOrderId);
        HttpHelper.ob().post(SrvUrl.Mall_order_detail, params, 1,
                new MyHttpCallback<MallOrderDetailsBean>() {
                    @Override
                    public void onSuccess(MallOrderDetailsBean orderBean) {
                        // mOrderBean must be set before getWlData, which builds its URL from the
                        // order number.
                        mOrderBean = orderBean.getOrder();
                        getWlData();
                        TimeUtils timeUtils = new TimeUtils(MallOrderFinishDetailsActivity.this);
                        // Timestamps are turned into text by TimeUtils.stampToDate, with a new
                        // TimeUtils built for each value.
                        String payTime = timeUtils.stampToDate(String.valueOf(mOrderBean.getPay_time()));

                        timeUtils = new TimeUtils(MallOrderFinishDetailsActivity.this);
                        String addTime = timeUtils.stampToDate(String.valueOf(mOrderBean.getAdd_time()));

                        mViewBind.tvXdTime.setText(addTime);
                        mViewBind.tvFkTime.setText(payTime);
                        // With no shipping time, the whole shipping-time row is hidden rather than
                        // left blank.
                        if (!TextUtils.isEmpty(mOrderBean.getShipping_time())) {
                            timeUtils = new TimeUtils(MallOrderFinishDetailsActivity.this);
                            mViewBind.tvFhTime.setText(timeUtils.stampToDate(String.valueOf(mOrderBean.getShipping_time())));
                        } else {
                            mViewBind.rlFhSj.setVisibility(View.GONE);
                        }

                        // Province, city, district and town are joined with no separator; the
                        // street address goes in its own view.
                        mViewBind.tvCsInfo.setText(mOrderBean.getProvince() + mOrderBean.getCity() + mOrderBean.getDistrict() + mOrderBean.getTwon());
                        mViewBind.tvXxInfo.setText(mOrderBean.getAddress());
                        // Name and phone are separated by three spaces, and the phone is passed
                        // through FormatUtil.replaceMobile before display.
                        mViewBind.tvName.setText(mOrderBean.getConsignee() + "   " + FormatUtil.replaceMobile(mOrderBean.getMobile()));

                        mViewBind.tvZfFs.setText(mOrderBean.getPay_name());
                        // The coupon is shown as a deduction with a leading minus sign; shipping
                        // and goods prices are shown as positive amounts.
                        mViewBind.tvYhq.setText("-￥" + mOrderBean.getCoupon_price());
                        mViewBind.tvYfJg.setText("￥" + mOrderBean.getShipping_price());
                        mViewBind.tvJe.setText("￥" + mOrderBean.getGoods_price());
                        mViewBind.tvDdBh.setText(mOrderBean.getOrder_sn());
                        if (TextUtils.isEmpty(mOrderBean.getUser_note())) {
                            mViewBind.tvBz.setText("暂无备注");
                        } else {
                            mViewBind.tvBz.setText(mOrderBean.getUser_note());
                        }


                        // Both an empty title and the literal text "null" count as no invoice.
                        if (!TextUtils.isEmpty(mOrderBean.getInvoice_title()) &&
                                !mOrderBean.getInvoice_title().equals("null")) {
                            mViewBind.tvKjFp.setText(mOrderBean.getInvoice_title());
                        } else {
                            mViewBind.tvKjFp.setText("不开发票");
                        }

                        // A new adapter is built on each successful response, using the order's
                        // goods list and the status extra.
                        MallOrderDetailsFinishAdapter mAdapter = new MallOrderDetailsFinishAdapter(R.layout.item_mall_order_finish_det, mOrderBean.getOrder_goods(), mOrderStatus);
                        mViewBind.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
                        mViewBind.rvGoodsList.setAdapter(mAdapter);

                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Order id and number come from the tapped goods row, not from
                                // mOrderBean.
                                String order_id = mAdapter.getData().get(position).getOrder_id();
                                String order_sn = mAdapter.getData().get(position).getOrder_sn();

                                int i = view.getId();
                                if (i == R.id.tv_sq_sh) {
                                    //退换货
                                    if (mAdapter.getData().get(position).getReturn_goods() == 1) {
                                        Intent intent = new Intent(mContext, ReturnChangeDetailActivity.class);
                                        intent.putExtra("return_goods_id", mAdapter.getData().get(position).getReturn_goods_id());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, AfterTypeActivity.class);
                                        intent.putExtra("order_id", order_id);
                                        intent.putExtra("order_sn", order_sn);
                                        intent.putExtra("rec_id", mAdapter.getData().get(position).getRec_id());
                                        startActivity(intent);
                                    }
                                } else if (i == R.id.tv_qpj) {
                                    //去评价
                                    Intent intent = new Intent(mContext, WriteEvaluateActivity.class);
                                    intent.putExtra("order_id", order_id);
                                    intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                                    intent.putExtra("rec_id", mAdapter.getData().get(position).getRec_id());
                                    startActivity(intent);
                                } else if (i == R.id.tv_zl_yd) {
                                    //再次购买
                                    Intent intent = new Intent(mContext, MallGoodDetailActivity.class);
                                    intent.putExtra("goods_id", mAdapter.getData().get(position).getGoods_id());
                                    startActivity(intent);
                                }
                            }
                        });

                        // This second address block shows only the street address, without the
                        // region text built above.
                        mViewBind.tvShDz.setText(mOrderBean.getAddress());
                        mViewBind.tvShInfo.setText(mOrderBean.getConsignee() + "   " + FormatUtil.replaceMobile(mOrderBean.getMobile()));
                    }
                });
    }

    //获取物流信息
    private void getWlData() {
        // The query values travel as URL path segments, so the map stays empty; the token is read
        // again from ShareUtils rather than from mUserToken.
        HashMap map = new HashMap<>();
        HttpHelper.ob().get(SrvUrl.MALL_QUERY_EXPRESS + "/access_token/" + ShareUtils.getUserToken(mContext)
                + "/order_sn/" + mOrderBean.getOrder_sn(), map, 1, new HttpCallback<MallWLBean>() {
            @Override
            public void onSuccess(MallWLBean mallWLBean) {

                // Success is the string "200"; only the first entry of data is shown. For a list
                // of three entries, entry 0 supplies both the status and the text. A "200" reply
                // with a null or empty list leaves the views unchanged.
                if (mallWLBean.getStatus().equals("200")) {
                    if (mallWLBean.getData() != null) {
                        if (mallWLBean.getData().size() > 0) {
                            List<MallWLBean.DataBean> mDataList = mallWLBean.getData();
                            mViewBind.tvWlZt.setText(mDataList.get(0).getStatus());
                            mViewBind.tvContent.setText(mDataList.get(0).getContext());
                        }

                    }
                } else {
                    // Any other status shows the no-logistics text.
                    mViewBind.tvWlZt.setText("暂无物流信息");
                }

            }

            // A failure and an exception both end with the same no-logistics text after the base
            // handling runs.
            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                mViewBind.tvWlZt.setText("暂无物流信息");
            }

            @Override
            public void onException(String msg) {
                super.onException(msg);
                mViewBind.tvWlZt.setText("暂无物流信息");
            }
        });
    }

    //获取退货原因
    private void getCancelData() {
        // The list is cleared before the request, so each call starts from an empty list rather
        // than adding to old reasons.
        mCancelList.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        HttpHelper.ob().post(SrvUrl.Mall_refund_reason, params, 1,
                new MyListHttpCallback<String>() {
                    @Override
                    public void onSuccess(List<String> stringList) {
                        // Each reason string becomes one OrderCancelBean, in server order, holding
                        // only the reason text.
                        for (int i = 0; i < stringList.size(); i++) {
                            OrderCancelBean reasonBean = new OrderCancelBean();
                            reasonBean.setReasonInfo(stringList.get(i));
                            mCancelList.add(reasonBean);
                        }
                    }
                });
    }

    //确认收货
    public void confirmOrder(String id) {
        // The loading dialog opens here; the callback is what closes it.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        params.put("order_id", id);

        // Both onHttpSuccess(String) and onFailed hide the loading dialog. A failure shows its
        // message.
        HttpHelper.ob().post(SrvUrl.Mall_confirm_order, params, 1, new IHttpCallback() {
            // The stream overload is left empty; the response is handled as a String.
            @Override
            public void onHttpSuccess(InputStream response) {

            }

            @Override
            public void onHttpSuccess(String result) {
                hideDialog();
                try {
                    JSONObject jObject = new JSONObject(result);
                    // Status "1" means success: "3" is posted on the bus and the screen closes
                    // through its own finish call, since the observer here only reacts to "4", "5"
                    // and "6".
                    if (jObject.getString("status").equals("1")) {
                        LiveEventBus.get("MallOrderState").post("3");
                        finish();
                    } else {
                        // Any other status shows the server's msg text.
                        XToast.showToast(jObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response body shows an error message.
                    XToast.showToast("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }

    //申请退款
    public void refundOrder(String id) {
        // The refund reason sent as user_note is whatever mReasonInfo holds at call time.
        showDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        params.put("order_id", id);
        params.put("user_note", mReasonInfo);

        // This has the same callback contract as confirmOrder. A failure hides the loading
        // dialog and shows its message.
        HttpHelper.ob().post(SrvUrl.Mall_refund_order, params, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(InputStream response) {

            }

            @Override
            public void onHttpSuccess(String result) {
                hideDialog();
                try {
                    JSONObject jObject = new JSONObject(result);

                    // On status "1" the refund detail screen opens for the same order id, "2" is
                    // posted on the bus, and this screen closes.
                    if (jObject.getString("status").equals("1")) {
                        XToast.showToast("提交成功");

                        //跳转退款详情界面
                        Intent intent = new Intent(mContext, MallRefundDetailsActivity.class);
                        intent.putExtra("orderId", id);
                        startActivity(intent);

                        LiveEventBus.get("MallOrderState").post("2");
                        finish();
                    } else {
                        // A non-success status shows the server's msg.
                        XToast.showToast(jObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON, or that lacks status, shows the parse-failure
                    // toast.
                    XToast.showToast("数据解析失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
                XToast.showToast(msg);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a light grey status bar and navigation bar; fitsSystemWindows
        // keeps the content below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }
}
