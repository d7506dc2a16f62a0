/*
 * Receives a list of image URLs and a start index through its intent and shows one ViewPager page
 * per URL, each loading its picture with Glide. A counter shows the current page, and the title
 * bar's left button closes the screen.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.databinding.ActImagePagerBinding;
import cn.com.lanvedex.databinding.ItemPagerImageBinding;

import com.bumptech.glide.Glide;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures (albums, reviews, goods): swipe between them, pinch to zoom, "n/total"
 * below; opens on the tapped one.
 */
public class BigImagePagerActivity extends BaseActivity<ActImagePagerBinding> {
    /**
     * Intent extra keys shared by the starters and initActivity.
     */
    private static final String URLS = "image_urls";
    private static final String POSITION = "position";

    public static void startImagePagerActivity(Context context, List<String> urls, int position) {
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        context.startActivity(new Intent(context, BigImagePagerActivity.class)
                .putStringArrayListExtra(URLS, new ArrayList<>(urls))
                .putExtra(POSITION, position));
    }

    public static void startImagePagerActivity(Context context, String url) {
        // A single picture opens as a one-page list at index 0.
        startImagePagerActivity(context, java.util.Collections.singletonList(url), 0);
    }

    @Override
    protected ActImagePagerBinding getViewBinding() {
        return ActImagePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        List<String> urls = getIntent().getStringArrayListExtra(URLS);
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The adapter reads the same urls list as the counter, so the page count and the labels
        // always agree.
        mViewBind.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated unattached, then added by hand so that the page view itself is returned
                // as the key; isViewFromObject can therefore compare by identity.
                ItemPagerImageBinding item = ItemPagerImageBinding.inflate(getLayoutInflater(), container, false);
                Glide.with(item.image).load(urls.get(position)).into(item.image);
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing each page the pager drops keeps only the pages it still holds in the
                // container.
                container.removeView((View) object);
            }
        });
        mViewBind.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position starts at 0, so the third page of five reads 3/5.
                mViewBind.tvPageNum.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(POSITION, 0);
        mViewBind.pager.setCurrentItem(position);
        // The label is also set directly, since selecting page 0, which is already current, fires
        // no onPageSelected.
        mViewBind.tvPageNum.setText((position + 1) + "/" + urls.size());
    }
}
