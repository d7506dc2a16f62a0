/*
 * Binds the goods lines of a refund detail. Each line shows the name, the quantity after a "数量："
 * label, the spec text and an image whose URL is the mall image base plus the item's original_img
 * path.
 */
package cn.com.lanvedex.module.mall.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.RefundDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RefundChildAdapter extends BaseQuickAdapter<RefundDetailsBean.OrderRefundChildBean, BaseViewHolder> {

    public RefundChildAdapter(int layoutResId, List<RefundDetailsBean.OrderRefundChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundDetailsBean.OrderRefundChildBean bean) {


        holder.setText(R.id.tv_name,bean.getGoods_name());
        // The quantity is appended after the label, so 3 shows as "数量：3".
        holder.setText(R.id.tv_num,"数量："+bean.getGoods_num());
        holder.setText(R.id.tv_gg,bean.getSpec_key_name());

        RoundedImageView imageView=holder.getView(R.id.iv_sp_pic);
        // The image URL is built as SrvUrl.mall_img_url followed by the item's original_img.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+bean.getOriginal_img()).view(imageView));

    }
}
