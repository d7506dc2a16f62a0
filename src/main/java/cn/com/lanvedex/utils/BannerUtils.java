/*
 * Supplies BaseBannerUtils with an adapter whose pages are plain images loaded from the URLs as
 * given, with no click handling.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.ui.DefineViewPager;

import java.util.List;

/**
 * A carousel of plain image URLs (the guide and discover pages' banners).
 */
public class BannerUtils extends BaseBannerUtils<String> {

    public BannerUtils(Context context, DefineViewPager viewPager, LinearLayout group, List<String> urls) {
        super(context, viewPager, group, urls);
    }

    @Override
    protected PagerAdapter bindPagerAdapter() {
        return new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AppCompatImageView imageView = new AppCompatImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Position modulo the list size picks the URL, so with three URLs page 5 shows URL
                // 2. The list must not be empty.
                xUitlsImagerLoaderUtils.display(imageView, urls.get(position % urls.size()));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Integer.MAX_VALUE pages make the strip effectively endless. Each page is created
                // on demand and removed again in destroyItem.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }
}
