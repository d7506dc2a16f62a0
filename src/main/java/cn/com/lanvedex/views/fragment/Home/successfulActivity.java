/*
 * Static confirmation screen with only a back button; it reads no extras and sends no request.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.os.Bundle;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * Shown after a custom travel plan request was accepted.
 */
public class successfulActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
