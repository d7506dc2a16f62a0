/*
 * Home banner pager. It supplies an adapter that reports Integer.MAX_VALUE pages so the pager can
 * keep scrolling, and maps each page position onto the banner list by modulo. Each page is an
 * image view loaded from home_photoserver plus the entry's image URL, and a tap passes that entry
 * to BannerItemClickUtil.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.DefineViewPager;

import java.util.List;

/**
 * Banner轮播管理
 */
public class BannerHomeUtils extends BaseBannerUtils<BannerResult.DataEntity> {

    public BannerHomeUtils(Context context, DefineViewPager viewPager, LinearLayout group, List<BannerResult.DataEntity> urls) {
        super(context, viewPager, group, urls);
    }

    @Override
    protected PagerAdapter bindPagerAdapter() {
        return new MyPageAdapter();
    }

    class MyPageAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // context and urls come from the base class, and the image-load cast needs context to
            // be an Activity. Example: with 3 entries, page 7 shows and opens entry 7 % 3 = 1.
            AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            // With an empty list no image is loaded, and a tap does nothing.
            if (urls.size() > 0) {
                xUitlsImagerLoaderUtils.display((Activity) context, imageView,
                        SrvUrl.home_photoserver + urls.get(position % urls.size()).getAdcontent().getImage_url());
            }
            container.addView(imageView);
            imageView.setOnClickListener(v -> {
                if (urls.size() > 0) {
                    BannerItemClickUtil.bannerClick(urls.get(position % urls.size()), context);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((ImageView) object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity compare
            // matches a page to its view.
            return arg0 == arg1;
        }

    }
}
