/*
 * Renders one balance record entirely from string extras, with no network call.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 资金详情: one balance movement as the subsidiary list hands it over (type 1..4, order name and
 * code, amount, create time in seconds).
 */
public class CapitalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        String type = getIntent().getStringExtra("type");
        // Index 0 is blank so types "1" to "4" index the names directly, e.g. "4" picks 返佣; only
        // type "1" gets a minus sign on the amount, all others a plus.
        String[] names = {"", "余额消费", "余额退款", "充值", "返佣"};
        ((TextView) findViewById(R.id.capital_type)).setText(names[Integer.parseInt(type)]);
        ((TextView) findViewById(R.id.capital_amount)).setText(("1".equals(type) ? "-" : "+") + getIntent().getStringExtra("Amount"));
        ((TextView) findViewById(R.id.capital_name)).setText(getIntent().getStringExtra("Ordername"));
        // A missing order code leaves the line empty instead of showing the label alone.
        String code = getIntent().getStringExtra("Ordercode");
        ((TextView) findViewById(R.id.capital_code)).setText(code == null ? "" : "订单号:" + code);
        // The extra is in seconds and Date takes milliseconds, so "1500000000" becomes
        // 1500000000000.
        long time = Long.parseLong(getIntent().getStringExtra("time")) * 1000L;
        ((TextView) findViewById(R.id.capital_time)).setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(time)));
    }
}
