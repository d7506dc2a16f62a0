/*
 * Binds the home-page fragment's views from a root view into the fragment's fields, and wires ten
 * of those views to the fragment's onViewClicked; unbind undoes both. The constructor looks up
 * each id under source, casts the view to the field's type and assigns it. Clickable views are
 * also kept in the binding's own view fields so that unbind can later detach their listeners. The
 * layout must already exist under source when the binding is built, and unbind must run exactly
 * once before the views are thrown away; a second call throws.
 */
package cn.com.lanvedex.views.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.UPMarqueeView;
import cn.com.lanvedex.utils.MyScrollView;
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 首页
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HomePageFragment target;

    /**
     * Each of these ten fields holds one view that received a click listener in the constructor.
     * They are kept only so unbind can remove that listener, and nothing else in this class reads
     * them.
     */
    private View view2131297202;
    private View view2131297203;
    private View view2131297204;
    private View view2131297205;
    private View view2131297206;
    private View view2131296314;
    private View view2131297602;
    private View view2131296288;
    private View view2131297603;
    private View view2131296286;

    /**
     * Looks up views in a fixed order. If an id is absent, or a view is not of the expected class,
     * the ButterKnife helpers throw an IllegalStateException whose message includes the quoted
     * field description. Fields bound before that point stay assigned.
     */
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        target.mRvHome1 = Utils.findRequiredViewAsType(source, R.id.rv_home1, "field 'mRvHome1'", RecyclerView.class);
        // For clickable views the lookup is split into findRequiredView and castView, so the same
        // View reference can be cast into the field and also stored for later listener removal.
        View view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'onViewClicked'");
        target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
        view2131297202 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks and forwards the rest through
        // doClick. All ten listeners call the same onViewClicked and pass the clicked view, so the
        // fragment can branch on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'onViewClicked'");
        target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
        view2131297203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image3, "field 'mImage3' and method 'onViewClicked'");
        target.mImage3 = Utils.castView(view, R.id.image3, "field 'mImage3'", ImageView.class);
        view2131297204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image4, "field 'mImage4' and method 'onViewClicked'");
        target.mImage4 = Utils.castView(view, R.id.image4, "field 'mImage4'", ImageView.class);
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image5, "field 'mImage5' and method 'onViewClicked'");
        target.mImage5 = Utils.castView(view, R.id.image5, "field 'mImage5'", ImageView.class);
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
        target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
        target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
        target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
        target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
        target.mZanwulayout = Utils.findRequiredViewAsType(source, R.id.zanwulayout, "field 'mZanwulayout'", LinearLayout.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.mHomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.homeRecyclerview, "field 'mHomeRecyclerview'", RecyclerView.class);
        // The marquee is bound as its concrete UPMarqueeView type, so if the layout declares a
        // different view class at this id, castView fails.
        view = Utils.findRequiredView(source, R.id.MarqueeView, "field 'mMarqueeView' and method 'onViewClicked'");
        target.mMarqueeView = Utils.castView(view, R.id.MarqueeView, "field 'mMarqueeView'", UPMarqueeView.class);
        view2131296314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
        target.mRlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'mRlayout'", LinearLayout.class);
        target.mTabview = Utils.findRequiredViewAsType(source, R.id.hometabview, "field 'mTabview'", TabLayout.class);
        target.mSearch02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'mSearch02'", LinearLayout.class);
        target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'mMyScrollView'", MyScrollView.class);
        target.mSearch01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'mSearch01'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
        target.mHomeFragment = Utils.findRequiredViewAsType(source, R.id.home_fragment, "field 'mHomeFragment'", FrameLayout.class);
        // message here and message2 below are separate views, each with its own red-circle image
        // field; each is stored and detached on its own.
        view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
        target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", ImageView.class);
        view2131297602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRedCircle = Utils.findRequiredViewAsType(source, R.id.redCircle, "field 'mRedCircle'", ImageView.class);
        target.mTitleSearch1 = Utils.findRequiredViewAsType(source, R.id.titleSearch1, "field 'mTitleSearch1'", LinearLayout.class);
        // EditSearch2 here and EditSearch below are both cast to LinearLayout, so the layout must
        // declare them as LinearLayout or a subclass for castView to succeed. Both send their
        // clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.EditSearch2, "field 'mEditSearch2' and method 'onViewClicked'");
        target.mEditSearch2 = Utils.castView(view, R.id.EditSearch2, "field 'mEditSearch2'", LinearLayout.class);
        view2131296288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message2, "field 'mMessage2' and method 'onViewClicked'");
        target.mMessage2 = Utils.castView(view, R.id.message2, "field 'mMessage2'", ImageView.class);
        view2131297603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRedCircle2 = Utils.findRequiredViewAsType(source, R.id.redCircle2, "field 'mRedCircle2'", ImageView.class);
        target.mTitleSearch2 = Utils.findRequiredViewAsType(source, R.id.titleSearch2, "field 'mTitleSearch2'", LinearLayout.class);
        target.mActivities = Utils.findRequiredViewAsType(source, R.id.activities, "field 'mActivities'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.EditSearch, "field 'mEditSearch' and method 'onViewClicked'");
        target.mEditSearch = Utils.castView(view, R.id.EditSearch, "field 'mEditSearch'", LinearLayout.class);
        view2131296286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lb_tp, "field 'mRecyclerView'", RecyclerView.class);
        // mainLine is bound with findRequiredView alone, so it stays a plain View and any view
        // class at this id is accepted.
        target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
        target.rvRmSs = Utils.findRequiredViewAsType(source, R.id.rv_rm_ss, "field 'rvRmSs'", RecyclerView.class);
        target.rvBq = Utils.findRequiredViewAsType(source, R.id.rv_bq, "field 'rvBq'", RecyclerView.class);
        target.rvBkList = Utils.findRequiredViewAsType(source, R.id.rv_db_list, "field 'rvBkList'", RecyclerView.class);
        target.rvGgw = Utils.findRequiredViewAsType(source, R.id.rv_ggw, "field 'rvGgw'", RecyclerView.class);
        target.lineJgqBj = Utils.findRequiredViewAsType(source, R.id.line_jjq_bj, "field 'lineJgqBj'", LinearLayout.class);
        target.lineHomeBj = Utils.findRequiredViewAsType(source, R.id.line_home_bj, "field 'lineHomeBj'", LinearLayout.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.tvCityName2 = Utils.findRequiredViewAsType(source, R.id.tv_city_name2, "field 'tvCityName2'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.gridpager = Utils.findRequiredViewAsType(source, R.id.gridpager, "field 'gridpager'", GridViewPager.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled first, so a second unbind sees null
        // and throws instead of clearing everything again.
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to the constructor
        // must also be added to this list, or it will keep pointing at a destroyed view.
        target.mRvHome1 = null;
        target.mImage1 = null;
        target.mImage2 = null;
        target.mLayout = null;
        target.mImage3 = null;
        target.mImage4 = null;
        target.mImage5 = null;
        target.mText1 = null;
        target.mText2 = null;
        target.mText3 = null;
        target.mText4 = null;
        target.mText5 = null;
        target.mZanwulayout = null;
        target.ivBackground = null;
        target.mHomeRecyclerview = null;
        target.mMarqueeView = null;
        target.mText = null;
        target.mRlayout = null;
        target.mTabview = null;
        target.mSearch02 = null;
        target.mMyScrollView = null;
        target.mSearch01 = null;
        target.mContainer = null;
        target.mHomeFragment = null;
        target.mMessage = null;
        target.mRedCircle = null;
        target.mTitleSearch1 = null;
        target.mEditSearch2 = null;
        target.mMessage2 = null;
        target.mRedCircle2 = null;
        target.mTitleSearch2 = null;
        target.mActivities = null;
        target.mEditSearch = null;
        target.mRecyclerView = null;
        target.mainLine = null;
        target.rlIndicator = null;
        target.rvRmSs = null;
        target.rvBq = null;
        target.rvBkList = null;
        target.rvGgw = null;
        target.lineJgqBj = null;
        target.lineHomeBj = null;
        target.tvCityName = null;
        target.tvCityName2 = null;
        target.smartRefreshLayout = null;
        target.gridpager = null;

        // Removing each listener detaches the anonymous listener, which captures target, from its
        // view. The stored references are then nulled so the binding holds no views either.
        view2131297202.setOnClickListener(null);
        view2131297202 = null;
        view2131297203.setOnClickListener(null);
        view2131297203 = null;
        view2131297204.setOnClickListener(null);
        view2131297204 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131296314.setOnClickListener(null);
        view2131296314 = null;
        view2131297602.setOnClickListener(null);
        view2131297602 = null;
        view2131296288.setOnClickListener(null);
        view2131296288 = null;
        view2131297603.setOnClickListener(null);
        view2131297603 = null;
        view2131296286.setOnClickListener(null);
        view2131296286 = null;
    }
}
