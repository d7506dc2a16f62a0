/*
 * Shows a bill's kind and number from the launching intent's extras; it sends no request.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * 账单详情: the bill record a bill list handed over ("id", and "type" 1 payment, 2 withdrawal, 3 top-up).
 */
public class BillDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        Bundle extras = getIntent().getExtras();
        // Any type other than "1" or "2", including a missing one, shows the top-up label.
        String type = extras.getString("type");
        ((TextView) findViewById(R.id.bill_type)).setText("1".equals(type) ? "支付记录" : "2".equals(type) ? "提现记录" : "充值记录");
        ((TextView) findViewById(R.id.bill_id)).setText("账单编号:" + extras.getString("id"));
    }
}
