/*
 * Hosts the errand home and order-list fragments in one container and switches between them with
 * two buttons. initActivity hooks the back and tab buttons, adds or recovers the home fragment,
 * and listens on the "BillOrder" bus channel. A tab click hides one fragment and shows the other
 * in one transaction, creating the order fragment on its first use. A "1" on "BillOrder" swaps in
 * a fresh home fragment and checks the home tab.
 */
package cn.com.lanvedex.module.errand.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityErrandHomeBinding;
import cn.com.lanvedex.module.errand.fragment.RunHomeFragment;
import cn.com.lanvedex.module.errand.fragment.RunOrderFragment;

import com.example.base.ui.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 跑腿主界面
 */
public class ErrandHomeActivity extends BaseActivity<ActivityErrandHomeBinding> implements View.OnClickListener {
    /**
     * Rebuilt on every click, since one transaction can be committed only once.
     */
    private FragmentTransaction mFragmentTransaction;

    //首页
    private RunHomeFragment runHomeFragment;
    //订单列表
    private RunOrderFragment runOrderFragment;

    @Override
    protected ActivityErrandHomeBinding getViewBinding() {
        return ActivityErrandHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mViewBind.rbRunHome.setOnClickListener(this);
        mViewBind.rbRunOrder.setOnClickListener(this);
        initView();

        LiveEventBus.get("BillOrder",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String billState) {
                if ("1".equals(billState)){
                    //刷新首页
                    runHomeFragment = new RunHomeFragment();
                    // The old order fragment goes away with the replace, so nulling it makes the
                    // next order tab click create and add a new one.
                    runOrderFragment = null;
                    // replace removes whatever sits in fl_run; commitAllowingStateLoss lets this
                    // run even if state was already saved when the event arrives, and
                    // addToBackStack lets the back key undo the swap.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_run, runHomeFragment).addToBackStack(null).commitAllowingStateLoss();
                    //刷新按钮状态
                    mViewBind.rbRunHome.setChecked(true);
                }
            }
        });
    }


    private void initView() {
        // Fragments the manager still holds, such as after the activity is recreated, are picked
        // up here so new copies are not added on top of them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RunHomeFragment) {
                runHomeFragment = (RunHomeFragment) fragment;
            } else if (fragment instanceof RunOrderFragment) {
                runOrderFragment = (RunOrderFragment) fragment;
            }
        }
        // The home fragment is added once at start unless restored; onClick only shows or hides it after that.
        if (runHomeFragment == null) {
            runHomeFragment = new RunHomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_run,runHomeFragment).show(runHomeFragment).commit();
        }

    }

    @Override
    public void onClick(View view) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.rb_run_home:
                if (runOrderFragment != null) {
                    mFragmentTransaction.hide(runOrderFragment);
                }
                mFragmentTransaction.show(runHomeFragment);
                break;
            case R.id.rb_run_order:
                // Created on first tap and added once; later taps only show it again.
                if (runOrderFragment == null) {
                    runOrderFragment = new RunOrderFragment();
                }
                if (runHomeFragment != null) {
                    mFragmentTransaction.hide(runHomeFragment);
                }
                if (!runOrderFragment.isAdded()) {
                    mFragmentTransaction.add(R.id.fl_run, runOrderFragment);
                } else {
                    mFragmentTransaction.show(runOrderFragment);
                }
                break;
        }
        // Hides and shows are committed together, so both fragments change in one step.
        mFragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
