// Stand-in for PhotoPick's PhotoPagerActivity (com.awen.photo.photopick.ui, not served): a ViewPager of the given
// image URLs (loaded with Glide), starting at the given position, with an optional custom overlay layout that
// subclasses supply through setCustomView and reach through getCustomView.
package com.awen.photo.photopick.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.awen.photo.photopick.bean.PhotoPagerBean;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.bumptech.glide.Glide;

public class PhotoPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    protected PhotoPagerBean photoPagerBean;
    protected int currentPosition;
    private FrameLayout root;
    private ViewPager viewPager;
    private View customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPagerBean = new PhotoPagerBean(getIntent().getStringArrayListExtra(PhotoPagerConfig.EXTRA_URLS),
                getIntent().getIntExtra(PhotoPagerConfig.EXTRA_POSITION, 0));
        root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        viewPager = new ViewPager(this);
        root.addView(viewPager);
        setContentView(root);
        setCustomView(0);
        init();
    }

    protected void setCustomView(int layoutid) {
        if (layoutid != 0) {
            customView = LayoutInflater.from(this).inflate(layoutid, root, false);
            root.addView(customView);
        }
    }

    protected View getCustomView() {
        return customView;
    }

    protected void init() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photoPagerBean.getBigImgUrls().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoPagerActivity.this).load(photoPagerBean.getBigImgUrls().get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        currentPosition = photoPagerBean.getPagePosition();
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
