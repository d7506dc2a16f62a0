/*
 * Shows a screen confirming that an order was cancelled. It reads the order id and an order type
 * from the launching intent. The order-detail button opens `OrderDetailActivity` with both values
 * passed on unchanged, and the back button hands off to the base activity's `finishedActivity`.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;

public class CancleSucessActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.orderDetail)
    AppCompatTextView orderDetail;
    @BindView(R.id.againBuy)
    AppCompatTextView againBuy;
    @BindView(R.id.callTaxi)
    AppCompatTextView callTaxi;
    private CancleSucessActivity activitiy;
    private String order_id;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canclesucess);
        ButterKnife.bind(this);
        activitiy = this;
        titleText.setText("取消成功");
        // `order_id` is null if the extra is missing, and `type` falls back to -1.
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type", -1);
    }

    @OnClick({R.id.orderDetail, R.id.back, R.id.callTaxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderDetail:
                // The same two extras are passed on so the detail screen can load this order.
                Intent intent = new Intent(activitiy, OrderDetailActivity.class);
                intent.putExtra("order_id", order_id);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.back:
                finishedActivity();
                break;
        }
    }
}
