/*
 * Screen that only inflates the LayoutAwayBinding layout through BaseActivity and does no setup in
 * initActivity.
 */
package cn.com.lanvedex.module.takeout.activity;

import cn.com.lanvedex.databinding.LayoutAwayBinding;

import com.example.base.ui.BaseActivity;

public class WholeActivity extends BaseActivity<LayoutAwayBinding> {

    @Override
    protected void initActivity() {

    }

    @Override
    protected LayoutAwayBinding getViewBinding() {
        return LayoutAwayBinding.inflate(getLayoutInflater());
    }
}
