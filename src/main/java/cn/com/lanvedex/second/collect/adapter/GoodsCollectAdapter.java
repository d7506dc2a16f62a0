/*
 * Binds each collected goods item to a list row, showing its name, its price after a yuan sign and
 * its picture, and passing clicks on the row's iv_sc view to the adapter's child click listener.
 */
package cn.com.lanvedex.second.collect.adapter;

import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.collect.bean.GoodsCollectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

/**
 * 商品收藏
 */

public class GoodsCollectAdapter extends BaseQuickAdapter<GoodsCollectBean, BaseViewHolder> {
    public GoodsCollectAdapter(int layoutResId, List<GoodsCollectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCollectBean item) {
        helper.setText(R.id.tv_title,item.getGoods_name());
        helper.setText(R.id.tv_price,"￥"+item.getShop_price());
        // The image URL is a fixed host string with the item's original_img path appended as is,
        // with no separator inserted between them.
        IHelper.ob().load(ImgC.New(mContext).url("https://mall.example"+item.getOriginal_img()).view((ImageView) helper.getView(R.id.imageview)));
        helper.addOnClickListener(R.id.iv_sc);
    }
}
