/*
 * Hosts a four-tab screen whose tab selection swaps fragments inside one container, plus a back
 * button and a search entry. onCreate inflates the layout, binds the views, installs homeFragment1
 * directly and builds the tabs. After a short post, it selects the tab given by the "index" intent
 * extra. Each tab switch runs one transaction that hides every fragment created so far, then
 * either adds the tab's fragment on its first visit or shows the existing one, so fragments keep
 * their state between switches. A location helper is also started on creation.
 */
package cn.com.lanvedex.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.fragment.Home.Found.homeFragment8;
import cn.com.lanvedex.views.fragment.Home.homeFragment1;
import cn.com.lanvedex.views.fragment.Home.homeFragment2;
import cn.com.lanvedex.views.fragment.Home.homeFragment3;
import cn.com.lanvedex.views.fragment.Home.homeFragment4;
import cn.com.lanvedex.views.fragment.Home.homeFragment5;
import cn.com.lanvedex.views.fragment.Home.homeFragment6;
import cn.com.lanvedex.views.fragment.Home.homeFragment7;
import cn.com.lanvedex.views.temple.TempleSearchActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;

public class HomoActivity extends BaseActivity {

    /**
     * Reference to this activity, used as the context for the location helper.
     */
    private HomoActivity activity;
    private LoactionUtils locationUtils;
    /**
     * Tab position requested by the caller through the "index" extra, or -1 when the extra is
     * absent. It is read once in onCreate and used once by the posted selection.
     */
    private int index;
    /**
     * One fragment per tab, created on first selection and reused afterwards; null means it has
     * not been added yet. Within this class, only fields 1, 2, 3 and 6 are ever assigned.
     */
    private homeFragment1 mHomeFragment1;
    private homeFragment2 mHomeFragment2;
    private homeFragment3 mHomeFragment3;
    private homeFragment4 mHomeFragment4;
    private homeFragment5 mHomeFragment5;
    private homeFragment6 mHomeFragment6;
    private homeFragment7 mHomeFragment7;
    private homeFragment8 mHomeFragment8;

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.EditSearch2)
    AppCompatTextView mEditSearch2;
    @BindView(R.id.tabview)
    TabLayout mTabview;
    @BindView(R.id.fragment)
    FrameLayout mHomeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homo);
        ButterKnife.bind(this);
        activity = this;
        //  要选中的标签页
        index = getIntent().getIntExtra("index", -1);
        // The first fragment is placed with replace rather than add, so anything the container
        // already holds is swapped out. Because mHomeFragment1 is then non-null, returning to tab
        // 0 shows this instance instead of adding a second one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mHomeFragment1 = new homeFragment1();
        transaction.replace(R.id.fragment, mHomeFragment1);
        transaction.commit();
        //  定义TabLayout
        initTablayout();
        //  定位

        locationUtils = new LoactionUtils(activity);
        locationUtils.startLoaction();

        // Selection is posted rather than done inline, so it runs after onCreate has returned and
        // the listener is attached. getTabAt returns null for -1 or any position past the last
        // tab, which leaves the first tab selected. For index 0 the tab is already selected, so
        // only the empty onTabReselected runs. For index 2, the listener hides homeFragment1 and
        // adds a new homeFragment3.
        mTabview.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tab = mTabview.getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
            }
        }, 10);
        // The second call overrides the first, so the tab gravity in effect is GRAVITY_FILL.
        mTabview.setTabGravity(TabLayout.GRAVITY_CENTER);
        mTabview.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    private void initGPS() {
        AMapLocationListener aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                if (null != loc) {
                    Log.e("TAG", loc.getErrorCode() + "定位结果码");
                    //解析定位结果
                    Constant.jingdu = loc.getLongitude();//经度
                    Constant.weidu = loc.getLatitude();//纬度
                    Constant.Longitude = loc.getLongitude();//经度
                    Constant.Latitude = loc.getLatitude();//纬度
                    loc.getErrorCode();
                }
            }
        };
    }

    /**
     * Adds the four tabs before attaching the listener, so TabLayout's automatic selection of the
     * first added tab does not start a transaction; the homeFragment1 placed in onCreate already
     * covers position 0.
     */
    private void initTablayout() {
        mTabview.addTab(mTabview.newTab().setText("酒店"));
        mTabview.addTab(mTabview.newTab().setText("景点/门票"));
        mTabview.addTab(mTabview.newTab().setText("出行"));
        mTabview.addTab(mTabview.newTab().setText("活动"));
        mTabview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Positions 0 to 2 map to homeFragment1, homeFragment2 and homeFragment3, while
                // position 3 maps to homeFragment6. Any other position commits an empty
                // transaction.
                switch (tab.getPosition()) {
                    case 0:
                        // Hiding everything and then adding or showing in the same transaction
                        // leaves only the chosen fragment visible after the commit.
                        hideFragment(transaction);
                        if (mHomeFragment1 == null) {
                            mHomeFragment1 = new homeFragment1();
                            transaction.add(R.id.fragment, mHomeFragment1);
                        } else {
                            transaction.show(mHomeFragment1);
                        }
                        break;
                    case 1:
                        hideFragment(transaction);
                        if (mHomeFragment2 == null) {
                            mHomeFragment2 = new homeFragment2();
                            transaction.add(R.id.fragment, mHomeFragment2);
                        } else {
                            transaction.show(mHomeFragment2);
                        }
                        break;
                    case 2:
                        hideFragment(transaction);
                        if (mHomeFragment3 == null) {
                            mHomeFragment3 = new homeFragment3();
                            transaction.add(R.id.fragment, mHomeFragment3);
                        } else {
                            transaction.show(mHomeFragment3);
                        }
                        break;
                    case 3:
                        hideFragment(transaction);
                        if (mHomeFragment6 == null) {
                            mHomeFragment6 = new homeFragment6();
                            transaction.add(R.id.fragment, mHomeFragment6);
                        } else {
                            transaction.show(mHomeFragment6);
                        }
                        break;
                }
                // commit is asynchronous; the hide, add and show steps take effect when the
                // FragmentManager next runs its pending transactions.
                transaction.commit();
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
     * Reached through the binding's click listeners. The back view closes this activity, and the
     * search view opens TempleSearchActivity with no extras.
     */
    @OnClick({R.id.back, R.id.EditSearch2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.EditSearch2:
                startActivity(new Intent(this, TempleSearchActivity.class));
                break;
        }
    }

    /**
     * Queues a hide for every fragment field that is non-null, whether or not it is currently
     * visible, so the caller does not need to know which tab was active. Hiding a fragment that is
     * already hidden has no visible effect.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment1 != null) {
            transaction.hide(mHomeFragment1);
        }
        if (mHomeFragment2 != null) {
            transaction.hide(mHomeFragment2);
        }
        if (mHomeFragment3 != null) {
            transaction.hide(mHomeFragment3);
        }
        if (mHomeFragment4 != null) {
            transaction.hide(mHomeFragment4);
        }
        if (mHomeFragment5 != null) {
            transaction.hide(mHomeFragment5);
        }
        if (mHomeFragment6 != null) {
            transaction.hide(mHomeFragment6);
        }
        if (mHomeFragment7 != null) {
            transaction.hide(mHomeFragment7);
        }
        if (mHomeFragment8 != null) {
            transaction.hide(mHomeFragment8);
        }
    }

}
