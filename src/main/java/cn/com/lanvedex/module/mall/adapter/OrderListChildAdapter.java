/*
 * Binds the goods lines of one order inside an order list. Each line shows its image, name, price,
 * quantity and spec. It also shows an after-sales text button whose state depends on both the
 * line's return_goods flag and the parent order's return_btn. Taps on that button go to the
 * adapter's child-click listener.
 */
package cn.com.lanvedex.module.mall.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.MallOrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderListChildAdapter extends BaseQuickAdapter<MallOrderListBean.MallOrderData.OrderListChildBean, BaseViewHolder> {

    /**
     * Parent order whose return_btn value decides whether lines may offer an after-sales request.
     */
    private MallOrderListBean.MallOrderData mParentOrder;

    public OrderListChildAdapter(int layoutResId, List<MallOrderListBean.MallOrderData.OrderListChildBean> data,MallOrderListBean.MallOrderData parentOrder) {
        super(layoutResId, data);
        mParentOrder=parentOrder;
    }

    @Override
    protected void convert(BaseViewHolder holder, MallOrderListBean.MallOrderData.OrderListChildBean bean) {

        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_name,bean.getGoods_name());
        holder.setText(R.id.tv_price,"¥"+bean.getGoods_price());
        holder.setText(R.id.tv_num,"x"+bean.getGoods_num());
        holder.setText(R.id.tv_gg,bean.getSpec_key_name());

        RoundedImageView imageView=holder.getView(R.id.iv_sp_pic_child);
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+bean.getOriginal_img()).view(imageView));

       // return_btn must be non-null, because equals is called on it below.
       String return_btn= mParentOrder.getOrder_button().getReturn_btn();
       // Shows "查看售后" when return_goods is 1, and "申请售后" when the order's return_btn is "1" and
       // return_goods is 0. Anything else hides tv_sh. For example, return_goods 2 hides it even
       // when return_btn is "1".
       if (bean.getReturn_goods()==1){
            holder.setText(R.id.tv_sh,"查看售后");
            holder.setGone(R.id.tv_sh,true);
        }else if (return_btn.equals("1")&&bean.getReturn_goods()==0){
            holder.setText(R.id.tv_sh,"申请售后");
            holder.setGone(R.id.tv_sh,true);
        } else {
           holder.setGone(R.id.tv_sh,false);
        }

        // Registered on every bind, so the child-click listener receives tv_sh taps. The label
        // shown tells the handler which case applies.
        holder.addOnClickListener(R.id.tv_sh);

    }
}
