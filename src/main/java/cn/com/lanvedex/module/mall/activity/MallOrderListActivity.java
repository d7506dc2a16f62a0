/*
 * Order list screen with six tabs over a ViewPager2 that cannot be swiped. Pages are built up
 * front: three MallOrderListFragment instances filtered by a status string (the empty string for
 * all orders), then the evaluate and after-sale fragments. TabLayoutMediator links the tabs to the
 * pages and titles each tab from tabs by position. A selection listener switches each tab's text
 * style between selected and unselected.
 */
package cn.com.lanvedex.module.mall.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityMallOrderListBinding;
import cn.com.lanvedex.module.mall.fragment.MallAfterSaleListFragment;
import cn.com.lanvedex.module.mall.fragment.MallEvaluateListFragment;
import cn.com.lanvedex.module.mall.fragment.MallOrderListFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class MallOrderListActivity extends BaseActivity<ActivityMallOrderListBinding> {
    /**
     * Must stay in the same order as tabFragmentList, because both the adapter and the mediator
     * match titles to pages by position.
     */
    private final String[] tabs = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "售后"};
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityMallOrderListBinding getViewBinding() {
        return ActivityMallOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        getTabLayout();
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    /**
     * 添加Tab
     */
    private void getTabLayout() {
        mViewBind.orderTab.clearFocus();
        // These tabs are temporary: attach() clears the TabLayout and rebuilds one tab per adapter
        // page, with titles from the strategy below.
        for (int i = 0; i < tabs.length; i++) {
            //添加TabItem
            TabLayout.Tab tabItem = mViewBind.orderTab.newTab()
                    .setText(tabs[i]);
            mViewBind.orderTab.addTab(tabItem);
        }
        // Only four of the six tabs use the status filter; the empty string stands for the
        // unfiltered "全部" tab.
        tabFragmentList.add(MallOrderListFragment.newInstance(""));
        tabFragmentList.add(MallOrderListFragment.newInstance("WAITPAY"));
        tabFragmentList.add(MallOrderListFragment.newInstance("WAITSEND"));
        tabFragmentList.add(MallOrderListFragment.newInstance("WAITRECEIVE"));
        tabFragmentList.add(new MallEvaluateListFragment());
        tabFragmentList.add(new MallAfterSaleListFragment());

        //viewPager2 设置滑动不能
        mViewBind.viewpager.setEnabled(false);
        // Returns the prebuilt fragments by position, so the page count is the list size, six
        // here.
        mViewBind.viewpager.setAdapter(new FragmentStateAdapter(this) {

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
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy =
                (tab, position) -> tab.setText(tabs[position]);

        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.orderTab, mViewBind.viewpager, true, tabConfigurationStrategy);
        // This call is what blocks swiping, so pages change only when a tab is tapped.
        mViewBind.viewpager.setUserInputEnabled(false);
        tabLayoutMediator.attach();


        /**
         * 添加Tab的选择监听器
         */
        mViewBind.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is set on first use by either callback, so a tab gets its layout
                // whether it is selected or unselected first; text1 must exist in tab_text_layout.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(mContext, R.style.TabTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Resets the style of the tab being left, so only the current tab shows the
                // TabTextSize style.
                textView.setTextAppearance(mContext, R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
