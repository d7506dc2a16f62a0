/*
 * Order list screen with six tabs, each backed by an OrderListFragment built with a status string,
 * inside a ViewPager2 the user cannot swipe. TabLayoutMediator keeps tab and page in step, and a
 * selection listener switches each tab's text style between selected and unselected. The caller
 * picks the opening tab through the string extra selectTab.
 */
package cn.com.lanvedex.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ActivityAllOrderListBinding;
import cn.com.lanvedex.fragment.OrderListFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 全部订单
 */
public class AllOrderListActivity extends BaseActivity<ActivityAllOrderListBinding> {

    /**
     * Tab labels in display order; this array also labels the tabs again through the mediator's
     * strategy.
     */
    private final String[] tabs = new String[]{"全部", "待支付", "处理中", "待核销", "已完成", "退款单"};
    /**
     * Index i in this list is the page for tabs[i], so both must keep the same length and order.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityAllOrderListBinding getViewBinding() {
        return ActivityAllOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        getTabLayout();
        // selectTab must be a decimal string from 0 to 5, since it goes through parseInt and then
        // getTabAt.
        String selectTab = getIntent().getStringExtra("selectTab");
        //先选中第二个tab，再切换到传入的tab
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
            TabLayout.Tab tab = mViewBind.orderTab.newTab().setText(tabs[i]);
            mViewBind.orderTab.addTab(tab);

        }

        // The arguments do not follow tab position: tab 2 (处理中) gets "5", tab 3 (待核销) gets "2",
        // tab 4 (已完成) gets "4" and tab 5 (退款单) gets "3".
        tabFragmentList.add(OrderListFragment.newInstance("0"));
        tabFragmentList.add(OrderListFragment.newInstance("1"));
        tabFragmentList.add(OrderListFragment.newInstance("5"));
        tabFragmentList.add(OrderListFragment.newInstance("2"));
        tabFragmentList.add(OrderListFragment.newInstance("4"));
        tabFragmentList.add(OrderListFragment.newInstance("3"));
        mViewBind.viewpager.setEnabled(false);
        //缓存  tab的数量
        mViewBind.viewpager.setOffscreenPageLimit(3);
        // createFragment hands back the prebuilt instance from the list rather than building a new
        // fragment.
        mViewBind.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });

        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> tab.setText(tabs[position]);
        // Attaching the mediator rebuilds the tabs from the adapter through the strategy, so the
        // labels come from tabs again. The true argument makes it rebuild them whenever the
        // adapter's data changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.orderTab, mViewBind.viewpager, true, tabConfigurationStrategy);
        // With swiping off, pages change only through tab selection.
        mViewBind.viewpager.setUserInputEnabled(false);
        tabLayoutMediator.attach();
        //tab监听
        mViewBind.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets tab_text_layout as its custom view the first time it is selected or
                // unselected; the text1 view inside it then receives the matching style.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                tabTextView.setTextAppearance(mContext, R.style.TabTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                tabTextView.setTextAppearance(mContext, R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
