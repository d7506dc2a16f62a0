/*
 * Shows the amount passed in by the previous screen, lets the user pick a payment method from a
 * radio group, and on confirmation hands a JSON payment request to PayUtils. The radio listener
 * keeps the chosen method in payType, and that value is read only when the confirm button is
 * tapped. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy. While registered, a PayEvent whose type is 11 opens EvaluationActivity for the same
 * order id and closes this screen.
 */
package cn.com.lanvedex.views.ticket.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.event.PayEvent;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.payPrice)
    AppCompatTextView payPrice;
    @BindView(R.id.payRadioGroup)
    RadioGroup payRadioGroup;
    @BindView(R.id.surePrice)
    AppCompatTextView surePrice;
    private PayOrderActivity activity;
    private String price;
    private String orderId;
    private String orderCode;
    /**
     * Zero means no method has been chosen yet; the radio listener sets it to the checked child's
     * position plus one.
     */
    private int payType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payorder);
        ButterKnife.bind(this);
        activity = this;
        EventBus.getDefault().register(this);
        titleText.setText("支付");
        // The three extras are read as strings and shown or sent unchanged. For example, a price
        // of "25" gives a payPrice label with 25 in black large text and a button reading 确定支付25元.
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
        orderCode = getIntent().getStringExtra("orderCode");
        payPrice.setText(Html.fromHtml("共<font color=\"#000000\">  <big>" + price + "</big></font>元"));
        surePrice.setText("确定支付" + price + "元");
        Log.e("TAG",price+"打车支付金额");
        setListeners();
    }

    private void setListeners() {
        payRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans the children to turn the checked id into a position, so checking the first
                // child gives 1 and the second gives 2. A cleared group reports an id that no
                // child has, so payType keeps its earlier value.
                for (int i = 0; i < group.getChildCount(); i++) {
                    View view = group.getChildAt(i);
                    if (view.getId() == checkedId) {
                        payType = i + 1;
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.surePrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Log.e("TAG", "按下返回键");
                finishedActivity();
                break;
            case R.id.surePrice:
                JSONObject object = null;
                try {
                    object=new JSONObject();
                    object.put("order_id",orderId);
                    object.put("order_code",orderCode);
                    object.put("pay_type", Constant.CAR_DETAIL);
                    object.put("goods_name", "快车支付");
                    object.put("money", price);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("TAG",object.toString()+"封装的支付数据");
                // Every field except pay_type comes from the intent extras; pay_type and the
                // PayUtils type argument both use Constant.CAR_DETAIL.
                PayUtils payUtils=new PayUtils(activity,object.toString(),Constant.CAR_DETAIL,4);
                // 1 calls wxPay, 2 calls alipay and 0 asks the user to choose; a value of 3 or
                // more matches no case and nothing happens.
                switch (payType) {
                    case 1:
                        payUtils.wxPay();
                        break;
                    case 2:
                        payUtils.alipay();
                        break;
                    case 0:
                        Toast.makeText(activity,"请选择支付方式",Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    @Subscribe
    public void paySucess(PayEvent event) {
        Log.e("TAG","支付结果---"+event.result);
        // Events of any other type are only logged, so the user stays on this screen and can tap
        // confirm again.
        if (event.type == 11) {
            Log.e("TAG","支付成功");
            Intent intent=new Intent(activity, EvaluationActivity.class);
            intent.putExtra("order_id",orderId);
            startActivity(intent);
            finishedActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
