/*
 * Runs an endless banner on a DefineViewPager. startPlayBanner builds the dots, installs the
 * subclass's adapter, parks the pager far into its page range and posts the next Runnable on a
 * main-thread Handler, which advances one page every 5000 ms while isRuning is true. A page
 * listener moves the enabled dot by taking positions modulo the entry count. Touches cancel the
 * pending turn and restart it on release. endPlayBanner clears isRuning and removes the callback,
 * so the handler stops posting.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.builder.DefineOnPageChangeLinstner;
import cn.com.lanvedex.ui.DefineViewPager;

import java.util.List;

/**
 * Endless auto-playing banner: the subclass gives the pages, this class turns a page every 5 s
 * (paused while touched) and keeps one dot per entry in the group, the current one enabled.
 */
public abstract class BaseBannerUtils<T> {
    protected Context context;
    protected List<T> urls;
    private DefineViewPager viewPager;
    private LinearLayout group;
    /**
     * Last selected pager position, not reduced; the dot it lights is lastPosition % urls.size().
     */
    private int lastPosition;
    private boolean isRuning;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            if (isRuning) handler.postDelayed(this, 5000);
        }
    };

    public BaseBannerUtils(Context context, DefineViewPager viewPager, LinearLayout group, List<T> urls) {
        this.context = context;
        this.viewPager = viewPager;
        this.group = group;
        this.urls = urls;
    }

    protected abstract PagerAdapter bindPagerAdapter();

    public void startPlayBanner() {
        if (urls == null || urls.size() == 0) return;
        group.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView pointView = new ImageView(context);
            pointView.setBackgroundResource(R.drawable.point_bg);
            pointView.setEnabled(i == 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8));
            params.rightMargin = DensityUtil.dip2px(context, 10);
            group.addView(pointView, params);
        }
        // Starting at 1000 times the entry count leaves room to swipe backwards and lands on entry
        // 0; e.g. with 3 entries the start is 3000, and 3000 % 3 = 0 matches the dot enabled in
        // the loop above.
        lastPosition = 1000 * urls.size();
        viewPager.setAdapter(bindPagerAdapter());
        viewPager.setCurrentItem(lastPosition);
        viewPager.addOnPageChangeListener(new DefineOnPageChangeLinstner() {
            @Override
            public void onPageSelected(int position) {
                // Both lookups reduce modulo the entry count, so any large pager position maps
                // onto one of the dots.
                group.getChildAt(lastPosition % urls.size()).setEnabled(false);
                group.getChildAt(position % urls.size()).setEnabled(true);
                lastPosition = position;
            }
        });
        viewPager.setOnViewPagerTouchListioner(new DefineViewPager.OnTouchListioner() {
            @Override
            public void onActionDown() {
                handler.removeCallbacks(next);
            }

            @Override
            public void onActionMove() {
                handler.removeCallbacks(next);
            }

            @Override
            public void onActionUp() {
                handler.removeCallbacks(next);
                // Resumes only if endPlayBanner has not run, and the full 5 s wait starts again
                // from the moment the finger lifts.
                if (isRuning) handler.postDelayed(next, 5000);
            }
        });
        isRuning = true;
        handler.postDelayed(next, 5000);
    }

    public void endPlayBanner() {
        isRuning = false;
        handler.removeCallbacks(next);
    }
}
