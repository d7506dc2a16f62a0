/*
 * Shows the user's group-buy orders as five tabs over a ViewPager2. Each page is a list fragment
 * created with a status index from "0" to "4". initActivity wires the back arrow, builds tabs and
 * pages, then selects the tab named by the "selectTab" extra. Selecting or unselecting a tab
 * switches its text between two styles through a custom tab view. Swiping is turned off, so pages
 * change only by tapping tabs, which the TabLayoutMediator keeps in step with the pager.
 */
package cn.com.lanvedex.group;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityGroupOrderListBinding;
import cn.com.lanvedex.fragment.GroupOrderListFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团购订单
 */
public class GroupOrderListActivity extends BaseActivity<ActivityGroupOrderListBinding> {

    /**
     * Tab titles; their order must match the fragment positions in tabFragmentList, because the
     * mediator labels page n with tabs[n].
     */
    private final String[] tabs = new String[]{"全部", "待支付", "待使用", "待评价", "退款/售后"};
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityGroupOrderListBinding getViewBinding() {
        return ActivityGroupOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        getTabLayout();
        String selectTab = getIntent().getStringExtra("selectTab");
        // Tab 0 is already selected once the mediator attaches, so selecting it again would only
        // fire onTabReselected. Selecting tab 1 first makes the target selection fire
        // onTabSelected and apply the selected style. The extra must be a numeric string from 0 to
        // 4, or parseInt or the tab lookup fails.
        mViewBind.orderTab.getTabAt(1).select();
        mViewBind.orderTab.getTabAt(Integer.parseInt(selectTab)).select();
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

    private void getTabLayout() {
        mViewBind.orderTab.clearFocus();
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mViewBind.orderTab.newTab()
                    .setText(tabs[i]);
            mViewBind.orderTab.addTab(tab);
        }
        // Each fragment gets the status index as a string equal to its page position, so page 2,
        // labeled 待使用, receives "2".
        tabFragmentList.add(GroupOrderListFragment.newInstance("0"));
        tabFragmentList.add(GroupOrderListFragment.newInstance("1"));
        tabFragmentList.add(GroupOrderListFragment.newInstance("2"));
        tabFragmentList.add(GroupOrderListFragment.newInstance("3"));
        tabFragmentList.add(GroupOrderListFragment.newInstance("4"));
        //禁止滑动
        mViewBind.viewpager.setEnabled(false);
        //viewpager预加载前后三个界面
        mViewBind.viewpager.setOffscreenPageLimit(3);
        mViewBind.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position rather than creating one;
                // getItemCount reads the same list, so both stay consistent.
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> {
            tab.setText(tabs[position]);
        };
        TabLayoutMediator mediator = new TabLayoutMediator(mViewBind.orderTab, mViewBind.viewpager,
                true, tabConfigurationStrategy);
        // Together with setEnabled(false), this blocks swipe gestures on the pager.
        mViewBind.viewpager.setUserInputEnabled(false);
        // attach rebuilds the TabLayout's tabs from the adapter, one per page and labeled by the
        // strategy above, and links tab selection to page selection.
        mediator.attach();
        //监听切换tab
        mViewBind.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs have no custom view at first; the layout is set on the first selection or
                // unselection so its text1 TextView can take the style.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(mContext, R.style.GroupTabTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1))
                        .setTextAppearance(mContext, R.style.GroupTabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
