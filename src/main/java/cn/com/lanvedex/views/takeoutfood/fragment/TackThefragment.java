/*
 * Builds a three-page tabbed pager inside this fragment. initTabview2 adds three tabs, creates
 * three child fragments in the same order, and gives them to a pager adapter backed by the child
 * fragment manager. Two listeners keep the selected tab and the visible page in step both ways.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.BaseTabFragmentPagerAdapter;
import cn.com.lanvedex.views.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TackThefragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_content)
    ViewPager mViewPager;
    private String[] title = {"全部", "待评价", "退款"};
    private FragmentPagerAdapter mAdapter;
    private FragmentActivity activity;
    private List<Fragment> mFragmentList;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("sss", "123");
        View view = inflater.inflate(R.layout.fragment_take_all, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);

        initTabview2();

        return view;
    }

    private void initTabview2() {

        // Tabs are added by hand rather than derived from the adapter, so tab index i lines up
        // with list position i only while both are kept in the same order.
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待评价"));
        mTabLayout.addTab(mTabLayout.newTab().setText("退款"));

        //fragment
        mFragmentList = new ArrayList<>(3);
        // The order here must match the tabs above; a page inserted or swapped here alone would
        // sit under the wrong title.
        mFragmentList.add(new thefragment1());
        mFragmentList.add(new thefragment2());
        mFragmentList.add(new thefragment3());

        //adapter
        mAdapter = new BaseTabFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        TabLayout tb_pages = mTabLayout;
        ViewPager vp_pages = mViewPager;
        // The adapter was built on getChildFragmentManager, so the page fragments are nested under
        // this fragment and follow its lifecycle.
        vp_pages.setAdapter(mAdapter);
        // Swiping the pager selects the matching tab.
        vp_pages.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tb_pages));
        // Tapping a tab moves the pager to the same index; together with the listener above this
        // keeps both indexes equal.
        tb_pages.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vp_pages));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }



}
