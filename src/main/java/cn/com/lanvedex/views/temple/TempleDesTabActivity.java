/*
 * Hosts a temple's four tabs (news, introduction, masters and prayer) in a ViewPager linked to a
 * scrollable TabLayout, starting on the page given by the "select" extra. The fragments are
 * created once in init and held in items, which the pager adapter reads for both titles and pages.
 * templeId and templeName are public fields filled from the Intent. The title-bar button is
 * visible only on the prayer tab and toggles the prayer fragment's list style.
 */
package cn.com.lanvedex.views.temple;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.fragment.temple.TempleIntroduceFragment;
import cn.com.lanvedex.views.fragment.temple.TempleMageFragment;
import cn.com.lanvedex.views.fragment.temple.TempleNewsFragment;
import cn.com.lanvedex.views.fragment.temple.TemplePreyFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TempleDesTabActivity extends BaseActivity {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.homeIndex)
    AppCompatTextView homeIndex;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.tabLayoutTemple)
    TabLayout tabLayoutTemple;
    @BindView(R.id.viewPagerTemple)
    ViewPager viewPagerTemple;
    /**
     * The order of this list fixes the tab positions. Index 3 is the prayer tab that both
     * title-button checks compare against.
     */
    private List<Pair<String, Fragment>> items;
    public String templeName;
    public String templeId;
    /**
     * Kept separately from items so the title button can call switchListStyle directly.
     */
    private TemplePreyFragment templePreyFragment;
    /**
     * Tracks which icon is showing: true means qiehuan1 and false means qiehuan2. Each click flips
     * the icon, this flag and the fragment's style together.
     */
    private   boolean isRandom = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templedestab);
        ButterKnife.bind(this);
        templeId = getIntent().getStringExtra("templeId");
        templeName = getIntent().getStringExtra("templeName");
        int select = getIntent().getIntExtra("select",0);
        titleText.setText(templeName);
        tabLayoutTemple.setTabMode(TabLayout.MODE_SCROLLABLE);
        // init must run before setAdapter, because the adapter reads items for getCount and the
        // page titles.
        init();
        viewPagerTemple.setAdapter(new NewsPageAdapter(getSupportFragmentManager()));
        tabLayoutTemple.setupWithViewPager(viewPagerTemple);
        // The listener is added only after this call, so the starting tab's title-button state
        // comes from the check below rather than from onTabSelected.
        viewPagerTemple.setCurrentItem(select);
        if (viewPagerTemple.getCurrentItem()==3){
            titleRight.setVisibility(View.VISIBLE);
            titleRight.setImageResource(R.drawable.qiehuan1);
        }else {
            titleRight.setVisibility(View.GONE);
        }
        tabLayoutTemple.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition()==3){
                    titleRight.setVisibility(View.VISIBLE);
                    titleRight.setImageResource(R.drawable.qiehuan1);
                }else {
                    titleRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Creates one instance of each fragment up front. The pager reuses these instances instead of
     * creating new ones per position.
     */
    private void init() {
        items = new ArrayList<>();
        items.add(new Pair<String, Fragment>("新闻", new TempleNewsFragment()));
        items.add(new Pair<String, Fragment>("简介", new TempleIntroduceFragment()));
        items.add(new Pair<String, Fragment>("法师", new TempleMageFragment()));
        items.add(new Pair<String, Fragment>("祈福", templePreyFragment = new TemplePreyFragment()));
    }

    @OnClick({R.id.back, R.id.add, R.id.titleRight,R.id.homeIndex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.homeIndex:
                finishedActivity();
                break;
            case R.id.titleRight:
                // Both branches call switchListStyle. Only the icon and flag differ, so the icon
                // reflects which of the two styles is current.
                if (isRandom) {
                    titleRight.setImageResource(R.drawable.qiehuan2);
                    templePreyFragment.switchListStyle();
                    isRandom = false;
                } else {
                    titleRight.setImageResource(R.drawable.qiehuan1);
                    templePreyFragment.switchListStyle();
                     isRandom = true;
                }
                break;
        }
    }
    /**
     * Returns the stored fragments from items rather than creating them per position, so each tab
     * keeps a single instance.
     */
    public class NewsPageAdapter extends FragmentPagerAdapter {
        public NewsPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            // Returns 0 while items is still null, i.e. before init has run.
            return items == null ? 0 : items.size();
        }

        /**
         * Overrides the default with an empty body, so fragments are not detached as pages scroll
         * out of the pager's range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

}
