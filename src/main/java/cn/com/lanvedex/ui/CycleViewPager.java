/*
 * Builds a banner in code: a full-size ViewPager with a row of dots in its bottom-end corner, fed
 * by setData with image views the caller made and one AdInfo per ad. adIndex maps each pager
 * position to an ad, and both the dot highlight and tap reports use it. In cycle mode an idle
 * listener jumps silently off the two copy pages. The turn runnable advances the pager on the main
 * looper while wheel mode is on. onCreateView must run before setData or setIndicatorCenter, and
 * setCycle must come before setData, which reads it to choose the start page.
 */
package cn.com.lanvedex.ui;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner fragment of the legacy home, takeout and mall screens: swipes through ad pictures with a
 * dot per ad. In cycle mode the caller's view list is [copy of last, ads…, copy of first] and the
 * pager jumps from a copy to the ad it copies, so swiping never ends; in wheel mode it turns a
 * page every setTime milliseconds. A tap reports the ad and the pager position.
 */
public class CycleViewPager extends Fragment {
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private final List<ImageView> views = new ArrayList<>();
    private final List<AdInfo> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean isCycle;
    private boolean isWheel;
    /**
     * Delay in milliseconds. turn reads it each time it reposts itself, so setTime changes the
     * pace from the next tick on.
     */
    private int time = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself whether or not it turned a page, so it keeps ticking until setWheel(false) or
     * onDestroyView removes it. Example in cycle mode with three ads (five views): from page 3 it
     * moves to page 4, the copy of the first ad, and the idle jump then lands on page 1.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (isWheel && views.size() > 1 && viewPager != null) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
            }
            handler.postDelayed(this, time);
        }
    };

    public interface ImageCycleViewListener {
        void onImageClick(AdInfo info, int position, View imageView);
    }

    /** One ad: the picture's URL. */
    public static class AdInfo {
        private String url;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ViewFactory {
        public static ImageView getImageView(Context context, String url) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The picture loads into the returned view asynchronously; centre crop fills the page.
            Glide.with(context).load(url).into(imageView);
            return imageView;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(View.generateViewId());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the pager fills the frame and the dot
        // row wraps its dots. The margins below are raw pixels.
        root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        indicatorLayout = new LinearLayout(inflater.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, 24, 16);
        root.addView(indicatorLayout, lp);
        return root;
    }

    public void setData(List<ImageView> views, List<AdInfo> list, ImageCycleViewListener listener) {
        // The entries are copied into the fragment's own lists, so later changes to the caller's
        // lists don't reach the pager.
        this.views.clear();
        this.views.addAll(views);
        this.infos.clear();
        this.infos.addAll(list);
        this.listener = listener;
        indicatorLayout.removeAllViews();
        // One dot per ad, not per view, so the two copy pages in cycle mode add no dots.
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(indicatorLayout.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(14, 14);
            lp.setMargins(6, 0, 6, 0);
            indicatorLayout.addView(dot, lp);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CycleViewPager.this.views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each position always returns the same caller view. destroyItem must detach it
                // before it can be added to the container again.
                ImageView view = CycleViewPager.this.views.get(position);
                view.setOnClickListener(v -> {
                    // The reported position is the raw pager position, while the ad comes from
                    // adIndex.
                    if (CycleViewPager.this.listener != null && !infos.isEmpty()) {
                        CycleViewPager.this.listener.onImageClick(infos.get(adIndex(position)), position, v);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Cleared first, so calling setData again does not stack a second listener.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(adIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int last = CycleViewPager.this.views.size() - 1;
                // Example with five views (three ads): idle on page 0, the copy of the last ad,
                // jumps without animation to page 3, and idle on page 4 jumps to page 1. Fewer
                // than three views never jump.
                if (isCycle && state == ViewPager.SCROLL_STATE_IDLE && last > 1) {
                    if (viewPager.getCurrentItem() == 0) {
                        viewPager.setCurrentItem(last - 1, false);
                    } else if (viewPager.getCurrentItem() == last) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // In cycle mode with a leading copy, the pager starts on page 1, the first real ad.
        viewPager.setCurrentItem(isCycle && views.size() > 2 ? 1 : 0, false);
        showDot(adIndex(viewPager.getCurrentItem()));
    }

    private int adIndex(int position) {
        // Subtracts the leading copy, then wraps the result into range. Example with three ads and
        // five views: page 0 gives -1, wrapped to ad 2, and page 4 gives 3, wrapped to ad 0. With
        // no ads it returns 0.
        int index = isCycle && views.size() > 2 ? position - 1 : position;
        return infos.isEmpty() ? 0 : (index + infos.size()) % infos.size();
    }

    private void showDot(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the rest are white at half alpha; a new
            // drawable is built for each dot on every call.
            dot.setColor(i == selected ? Color.WHITE : Color.argb(0x80, 0xFF, 0xFF, 0xFF));
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        // Removed first, so repeated calls never run two tickers. The first turn comes one full
        // delay later.
        handler.removeCallbacks(turn);
        if (isWheel) {
            handler.postDelayed(turn, time);
        }
    }

    /** Milliseconds between two turns. */
    public void setTime(int time) {
        this.time = time;
    }

    public void setIndicatorCenter() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorLayout.setLayoutParams(lp);
    }

    /** Hides the banner (no ads). */
    public void hide() {
        // Does nothing until the view exists.
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the ticker so it no longer moves a pager whose view is gone. It does not restart
        // if the view is created again unless setWheel is called.
        handler.removeCallbacks(turn);
        super.onDestroyView();
    }
}
