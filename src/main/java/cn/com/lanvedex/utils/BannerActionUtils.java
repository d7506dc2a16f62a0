/*
 * Supplies BaseBannerUtils with a pager adapter for action banners. Each page shows one entry's
 * image, loaded from the server's image base plus the entry's path, and a tap opens
 * ActionDetailActivity with that entry's id and title. A practically endless page count lets the
 * pager keep swiping, with each position mapped back onto the list by modulo.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.lanvedex.bean.ActionBannerResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.DefineViewPager;
import cn.com.lanvedex.views.action.ActionDetailActivity;

import java.util.List;

/**
 * The activities tab's carousel: a tap opens that activity's detail.
 */
public class BannerActionUtils extends BaseBannerUtils<ActionBannerResult.DataEntity> {

    public BannerActionUtils(Context context, DefineViewPager viewPager, LinearLayout group, List<ActionBannerResult.DataEntity> urls) {
        super(context, viewPager, group, urls);
    }

    @Override
    protected PagerAdapter bindPagerAdapter() {
        return new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Example with three entries: position 7 maps to entry 1. An empty list would
                // divide by zero here, so at least one entry is needed.
                ActionBannerResult.DataEntity item = urls.get(position % urls.size());
                AppCompatImageView imageView = new AppCompatImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                xUitlsImagerLoaderUtils.display(imageView, SrvUrl.imageUrl + item.getImgurl());
                // The click keeps this page's own entry, so each page opens the action it shows.
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ActionDetailActivity.class);
                    intent.putExtra("actionId", item.getId());
                    intent.putExtra("title", item.getTitle());
                    context.startActivity(intent);
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are built fresh in instantiateItem and removed here, so only the pages the
                // pager keeps around the current one exist at a time.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }
}
