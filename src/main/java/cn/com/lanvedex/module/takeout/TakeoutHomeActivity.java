/*
 * Hosts the takeout home screen: a back control and three tabs that swap fragments in one
 * container, fl_takeout. initActivity wires the listeners and puts the home fragment in first.
 * onClick then hides every fragment created so far and shows or adds the chosen one in a single
 * transaction. The order and my tabs switch only when LoginUtils.isLogin returns true; otherwise
 * the home tab is checked again and the visible fragment stays.
 */
package cn.com.lanvedex.module.takeout;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityTakeoutHomeBinding;
import cn.com.lanvedex.module.takeout.fragment.TakeHomeFragment;
import cn.com.lanvedex.module.takeout.fragment.TakeMeFragment;
import cn.com.lanvedex.module.takeout.fragment.TakeRunFragment;
import cn.com.lanvedex.utils.LoginUtils;

import com.example.base.ui.BaseActivity;

/**
 * 简述：外卖代取首页
 */
public class TakeoutHomeActivity extends BaseActivity<ActivityTakeoutHomeBinding> implements View.OnClickListener {
    /**
     * Each tab fragment is built on first selection and then kept, so switching tabs hides and
     * shows it with its state instead of recreating it; null means it has not been added yet.
     */
    private TakeHomeFragment mTakeHoneFragment;
    private TakeRunFragment mTakeRunFragment;
    private TakeMeFragment mTakeMeFragment;

    @Override
    protected ActivityTakeoutHomeBinding getViewBinding() {
        return ActivityTakeoutHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mViewBind.rbTakeHome.setOnClickListener(this);
        mViewBind.rbTakeOrder.setOnClickListener(this);
        mViewBind.rbTakeMy.setOnClickListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mTakeHoneFragment = new TakeHomeFragment();
        // replace clears whatever fl_takeout held, and keeping the instance in the field lets the
        // home tab show it later instead of adding a second copy.
        transaction.replace(R.id.fl_takeout, mTakeHoneFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // One transaction per click, committed at the end even when nothing was added or shown, as
        // when the user is not logged in.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.rb_take_home:
                hideFragment(transaction);
                if (mTakeHoneFragment == null) {
                    mTakeHoneFragment = new TakeHomeFragment();
                    transaction.add(R.id.fl_takeout, mTakeHoneFragment);
                } else {
                    transaction.show(mTakeHoneFragment);
                }
                break;
            case R.id.rb_take_order:
                if (LoginUtils.isLogin(this)) {
                    hideFragment(transaction);
                    if (mTakeRunFragment == null) {
                        mTakeRunFragment = new TakeRunFragment();
                        transaction.add(R.id.fl_takeout, mTakeRunFragment);
                    } else {
                        transaction.show(mTakeRunFragment);
                    }
                } else {
                    // Puts the check back on home so the tab bar matches the fragment that is
                    // still visible.
                    mViewBind.rbTakeHome.setChecked(true);
                }
                break;
            case R.id.rb_take_my:
                if (LoginUtils.isLogin(this)) {
                    hideFragment(transaction);
                    if (mTakeMeFragment == null) {
                        mTakeMeFragment = new TakeMeFragment();
                        transaction.add(R.id.fl_takeout, mTakeMeFragment);
                    } else {
                        transaction.show(mTakeMeFragment);
                    }
                } else {
                    mViewBind.rbTakeHome.setChecked(true);
                }
                break;
        }
        transaction.commit();
    }

    // fragment 隐藏
    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments that were created have been added to the container, so null ones are
        // skipped.
        if (mTakeHoneFragment != null) {
            transaction.hide(mTakeHoneFragment);
        }
        if (mTakeRunFragment != null) {
            transaction.hide(mTakeRunFragment);
        }
        if (mTakeMeFragment != null) {
            transaction.hide(mTakeMeFragment);
        }
    }
}
