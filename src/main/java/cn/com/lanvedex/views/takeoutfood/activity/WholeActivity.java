/*
 * Opens a screen that only inflates the layout_away layout and binds its views with ButterKnife,
 * with no logic of its own.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

public class WholeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_away);
        ButterKnife.bind(this);
    }
}
