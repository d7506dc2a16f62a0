/*
 * Binds each url string in the list to one image view through the app's IHelper loader, passing
 * the default picture as the error image.
 */
package cn.com.lanvedex.second.headline.adapter;

import cn.com.lanvedex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

/**
 * Up to three pictures of a headline row; an empty url shows the default picture.
 */
public class HeadPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeadPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind starts a new load into the holder's view, so a recycled row is given its new
        // item's url.
        IHelper.ob().load(ImgC.New(mContext).url(item)
                .view(helper.getView(R.id.imageview)).error(R.mipmap.icon_mr_pic));
    }
}
