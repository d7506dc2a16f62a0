/*
 * Displays the activity_cancel layout and nothing more: no views are bound, loaded or handled.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.os.Bundle;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

public class TackCancelActivity extends BaseActivity {
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel);
    }
}
