/*
 * Binds one purchased item awaiting review per row. Each row shows the order number and total, the
 * goods name, price, quantity, spec text and product image, plus three tap targets whose clicks go
 * to the owner's item child click listener.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallEvaluateListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MallEvaluateListAdapter extends BaseQuickAdapter<MallEvaluateListBean.MallEvaluateChildBean, BaseViewHolder> {

    public MallEvaluateListAdapter(int layoutResId, List<MallEvaluateListBean.MallEvaluateChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallEvaluateListBean.MallEvaluateChildBean item) {
        helper.setText(R.id.tv_order_bh, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_hj, "合计：" + item.getTotal_amount());
        // The status label is fixed to 待评价 (awaiting review) for every row; it is not read from
        // the item.
        helper.setText(R.id.tv_state, "待评价");

        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥"+item.getFinal_price());
        helper.setText(R.id.tv_num, "x"+item.getGoods_num());
        helper.setText(R.id.tv_gg, item.getSpec_key_name());

        RoundedImageView mIvSpPic = helper.getView(R.id.iv_sp_pic);
        // The image URL is the SrvUrl mall image base with the item's original image path appended
        // as is.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+item.getOriginal_img()).view(mIvSpPic));
        helper.addOnClickListener(R.id.tv_qpj);
        helper.addOnClickListener(R.id.tv_zl_yd);
        helper.addOnClickListener(R.id.tv_sq_sh);


        // A true is_return flag gives the button the text 查看售后 (view after-sale); false gives 申请售后
        // (apply for after-sale).
        TextView mTvSqSh = helper.getView(R.id.tv_sq_sh);
        //0申请退货;1查看退货
        if(item.isIs_return())
            mTvSqSh.setText("查看售后");
        else
            mTvSqSh.setText("申请售后");
    }
}
