/*
 * Shows two pictures whose URLs arrive as the "image1" and "image2" intent extras, loading each
 * through the shared image helper into its own view. The title bar's back button closes the
 * screen.
 */
package cn.com.lanvedex.module.takeout.activity;

import cn.com.lanvedex.databinding.ActivityBusinessBinding;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class BusinessActivity extends BaseActivity<ActivityBusinessBinding> {

    private String image;
    private String images;

    @Override
    protected ActivityBusinessBinding getViewBinding() {
        return ActivityBusinessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        image = getIntent().getStringExtra("image1");
        images = getIntent().getStringExtra("image2");
        IHelper.ob().load(ImgC.New(mContext).url(image).view(mViewBind.image1));
        IHelper.ob().load(ImgC.New(mContext).url(images).view(mViewBind.image2));
        // The default onLeftClick runs first, and then the screen finishes.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }


}
