/*
 * Banner page holder: it inflates banner_item_padding and keeps its image view, then on bind loads
 * the entry's background image into that view with corner radius 5. createView must run before
 * onBind, since onBind draws into the view found there.
 */
package cn.com.lanvedex.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.DiscoverResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

public class BannerPaddingViewHolder implements MZViewHolder<DiscoverResult.DataEntity.GuiderEntity> {
    private AppCompatImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_padding, null);
        mImageView = (AppCompatImageView) view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, DiscoverResult.DataEntity.GuiderEntity data) {
        // The context is cast to Activity, so binding needs an Activity context.
        xUitlsImagerLoaderUtils.displayRound((Activity) context, mImageView, data.getBackgroundimg(),5);
    }
}
