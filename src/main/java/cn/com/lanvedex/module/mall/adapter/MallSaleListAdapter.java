/*
 * Binds one after-sale record per row: the order number, total goods price and status name
 * supplied with the record, plus the goods name, price, quantity, spec text and image. It
 * registers no click targets of its own.
 */
package cn.com.lanvedex.module.mall.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallSaleListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MallSaleListAdapter extends BaseQuickAdapter<MallSaleListBean.MallSaleListChildBean, BaseViewHolder> {

    public MallSaleListAdapter(int layoutResId, List<MallSaleListBean.MallSaleListChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallSaleListBean.MallSaleListChildBean item) {
        helper.setText(R.id.tv_order_bh, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_hj, "合计：" + item.getTotal_goods_price());
        // The status text comes straight from the record's status_name, so this adapter holds no
        // mapping from status codes.
        helper.setText(R.id.tv_state, item.getStatus_name());

        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥"+item.getFinal_price());
        helper.setText(R.id.tv_num, "x"+item.getGoods_num());
        helper.setText(R.id.tv_gg, item.getSpec_key_name());

        RoundedImageView mIvSpPic = helper.getView(R.id.iv_sp_pic);
        // The image URL is the SrvUrl mall image base with the record's original image path
        // appended as is.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+item.getOriginal_img()).view(mIvSpPic));
    }
}
