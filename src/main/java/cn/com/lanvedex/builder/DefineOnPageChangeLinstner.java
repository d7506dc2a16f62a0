package cn.com.lanvedex.builder;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change listener whose methods do nothing, so callers override only the ones they need.
 */
public abstract class DefineOnPageChangeLinstner implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
