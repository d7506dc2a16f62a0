/*
 * Shows a user's name, phone and avatar taken from the launching intent, and hosts two evaluation
 * fragments in a swipeable pager under two tabs. onCreate binds the views, fills the header, then
 * builds the tabs and the pager. Listeners in both directions keep the selected tab and the
 * visible page in step.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.BaseTabFragmentPagerAdapter;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.fragment.evalfragment1;
import cn.com.lanvedex.views.takeoutfood.fragment.evalfragment2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluationActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_content)
    ViewPager mViewPager;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.Header)
    ImageView Header;


    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluation);
        // Must run after setContentView and before the bound fields are used below, since it fills
        // them from the inflated layout.
        ButterKnife.bind(this);

        name.setText(getIntent().getStringExtra("name"));
        phone.setText(getIntent().getStringExtra("phone"));
        xUitlsImagerLoaderUtils.display(Header,getIntent().getStringExtra("imageurl"),true);
        initTabview2();

    }

    private void initTabview2() {

        // Tab order must match the fragment list order: tab 0 pairs with evalfragment1 and tab 1
        // with evalfragment2.
        mTabLayout.addTab(mTabLayout.newTab().setText("待评价"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已评价"));

        mFragmentList = new ArrayList<>(2);
        mFragmentList.add(new evalfragment1());
        mFragmentList.add(new evalfragment2());

        mAdapter = new BaseTabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);

        mViewPager.setAdapter(mAdapter);

        // Swiping the pager selects the matching tab, and tapping a tab moves the pager. Both
        // listeners are needed to keep the two in sync.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));


    }

    /**
     * The back icon closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
