/*
 * Shows the coupon list as four tabs over a ViewPager2, with each page a MallCouponFragment
 * created with its own status argument. The tab titles come from Constants.couponTabs, indexed by
 * page position.
 */
package cn.com.lanvedex.module.mall.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ActivityMallCouponBinding;
import cn.com.lanvedex.module.mall.fragment.MallCouponFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MallCouponActivity extends BaseActivity<ActivityMallCouponBinding> {
    private List<Fragment> tabFragmentList=new ArrayList<>();
    @Override
    protected ActivityMallCouponBinding getViewBinding() {
        return ActivityMallCouponBinding.inflate(getLayoutInflater());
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
        for (int i = 0; i < Constants.couponTabs.length; i++) {
            TabLayout.Tab tab = mViewBind.tbCoupon.newTab().setText(Constants.couponTabs[i]);
            mViewBind.tbCoupon.addTab(tab);
        }
        tabFragmentList.clear();
        // Fragment order must match couponTabs, because the strategy below labels position n with
        // couponTabs[n]. couponTabs therefore needs at least four entries, or labelling throws.
        tabFragmentList.add(MallCouponFragment.newsInstance(-1));
        tabFragmentList.add(MallCouponFragment.newsInstance(0));
        tabFragmentList.add(MallCouponFragment.newsInstance(1));
        tabFragmentList.add(MallCouponFragment.newsInstance(2));

        mViewBind.vpCoupon.setEnabled(false);
        mViewBind.vpCoupon.setAdapter(new FragmentStateAdapter(MallCouponActivity.this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in advance for that position rather than creating a
                // new one.
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }

        });
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
                (tab, position) -> tab.setText(Constants.couponTabs[position]);
        // With four pages, a limit of 3 covers every other page from any position, so pages stay
        // alive once created. Swiping is disabled, so pages change only through tab clicks, which
        // smooth-scroll.
        mViewBind.vpCoupon.setOffscreenPageLimit(3);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.tbCoupon, mViewBind.vpCoupon, true,tabConfigurationStrategy);
        mViewBind.vpCoupon.setUserInputEnabled(false);
        tabLayoutMediator.attach();
    }
}
