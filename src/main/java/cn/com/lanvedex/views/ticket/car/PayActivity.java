/*
 * Lets the passenger enter the fare for a finished ride, optionally apply a coupon, and submit it.
 * The order id and code arrive as intent extras. The coupon screen is opened with request code
 * 8080, and onActivityResult reads its reply to set couponid and the discounted payMoney. Tapping
 * sure submits the typed price and couponid through PricePrenster, and on success submitSucess
 * opens PayOrderActivity with payMoney, or the typed price when payMoney is empty. couponInput
 * records the amount a coupon was chosen against, so an edited amount drops the coupon before
 * submitting.
 */
package cn.com.lanvedex.views.ticket.car;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.prenster.bus.PricePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.PayView;

public class PayActivity extends BaseActivity implements PayView {

    private PayActivity activity;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.hasCouponed)
    TextView hasCouponed;
    @BindView(R.id.priceEt)
    AppCompatEditText priceEt;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.lastMoney)
    TextView lastMoney;
    private String orderId;
    private PricePrenster pricePrenster;
    /**
     * Typed amount last sent to the server.
     */
    private String price;
    /**
     * Selected coupon id; null when no coupon applies.
     */
    private String couponid;
    private String ordercode;
    private ProgressDialog dialog;
    /**
     * Amount to pay after any coupon; this is what PayOrderActivity receives.
     */
    private String payMoney;
    /**
     * Amount that was typed when the coupon screen opened; it is compared with the amount at
     * submit time.
     */
    private String couponInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycar);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("支付金额");
        orderId = getIntent().getStringExtra("orderId");
        ordercode = getIntent().getStringExtra("ordercode");

        pricePrenster = new PricePrenster(this, activity);
    }

    @OnClick({R.id.back, R.id.selectCoupon, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.selectCoupon:
                // A non-blank amount is required because onActivityResult parses it to compute the
                // discount.
                if (!TextUtils.isEmpty(priceEt.getText().toString().trim())) {
                    payMoney = priceEt.getText().toString();
                    couponInput = payMoney;
                    Intent intent = new Intent(activity, SeclectCouponActivity.class);
                    startActivityForResult(intent, 8080);
                } else {
                    Toast.makeText(activity, "请先输入支付金额", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sure:
                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(userToken)) {
                    if (!TextUtils.isEmpty(priceEt.getText().toString())) {
                        price = priceEt.getText().toString();
                        // If the amount was edited after a coupon was picked, the coupon and
                        // discount are dropped and the display is reset to 0, so the server gets
                        // no coupon and the plain typed price is passed on.
                        if (couponInput != null && !couponInput.equals(price)) {
                            couponid = null;
                            payMoney = null;
                            couponInput = null;
                            hasCouponed.setText(Html.fromHtml("已优惠<font color=\"#d3483a\">0</font>元"));
                        }
                        // The typed price, not the discounted payMoney, is what gets submitted,
                        // together with the coupon id.
                        pricePrenster.submitPrice(userToken, orderId, price, couponid);
                    } else {
                        Toast.makeText(activity, "请您输入支付金额", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 8080 changes anything; a cancelled picker leaves the
        // previous coupon state in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 8080) {
                couponid = data.getStringExtra("couponid");
                if (!TextUtils.isEmpty(couponid)) {//有使用优惠券的情况
                    // The amount field is parsed here, so text that is not a number throws
                    // NumberFormatException.
                    double vlues = Double.parseDouble(priceEt.getText().toString().trim());
                    //首先判断优惠券的类型
                    double freeMin = Double.parseDouble(data.getStringExtra("freeMin"));
                    double freeMoney = Double.parseDouble(data.getStringExtra("freemoney"));
                    String couponType = data.getStringExtra("coupon_type");
                    String discount = data.getStringExtra("discount");
                    // A null type throws, and a type other than 0 or 1 leaves payMoney as the raw
                    // amount stored when the coupon screen opened.
                    switch (couponType) {
                        case "1"://减免卷
                            // A reduction coupon applies when the amount is at least freeMin. For
                            // example, 100 with freeMin 50 and freemoney 10 gives 90.00.
                            if (vlues > freeMin || vlues == freeMin) {
                                payMoney = String.valueOf(StringUtils.formatTwo(vlues - freeMoney));
                                Log.e("TAG", payMoney + "最后支付金额");
                                hasCouponed.setText(Html.fromHtml("已优惠<font color=\"#d3483a\">" + freeMoney + "</font>元"));
                            } else {
                                Toast.makeText(activity, "输入金额未达到该优惠卷使用最低金额", Toast.LENGTH_SHORT).show();
                                hasCouponed.setText(Html.fromHtml("已优惠<font color=\"#d3483a\">0</font>元"));
                                payMoney = String.valueOf(vlues);
                            }
                            break;
                        case "0"://折扣券
                            // Discount is the fraction to pay: 100 with discount 0.8 shows 20
                            // saved and sets payMoney to 80.
                            hasCouponed.setText(Html.fromHtml("已优惠<font color=\"#d3483a\">" + StringUtils.formatTwo(((vlues * (1 - Double.parseDouble(discount))))) + "</font>元"));
                            payMoney = String.valueOf(StringUtils.formatTwo((vlues * Double.parseDouble(discount))));
                            break;
                    }
                } else {
                    hasCouponed.setText(Html.fromHtml("已优惠<font color=\"#d3483a\">0</font>元"));
                    payMoney = priceEt.getText().toString();
                }
            }
        }
        Log.e("TAG", payMoney + "最后支付金额");
    }

    @Override
    public void submitSucess(Result result) {
        if (result.code == 1) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, PayOrderActivity.class);
            // When payMoney is empty, the typed amount is assigned to price as a side effect and
            // sent on as the amount to pay.
            Log.e("TAG", "paymoney" + (TextUtils.isEmpty(payMoney) ? (price = priceEt.getText().toString()) : payMoney));
            intent.putExtra("price", TextUtils.isEmpty(payMoney) ? (price = priceEt.getText().toString()) : payMoney);
            intent.putExtra("orderId", orderId);
            intent.putExtra("orderCode", ordercode);
            startActivity(intent);
            finishedActivity();
        } else {
            // Any code other than 1 shows the server message and leaves the screen open.
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submitfial() {

    }

    @Override
    public void showProgress() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("正在提交");
    }

    @Override
    public void hideProgress() {
        // Depends on showProgress having run first, since dialog is only assigned there.
        dialog.dismiss();
    }
}
