/*
 * Second search screen with four tabs, each a HomeSearchTwoFragment created with its own string
 * argument, shown in a ViewPager2 with swiping turned off so only tab taps change pages. The back
 * and search buttons both post a SearchEvent on LiveEventBus's "SearchBack" channel before
 * finishing. Back always sends type 0, while search sends type 1 with the "content" extra when
 * that extra is non-empty. Selecting or unselecting a tab gives it a custom text view and switches
 * the text style.
 */
package cn.com.lanvedex.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.event.SearchEvent;
import cn.com.lanvedex.databinding.ActivityHomeSearchTwoBinding;
import cn.com.lanvedex.fragment.HomeSearchTwoFragment;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchTwoActivity extends BaseActivity<ActivityHomeSearchTwoBinding> {

    /**
     * Tab titles. Their order must match tabFragmentList, because the mediator's strategy indexes
     * this array by page position.
     */
    private final String[] tabs = {"综合", "景点", "酒店", "头条"};
    private List<Fragment> tabFragmentList = new ArrayList<>();
    /**
     * Read once from the intent and never updated on this screen, so the search button always
     * returns this initial value.
     */
    private String searchContent;

    @Override
    protected ActivityHomeSearchTwoBinding getViewBinding() {
        return ActivityHomeSearchTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_black_F7F7F7)
                .statusBarColor(R.color.color_black_F7F7F7)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initActivity() {
        searchContent = getIntent().getStringExtra("content");

        setOnClick();
        getTabLayout();
    }


    private void setOnClick() {
        mViewBind.back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchEvent searchEvent = new SearchEvent(); //0：无搜索内容   1：有内容 ,需要传递键值
                searchEvent.setType(0);
                LiveEventBus.get("SearchBack").post(searchEvent);
                finish();
            }
        });

        mViewBind.tvSearch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchEvent searchEvent = new SearchEvent(); //0：无搜索内容   1：有内容 ,需要传递键值
                // A missing or empty "content" extra is reported as type 0, the same as pressing
                // back.
                if (TextUtils.isEmpty(searchContent)) {
                    searchEvent.setType(0);

                } else {
                    searchEvent.setType(1);
                    searchEvent.setContent(searchContent);
                }
                LiveEventBus.get("SearchBack").post(searchEvent);
                finish();
            }
        });
    }

    private void getTabLayout() {

        mViewBind.orderTab.clearFocus();

        // These manually added tabs do not last: TabLayoutMediator.attach() removes all tabs and
        // recreates them from the adapter using the strategy below.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mViewBind.orderTab.newTab().setText(tabs[i]);
            mViewBind.orderTab.addTab(tab);
        }

        // The argument order lines up with the tabs array, so index 0 is "综合" with an empty
        // argument, and so on; both lists must stay the same length.
        tabFragmentList.add(HomeSearchTwoFragment.newInstance(""));
        tabFragmentList.add(HomeSearchTwoFragment.newInstance("WAITPAY"));
        tabFragmentList.add(HomeSearchTwoFragment.newInstance("WAITSEND"));
        tabFragmentList.add(HomeSearchTwoFragment.newInstance("WAITRECEIVE"));

        mViewBind.viewpager.setEnabled(false);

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

        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> {
            tab.setText(tabs[position]);
        };

        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the adapter
        // reports data changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mViewBind.orderTab,
                mViewBind.viewpager, true, tabConfigurationStrategy);

        // Disables swiping, so pages change only through tab selection.
        mViewBind.viewpager.setUserInputEnabled(false);

        tabLayoutMediator.attach();
        //设置监听
        mViewBind.orderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is created on first use, so the text1 lookup below finds the
                // TextView inside tab_text_layout.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                // Uses the older setTextAppearance(Context, int) overload to apply the selected
                // style; unselected tabs get TabLayoutTextUnSelected instead.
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
