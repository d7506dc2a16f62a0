/*
 * Static confirmation screen: shows its layout and closes on back, reading no extras and sending
 * no request.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.os.Bundle;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * 充值成功: shown after a recharge was paid.
 */
public class ChongZhiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
