/*
 * Shows the details of a finished errand order and lets the user dial the courier, open a fee
 * breakdown, or go on to leave a review. initActivity reads the user token and the order id from
 * the launching intent, wires the click handlers, then requests the order detail and fills the
 * screen from the reply. A successful reply is kept in orderDetBean, which the fee dialog and its
 * pricing-rules link read later, and the courier phone is kept for the dial button. A "3" posted
 * on the "OrderState" event channel triggers a fresh detail request, so the page refreshes while
 * it is open.
 */
package cn.com.lanvedex.module.errand.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityErrandOrderFinishBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.errand.bean.PtOrderDetBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class ErrandOrderFinishActivity extends BaseActivity<ActivityErrandOrderFinishBinding> {

    private String mUserToken;
    private String mOrderId;
    /**
     * Courier phone from the last successful detail reply; it is null until then, and the dial
     * button shows a toast while it is null or empty.
     */
    private String mO2o_distributor_phone;
    /**
     * Last successful detail reply; it stays null until the first request returns code 1, which is
     * why the fee-detail button does nothing before then.
     */
    private PtOrderDetBean orderDetBean;

    @Override
    protected ActivityErrandOrderFinishBinding getViewBinding() {
        return ActivityErrandOrderFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mUserToken = ShareUtils.getUserToken(mContext);
        // getStringExtra gives null when the extra is absent, and that null is what gets sent as
        // order_id.
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        getDetData();
        // The observer is tied to this activity's lifecycle. Only the value "3" causes a reload
        // and every other value is ignored.
        LiveEventBus.get("OrderState", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("3".equals(s)) {
                    getDetData();
                }
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.rlLxPty.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null or empty phone ends here with a toast, so no dial intent is built.
                if (TextUtils.isEmpty(mO2o_distributor_phone)) {
                    XToast.showToast("暂无跑腿员电话");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mO2o_distributor_phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        mViewBind.tvOrderMx.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Guards showOrderDet, which reads orderDetBean.getData() without null checks.
                if (orderDetBean == null) {
                    return;
                }
                showOrderDet();
            }
        });
        mViewBind.tvIsPj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ErrandOrderFinishActivity.this, ErrandCommentActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts access_token and order_id to the detail endpoint. The loading dialog opens before the
     * request and is hidden first thing in onSuccess. Code 1 fills the views, and any other code
     * shows the server's message.
     */
    private void getDetData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.pt_order_detail, map, 1, new HttpCallback<PtOrderDetBean>() {
            @Override
            public void onSuccess(PtOrderDetBean data) {
                hideDialog();
                if (data.getCode() == 1) {
                    // Stored before any view is filled, so the fee dialog and the pricing link see
                    // the same reply the screen shows.
                    orderDetBean = data;
                    PtOrderDetBean.DataBean dataBean = data.getData();
                    mViewBind.tvJsAddress.setText(dataBean.getO2o_errand_order_deliver_address());
                    mViewBind.tvDdBh.setText(dataBean.getO2o_errand_order_sn());
                    TimeUtils timeUtils = new TimeUtils(ErrandOrderFinishActivity.this);
                    String time = timeUtils.stampToDate(dataBean.getO2o_errand_order_finish_time());
                    mViewBind.tvWcSj.setText(time);
                    mViewBind.tvKsName.setText(dataBean.getO2o_errand_order_pickup_name());
                    mViewBind.tvJsName.setText(dataBean.getO2o_errand_order_deliver_name());
                    // Type "0" shows the store name as the pickup, or a fixed nearby-purchase text
                    // when is_assigned_store is "0". It hides the pickup name and shows the item
                    // detail alone. Any other type shows the pickup address and name, and adds the
                    // weight, e.g. detail "文件" and weight "2" give "文件/2公斤".
                    if ("0".equals(dataBean.getO2o_errand_order_type())) {
                        if ("0".equals(dataBean.getIs_assigned_store())) {
                            mViewBind.tvKsAddress.setText("就近购买");
                        } else {
                            mViewBind.tvKsAddress.setText(dataBean.getO2o_errand_order_store_name());
                        }
                        mViewBind.tvKsName.setVisibility(View.GONE);
                        mViewBind.tvWp.setText(dataBean.getO2o_errand_order_detail());
                    } else {
                        mViewBind.tvKsAddress.setText(dataBean.getO2o_errand_order_pickup_address());
                        mViewBind.tvKsName.setVisibility(View.VISIBLE);
                        mViewBind.tvWp.setText(dataBean.getO2o_errand_order_detail() + "/" + dataBean.getO2o_errand_order_weight() + "公斤");
                    }

                    IHelper.ob().load(ImgC.New(mContext)
                            .url(dataBean.getDistributor_goods_image())
                            .view(mViewBind.ivGkTp));


                    mViewBind.tvJe.setText(dataBean.getO2o_errand_order_amount() + "元");
                    // The order number is also shown in tvDdBh above, so both views carry the same
                    // value.
                    mViewBind.tvDdHm.setText(dataBean.getO2o_errand_order_sn());
                    TimeUtils timeUtils1 = new TimeUtils(ErrandOrderFinishActivity.this);
                    String time2 = timeUtils1.stampToDate(dataBean.getO2o_errand_order_add_time());
                    mViewBind.tvXdSj.setText(time2);

                    // An empty or null remark shows the placeholder text instead.
                    if (!TextUtils.isEmpty(dataBean.getO2o_errand_order_remark())) {
                        mViewBind.tvBz.setText(dataBean.getO2o_errand_order_remark());
                    } else {
                        mViewBind.tvBz.setText("暂无");
                    }

                    // The string "0" means no pickup time was recorded, so a placeholder is shown;
                    // any other value is converted by stampToDate.
                    if ("0".equals(dataBean.getO2o_errand_order_pickup_time())) {
                        mViewBind.tvQjSj.setText("暂无");
                    } else {
                        TimeUtils timeUtils2 = new TimeUtils(ErrandOrderFinishActivity.this);
                        String time3 = timeUtils2.stampToDate(dataBean.getO2o_errand_order_pickup_time());
                        mViewBind.tvQjSj.setText(time3);
                    }

                    // With no payment description the screen shows the unpaid text, not a blank.
                    if (TextUtils.isEmpty(dataBean.getO2o_errand_order_payment_desc())) {
                        mViewBind.tvZfFs.setText("未支付");
                    } else {
                        mViewBind.tvZfFs.setText(dataBean.getO2o_errand_order_payment_desc());
                    }

                    // The default head image is shown if the avatar fails to load.
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(dataBean.getO2o_distributor_avatar())
                            .error(R.mipmap.headimg)
                            .view(mViewBind.ivQsPic));

                    mViewBind.tvQsName.setText(dataBean.getO2o_distributor_realname());
                    // Saved for the dial button, so a reload also refreshes the number it dials.
                    mO2o_distributor_phone = dataBean.getO2o_distributor_phone();

                    // Only "0" shows the review button; any other value hides it.
                    if ("0".equals(dataBean.getO2o_errand_order_if_evaluate())) {
                        mViewBind.tvIsPj.setVisibility(View.VISIBLE);
                    } else {
                        mViewBind.tvIsPj.setVisibility(View.GONE);
                    }

                    // "1" shows the receive code and "0" shows the switched-off text. Any other
                    // value leaves the view's text as it was, either from the layout or from an
                    // earlier fill.
                    if ("1".equals(dataBean.getIs_receive_code())) {
                        mViewBind.tvPsm.setText(dataBean.getO2o_errand_order_receive_code());
                    } else if ("0".equals(dataBean.getIs_receive_code())) {
                        mViewBind.tvPsm.setText("未开启");
                    }

                    mViewBind.tvPsJl.setText(dataBean.getO2o_errand_order_distance() + "km");
                } else {
                    XToast.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Builds a full-width bottom sheet with slide animation from R.layout.dialog_order_mx and
     * fills it from orderDetBean, so it must only be called after a successful detail reply. The
     * total and distance are always shown, and each fee row appears only when its amount is
     * positive.
     */
    @SuppressLint("SetTextI18n")
    private void showOrderDet() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_mx, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        TextView tvPricingRules = contentView.findViewById(R.id.tv_pricing_rules);
        tvPricingRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the rules page opens in the web view. Type
                // "0" orders use the buy-rule tag and every other type uses the price-rule tag.
                bottomDialog.dismiss();
                if ("0".equals(orderDetBean.getData().getO2o_errand_order_type())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyWebViewActivity.class);
                    intent.putExtra("title", "计价规则");
                    intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_buy_rule");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyWebViewActivity.class);
                    intent.putExtra("title", "计价规则");
                    intent.putExtra("url", SrvUrl.RUN_AGREEMENT + "?tag=o2o_errand_price_rule");
                    startActivity(intent);
                }
            }
        });
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        TextView tvReadyPrice = contentView.findViewById(R.id.tv_ready_price);
        TextView tvReadyDistance = contentView.findViewById(R.id.tv_ready_distance);
        // Amount and distance are set as raw strings here, without the 元 and km suffixes used on
        // the main screen.
        tvReadyPrice.setText(orderDetBean.getData().getO2o_errand_order_amount());
        tvReadyDistance.setText(orderDetBean.getData().getO2o_errand_order_distance());


        TextView tvBasicsFee = contentView.findViewById(R.id.tv_basics_fee);
        LinearLayout llBasicsFee = contentView.findViewById(R.id.ll_basics_fee);
        // The fee getters return numbers compared with 0, e.g. a basic price of 5 shows "5元". A
        // price of 0 or below hides the whole row, label included. The same rule applies to each
        // fee row below.
        if (orderDetBean.getData().getO2o_errand_order_basics_price() > 0) {
            tvBasicsFee.setText(orderDetBean.getData().getO2o_errand_order_basics_price() + "元");
        } else {
            llBasicsFee.setVisibility(View.GONE);
        }

        TextView tvDistancePrice = contentView.findViewById(R.id.tv_distance_price);
        LinearLayout llDistancePrice = contentView.findViewById(R.id.ll_distance_price);
        if (orderDetBean.getData().getO2o_errand_order_distance_price() > 0) {
            tvDistancePrice.setText(orderDetBean.getData().getO2o_errand_order_distance_price() + "元");
        } else {
            llDistancePrice.setVisibility(View.GONE);
        }

        TextView tvWeightPrice = contentView.findViewById(R.id.tv_weight_price);
        LinearLayout llWeightPrice = contentView.findViewById(R.id.ll_weight_price);

        if (orderDetBean.getData().getO2o_errand_order_weight_price() > 0) {
            tvWeightPrice.setText(orderDetBean.getData().getO2o_errand_order_weight_price() + "元");
        } else {
            llWeightPrice.setVisibility(View.GONE);
        }

        TextView tvTimePrice = contentView.findViewById(R.id.tv_time_price);
        LinearLayout llTimePrice = contentView.findViewById(R.id.ll_time_price);
        if (orderDetBean.getData().getO2o_errand_order_time_price() > 0) {
            tvTimePrice.setText(orderDetBean.getData().getO2o_errand_order_time_price() + "元");
        } else {
            llTimePrice.setVisibility(View.GONE);
        }

        TextView tvGratuity = contentView.findViewById(R.id.tv_gratuity);
        LinearLayout llGratuity = contentView.findViewById(R.id.ll_gratuity);
        if (orderDetBean.getData().getO2o_errand_order_gratuity() > 0) {
            tvGratuity.setText(orderDetBean.getData().getO2o_errand_order_gratuity() + "元");
        } else {
            llGratuity.setVisibility(View.GONE);
        }

        TextView tvYjFy = contentView.findViewById(R.id.tv_yj_fy);
        LinearLayout llYjFy = contentView.findViewById(R.id.ll_yj_fy);
        if (orderDetBean.getData().getO2o_errand_order_premium() > 0) {
            tvYjFy.setText(orderDetBean.getData().getO2o_errand_order_premium() + "元");
        } else {
            llYjFy.setVisibility(View.GONE);
        }

        TextView tvInsurancePrice = contentView.findViewById(R.id.tv_insurance_price);
        LinearLayout llInsurancePrice = contentView.findViewById(R.id.ll_insurance_price);
        if (orderDetBean.getData().getO2o_errand_order_insurance_price() > 0) {
            tvInsurancePrice.setText(orderDetBean.getData().getO2o_errand_order_insurance_price() + "元");
        } else {
            llInsurancePrice.setVisibility(View.GONE);
        }


    }

}
