/*
 * Displays the goods of an order in a read-only list, showing name, quantity, spec and price on
 * each row. The thumbnail is fetched from the mall image server. Rows have no click handling.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemAfterTypeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.bean.AfterTypeGoodsBean;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AfterTypeAdapter extends CRecycleAdapter<ItemAfterTypeBinding, AfterTypeGoodsBean> {

    public AfterTypeAdapter(Context mContext, List<AfterTypeGoodsBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemAfterTypeBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAfterTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAfterTypeBinding> holder, int position, AfterTypeGoodsBean item) {
        holder.binding.tvName.setText(item.getGoods_name());
        // Quantity is shown with a leading "x", so 3 appears as "x3".
        holder.binding.tvNum.setText("x" + item.getGoods_num());
        holder.binding.tvGg.setText(item.getSpec_key_name());
        holder.binding.tvPrice.setText("¥" + item.getGoods_price());
        // The bean holds only an image path, so the mall image base URL is prefixed to form the
        // full address.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + item.getOriginal_img()).view(holder.binding.ivSpPic));

    }

}
