/*
 * Binds the cart lines on an order confirmation screen. Each row shows a goods image, the
 * quantity, the name, the unit price and the spec text. The image URL is built from the server's
 * mall image base plus the path stored on the nested goods object.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemOrderConfirmBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.OrderCart2Bean;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class OrderConfirmAdapter extends CRecycleAdapter<ItemOrderConfirmBinding, OrderCart2Bean.CartListBean> {

    /**
     * Own copies of the context and the list, kept apart from the parent's. Image loading uses
     * this context.
     */
    private Context mContext;
    private List<OrderCart2Bean.CartListBean> list;


    public OrderConfirmAdapter(Context mContext, List<OrderCart2Bean.CartListBean> mDataLists) {
        super(mContext, mDataLists);
        this.mContext=mContext;
        list=mDataLists;

    }


    @Override
    protected ItemOrderConfirmBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemOrderConfirmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemOrderConfirmBinding> holder, int position, OrderCart2Bean.CartListBean item) {


        // The URL is SrvUrl.mall_img_url followed by getGoods().getOriginal_img(), so every cart
        // line needs a non-null goods object.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url+item.getGoods().getOriginal_img()).view(holder.binding.ivIcon));
        // Quantity is prefixed with "x", so 2 shows as "x2".
        holder.binding.tvNumNone.setText("x"+item.getGoods_num());
        holder.binding.tvName.setText(item.getGoods_name()+"");
        holder.binding.tvPrice.setText("¥"+item.getGoods_price());
        holder.binding.tvGg.setText(item.getSpec_key_name());
    }
}
