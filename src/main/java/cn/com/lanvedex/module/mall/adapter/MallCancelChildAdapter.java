/*
 * Fills the goods rows of a refund detail with name, price, quantity, spec text and image through
 * the BaseQuickAdapter convert callback.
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

public class MallCancelChildAdapter extends BaseQuickAdapter<RefundDetailsBean.OrderRefundChildBean, BaseViewHolder> {

    public MallCancelChildAdapter(int layoutResId1, List<RefundDetailsBean.OrderRefundChildBean> data) {
        super(layoutResId1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundDetailsBean.OrderRefundChildBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
        helper.setText(R.id.tv_num, "数量：" + item.getGoods_num());
        helper.setText(R.id.tv_gg, item.getSpec_key_name());

        RoundedImageView iv_sp_pic = helper.getView(R.id.iv_sp_pic);
        // original_img is a path that is appended to the mall image base url from SrvUrl.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + item.getOriginal_img()).view(iv_sp_pic));
        // Registers tv_zl_yd as a child view, so taps on it reach the item-child click listener
        // that the owning screen sets on this adapter.
        helper.addOnClickListener(R.id.tv_zl_yd);
    }
}
