/*
 * Hosts two pages, the user's questions and the user's answers, under a TabLayout with swiping
 * disabled. getTabLayout adds the tabs, fills the fragment list, sets a ViewPager2 adapter over
 * that list and then links tabs and pages with a TabLayoutMediator whose labels come from
 * Constants.questionTabs by position.
 */
package cn.com.lanvedex.second.question.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ActivityMyQuestionBinding;
import cn.com.lanvedex.second.question.fragment.MyAnswerFragment;
import cn.com.lanvedex.second.question.fragment.MyQuestionFragment;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的问答
 */
public class MyQuestionActivity extends BaseActivity<ActivityMyQuestionBinding> {

    //定义一个fragment的集合
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityMyQuestionBinding getViewBinding() {
        return ActivityMyQuestionBinding.inflate(getLayoutInflater());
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
        mViewBind.tbQa.clearFocus();
        for(int i = 0; i< Constants.questionTabs.length; i++){
            TabLayout.Tab tab = mViewBind.tbQa.newTab().setText(Constants.questionTabs[i]);
            mViewBind.tbQa.addTab(tab);
        }

        tabFragmentList.clear();
        tabFragmentList.add(MyQuestionFragment.newsInstance());
        tabFragmentList.add(MyAnswerFragment.newsInstance());

        mViewBind.vpQa.setEnabled(false);
        // createFragment returns the instances already in tabFragmentList, position 0 for
        // questions and 1 for answers, so the page count is two.
        mViewBind.vpQa.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });
        // Labels by page index, so questionTabs needs an entry for each of the two pages; attach()
        // below applies it to the tabs it builds from the adapter.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> tab.setText(Constants.questionTabs[position]);
        // Keeps one page alive on each side, so with two pages both fragments stay in memory while
        // tabs switch.
        mViewBind.vpQa.setOffscreenPageLimit(1);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.tbQa, mViewBind.vpQa, true,strategy);
        //viewPager2 禁止滑动
        mViewBind.vpQa.setUserInputEnabled(false);
        // Attached last, after the adapter is set, so the mediator can read the page count; the
        // true argument makes tab taps smooth-scroll to their page.
        tabLayoutMediator.attach();


    }
}
