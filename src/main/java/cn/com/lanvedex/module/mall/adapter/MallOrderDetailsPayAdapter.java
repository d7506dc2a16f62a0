/*
 * Binds the goods list of an order still awaiting payment: name, price, quantity, spec text, and
 * the product image built from the mall image base URL plus the item's image path.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallOrderDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MallOrderDetailsPayAdapter extends BaseQuickAdapter<MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean, BaseViewHolder> {

    /**
     * Takes no order status, since every row is shown the same way.
     */
    public MallOrderDetailsPayAdapter(int layoutResId, List<MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
        helper.setText(R.id.tv_num, "数量：" + item.getGoods_num());
        helper.setText(R.id.tv_gg, item.getSpec_key_name());

        RoundedImageView mIvSpPic = helper.getView(R.id.iv_sp_pic);
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+item.getOriginal_img()).view(mIvSpPic));
        TextView mTvZlYd = helper.getView(R.id.tv_zl_yd);

        // The row's reorder button is always hidden here, and this row registers no click
        // listeners.
        mTvZlYd.setVisibility(View.GONE);
    }
}
