/*
 * Shows two images whose URLs arrive as the intent extras image1 and image2. Glide loads each one
 * as a bitmap into its own view, and the screen closes when the back image is tapped.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.CornerTransform;
import cn.com.lanvedex.utils.DensityUtil;
import cn.com.lanvedex.views.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BusinessActivity extends BaseActivity {
    @BindView(R.id.taback)
    ImageView taback;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    private String image;
    private String images;
/**
 * Used as the Glide context and for the dp conversion.
 */
private  BusinessActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        ButterKnife.bind(this);
        activity = this;
        image = getIntent().getStringExtra("image1");
        images = getIntent().getStringExtra("image2");

        // The transformation gets a radius converted from 0 dp and is shared by both requests
        // below.
        CornerTransform transformation1 = new CornerTransform(activity, DensityUtil.dip2px(activity, 0));
        //只是绘制左上角和右上角圆角
        transformation1.setExceptCorner(false, false, true, true);
        // The same drawable shows while loading and on failure; override asks Glide for a 180 by
        // 130 pixel bitmap.
        RequestOptions mOptions1 = new RequestOptions()
                .error(R.drawable.picloading)
                .placeholder(R.drawable.picloading)
                .transforms(transformation1).override(180, 130);
        Glide.with(activity)
                .asBitmap()
                .load(image)
                .apply(mOptions1)
                .into(image1);

        // Same settings as the first options, reusing transformation1.
        RequestOptions mOptions2 = new RequestOptions()
                .error(R.drawable.picloading)
                .placeholder(R.drawable.picloading)
                .transforms(transformation1).override(180, 130);
        Glide.with(activity)
                .asBitmap()
                .load(images)
                .apply(mOptions2)
                .into(image2);
    }

    /**
     * Tapping the back image just finishes the activity.
     */
    @OnClick(R.id.taback)
    public void onViewClicked() {
        finish();
    }
}
