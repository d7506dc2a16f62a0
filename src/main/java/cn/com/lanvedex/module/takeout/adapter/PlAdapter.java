/*
 * Shows comment images from URL strings, using the headimg placeholder when loading fails. Tapping
 * a row opens the full-screen viewer, started from the activity passed in, with just that image.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class PlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;

    public PlAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String imageUrl) {
        IHelper.ob().load(ImgC.New(mContext).url(imageUrl).error(R.mipmap.headimg)
                .view((ImageView) baseViewHolder.getView(R.id.image))
        );
        // The whole item view is the tap target, and only this URL is passed, so the viewer does
        // not page to the other images in the list.
        baseViewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mActivity, imageUrl);
            }
        });
    }


}
