/*
 * Shows the takeout order list as three tabs, each page a TakeOrderAllFragment filtered by an
 * order state: an empty filter, state_noeval and state_refund. TabLayoutMediator links the tab
 * strip to the ViewPager2 and titles each tab from the tabs array. Swiping is disabled, so pages
 * change only when a tab is tapped.
 */
package cn.com.lanvedex.module.takeout.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.databinding.FragmentTakeRunBinding;
import cn.com.lanvedex.module.takeout.fragment.order.TakeOrderAllFragment;

import com.example.base.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class TakeRunFragment extends BaseFragment<FragmentTakeRunBinding> {

    private final String[] tabs = new String[]{"全部", "待评价", "退款"};
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected FragmentTakeRunBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentTakeRunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        getTabLayout();
    }
    private void getTabLayout(){
        mViewBind.homeTab.clearFocus();
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mViewBind.homeTab.newTab().setText(tabs[i]);
            mViewBind.homeTab.addTab(tab);
        }
        // Fragment order must match the tabs array, because the mediator titles tab i with
        // tabs[i]. Position 0 gets the empty filter, and positions 1 and 2 get the named states.
        tabFragmentList.add(TakeOrderAllFragment.newInstance(""));
        tabFragmentList.add(TakeOrderAllFragment.newInstance("state_noeval"));
        tabFragmentList.add(TakeOrderAllFragment.newInstance("state_refund"));


        mViewBind.viewpager.setEnabled(false);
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
        // The true argument makes the mediator rebuild the tabs when the adapter's data changes.
        // attach() runs after the adapter is set, which the mediator requires.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.homeTab, mViewBind.viewpager, true, tabConfigurationStrategy);
        mViewBind.viewpager.setUserInputEnabled(false);
        tabLayoutMediator.attach();
    }
}
