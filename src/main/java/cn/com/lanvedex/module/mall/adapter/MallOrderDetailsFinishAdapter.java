/*
 * Binds the goods of a paid or closed order on its details screen. Per-item data sets the texts,
 * the image and the after-sale label. The order status passed in at construction is shared by all
 * rows and decides which of the three action buttons are shown: after-sale, review and reorder. In
 * the review and finished states the item's comment flag also counts. Clicks on all three buttons
 * go to the owner's item child click listener.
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

public class MallOrderDetailsFinishAdapter extends BaseQuickAdapter<MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean, BaseViewHolder> {
    /**
     * Order status code, fixed for this adapter's lifetime. It must be non-null because convert
     * calls equals on it.
     */
    private String mOrderStatus;

    public MallOrderDetailsFinishAdapter(int layoutResId, List<MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean> data, String orderStatus) {
        super(layoutResId, data);
        mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderDetailsBean.OrderDetailsChildBean.OrderDetailsGoodsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getGoods_price());
        helper.setText(R.id.tv_num, "数量：" + item.getGoods_num());
        helper.setText(R.id.tv_gg, item.getSpec_key_name());

        RoundedImageView mIvSpPic = helper.getView(R.id.iv_sp_pic);
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+item.getOriginal_img()).view(mIvSpPic));

        TextView mTvSqSh = helper.getView(R.id.tv_sq_sh);
        TextView mTvQpj = helper.getView(R.id.tv_qpj);
        // A return_goods value of 1 gives 查看售后; any other value gives 申请售后.
        TextView mTvZlYd = helper.getView(R.id.tv_zl_yd);

        //0申请售后;1查看售后
        if(item.getReturn_goods()==1)
            mTvSqSh.setText("查看售后");
        else
            mTvSqSh.setText("申请售后");

        //已付款(待发货)
        if (mOrderStatus.equals("WAITSEND")){
            // Every status branch sets all three buttons. Codes other than the six handled leave
            // visibility as the recycled row last had it.
            mTvSqSh.setVisibility(View.VISIBLE);
            mTvQpj.setVisibility(View.GONE);
            mTvZlYd.setVisibility(View.VISIBLE);
        //已发货(待收货)
        }else if (mOrderStatus.equals("WAITRECEIVE")){
            mTvSqSh.setVisibility(View.VISIBLE);
            mTvQpj.setVisibility(View.GONE);
            mTvZlYd.setVisibility(View.VISIBLE);
        //待评价
        }else if (mOrderStatus.equals("WAITCCOMMENT")){
            //是否已评论0否1是
            if(item.getIs_comment()==0) {
                // An is_comment of 0 (not yet reviewed) shows the review button; any other value
                // hides it.
                mTvQpj.setVisibility(View.VISIBLE);
            }else{
                mTvQpj.setVisibility(View.GONE);
            }
            mTvSqSh.setVisibility(View.VISIBLE);
            mTvZlYd.setVisibility(View.VISIBLE);
        //已完成
        }else if (mOrderStatus.equals("FINISH")){
            mTvSqSh.setVisibility(View.VISIBLE);
            mTvZlYd.setVisibility(View.VISIBLE);
            //是否已评论0否1是
            if(item.getIs_comment()==0) {
                mTvQpj.setVisibility(View.VISIBLE);
            }else{
                mTvQpj.setVisibility(View.GONE);
            }
        //已退款
        }else if (mOrderStatus.equals("REFUND")){
            mTvQpj.setVisibility(View.GONE);
            mTvSqSh.setVisibility(View.VISIBLE);
            mTvZlYd.setVisibility(View.VISIBLE);
        //已取消订单
        }else if (mOrderStatus.equals("CANCEL_PAY")){
            // A closed, unpaid order keeps only the reorder button.
            mTvQpj.setVisibility(View.GONE);
            mTvSqSh.setVisibility(View.GONE);
            mTvZlYd.setVisibility(View.VISIBLE);
        }
        // Listeners are attached to hidden buttons too, but a GONE view cannot be tapped, so only
        // the visible buttons fire.
        helper.addOnClickListener(R.id.tv_sq_sh);
        helper.addOnClickListener(R.id.tv_qpj);
        helper.addOnClickListener(R.id.tv_zl_yd);
    }
}
