/*
 * Shows one picture per row by handing the item's image URL and the row's image view to the shared
 * image loader; nothing else is bound.
 */
package cn.com.lanvedex.second.headline.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class HeadDetailsPicAdapter extends BaseQuickAdapter<HeadDetailsBean.HeadDetPicBean, BaseViewHolder> {
    public HeadDetailsPicAdapter(int layoutResId, List<HeadDetailsBean.HeadDetPicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadDetailsBean.HeadDetPicBean item) {
        // No placeholder or error drawable is set here, so a failed load gets no fallback from
        // this adapter.
        IHelper.ob().load(ImgC.New(mContext).url(item.getHeadimgurl())
                .view(helper.getView(R.id.riv_image)));
    }
}
