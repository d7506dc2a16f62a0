/*
 * Hosts two tabs in one container, a home fragment and an order fragment, switched by two radio
 * buttons and kept alive by hiding and showing them rather than replacing them. onCreate binds the
 * views, reuses any fragments found by tag or else adds a new home fragment, then registers for
 * sticky MoreOrderEnev events. A click builds one transaction that hides the other fragment and
 * shows or adds the chosen one. An event of type "1" instead replaces the container with a new
 * home fragment; both paths read and reset the two fragment fields.
 */
package cn.com.lanvedex.errand.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.bean.MoreOrderEnev;
import cn.com.lanvedex.errand.fragment.RunHomeFragment;
import cn.com.lanvedex.errand.fragment.RunOrderFragment;
import cn.com.lanvedex.views.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrandHomeActivity extends BaseActivity implements View.OnClickListener{
    private FragmentTransaction mFragmentTransaction;
    private RunHomeFragment runHomeFragment;
    private RunOrderFragment runOrderFragment;

    @BindView(R.id.fl_run)
    FrameLayout fl_run;
    @BindView(R.id.rb_run_home)
    RadioButton rb_run_home;
    @BindView(R.id.rb_run_order)
    RadioButton rb_run_order;
    @BindView(R.id.fc_rg)
    RadioGroup fcRg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errand_home);
        // Binding must come before the listener calls below, because the radio button fields stay
        // null until bound.
        ButterKnife.bind(this);
        rb_run_home.setOnClickListener(this);
        rb_run_order.setOnClickListener(this);

        initView();
        // The isRegistered check keeps a second register call for this instance from throwing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    //通过EventBus注册事件，然后，在接收事件的方法加上 @Subscribe 注解来接收事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//粘性，主线程
    public void onEven(MoreOrderEnev data) {
        // Putting the literal first means a null type is simply ignored, as is any value other
        // than "1".
        if ("1".equals(data.type)){
            // Replaces with a fresh RunHomeFragment and points the runHomeFragment field at it.
            runHomeFragment = new RunHomeFragment();
            // Cleared because replace removes the old order fragment from the container, so the
            // next order tab click builds and adds a new one.
            runOrderFragment = null;
            getSupportFragmentManager().beginTransaction()//开启事务
                    .replace(R.id.fl_run,runHomeFragment,"run_home")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();//提交事务
            rb_run_home.setChecked(true);
        }
    }
    private void initView(){
        // After recreation the manager restores fragments under these tags, so reusing them avoids
        // adding duplicates; the order fragment may be found here even when the home check below
        // returns early.
        runHomeFragment = (RunHomeFragment) getSupportFragmentManager().findFragmentByTag("run_home");
        runOrderFragment = (RunOrderFragment) getSupportFragmentManager().findFragmentByTag("run_order");
        if (runHomeFragment != null) {
            return;
        }
        runHomeFragment = new RunHomeFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_run,runHomeFragment,"run_home")
                .show(runHomeFragment)
                .commit();
    }

    @Override
    public void onClick(View v) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()){
            case R.id.rb_run_home:
                if (runOrderFragment != null) {
                    mFragmentTransaction.hide(runOrderFragment);//隐藏fragment
                }
                mFragmentTransaction.show(runHomeFragment);//显示fragment
                break;
            case R.id.rb_run_order:
                // Created lazily on the first visit; the "run_order" tag lets initView find it
                // again after recreation.
                if (null == runOrderFragment) {
                    runOrderFragment = new RunOrderFragment();
                }
                if (runHomeFragment != null) {
                    mFragmentTransaction.hide(runHomeFragment);
                }
                //判断是否添加
                if (!runOrderFragment.isAdded()) {
                    //添加fragment
                   mFragmentTransaction.add(R.id.fl_run, runOrderFragment, "run_order");
                } else {//显示fragment
                    mFragmentTransaction.show(runOrderFragment);
                }
                break;
        }
        //提交事务
        mFragmentTransaction.commit();
    }
    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        // Unregistering before super stops the bus from delivering events to, and keeping a
        // reference to, a destroyed activity.
        super.onDestroy();
    }
}
