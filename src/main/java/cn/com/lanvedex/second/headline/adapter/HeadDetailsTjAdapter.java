/*
 * Binds recommended entries: each row shows the nested detail's title and a thumbnail taken from
 * the first URL in the item's image list.
 */
package cn.com.lanvedex.second.headline.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class HeadDetailsTjAdapter extends BaseQuickAdapter<HeadDetailsBean.HeadDetTjBean, BaseViewHolder> {
    public HeadDetailsTjAdapter(int layoutResId, List<HeadDetailsBean.HeadDetTjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadDetailsBean.HeadDetTjBean item) {
        helper.setText(R.id.tv_tj_title, item.getDetail().getTitle());
        // Only the first image is used. A row with an empty list still makes a load call, with an
        // empty URL, and both branches give the same error drawable.
        if (item.getImgs().size() > 0) {
            IHelper.ob().load(ImgC.New(mContext).url(item.getImgs().get(0))
                    .view(helper.getView(R.id.imageview)).error(R.mipmap.icon_mr_pic));
        } else {
            IHelper.ob().load(ImgC.New(mContext).url("")
                    .view(helper.getView(R.id.imageview)).error(R.mipmap.icon_mr_pic));
        }
    }
}
