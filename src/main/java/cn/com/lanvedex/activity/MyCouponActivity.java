/*
 * Shows four coupon lists under tabs, each a MyCouponFragment built with a type index from 0 to 3.
 * initActivity builds the tabs and pager, then makes the title bar's left button close the screen.
 */
package cn.com.lanvedex.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ActivityMyCouponBinding;
import cn.com.lanvedex.fragment.MyCouponFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/***
 * 优惠券
 */
public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding> {
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityMyCouponBinding getViewBinding() {
        return ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        getTabLayout();
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }


    private void getTabLayout() {
        mViewBind.tbCoupon.clearFocus();
        // Tabs added here are replaced when the mediator attaches, because attach rebuilds them
        // from the adapter.
        for (int j = 0; j < Constants.couponTabs.length; j++) {
            TabLayout.Tab tab = mViewBind.tbCoupon.newTab().setText(Constants.couponTabs[j]);
            mViewBind.tbCoupon.addTab(tab);
        }
        tabFragmentList.clear();
        // The fragment at list index i is the page for tab position i, so couponTabs[i] must label
        // the list built with type i.
        tabFragmentList.add(MyCouponFragment.newsInstance(0));
        tabFragmentList.add(MyCouponFragment.newsInstance(1));
        tabFragmentList.add(MyCouponFragment.newsInstance(2));
        tabFragmentList.add(MyCouponFragment.newsInstance(3));

        mViewBind.vpCoupon.setEnabled(false);
        mViewBind.vpCoupon.setAdapter(new FragmentStateAdapter(MyCouponActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });
        // Constants.couponTabs needs at least four entries; a shorter array would throw when the
        // mediator asks for a missing position.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> tab.setText(Constants.couponTabs[position]);
        // A limit of 3 keeps the other three pages alive around the one shown, so none of the four
        // fragments is dropped while switching.
        mViewBind.vpCoupon.setOffscreenPageLimit(3);
        TabLayoutMediator mediator = new TabLayoutMediator(mViewBind.tbCoupon, mViewBind.vpCoupon, true, tabConfigurationStrategy);
        // Swiping is disabled, so only tab taps change the page.
        mViewBind.vpCoupon.setUserInputEnabled(false);
        mediator.attach();
    }
}
