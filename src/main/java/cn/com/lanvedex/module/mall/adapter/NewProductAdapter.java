/*
 * Binds product cards. Each card shows the shop price, the name, the sales count when it is not
 * "0", a struck-through market price, and an image loaded from the product's original_img URL.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.bean.ProductListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class NewProductAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    public NewProductAdapter(int layoutResId, List<ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {

        helper.setText(R.id.tv_xj,"￥"+item.getShop_price());
        helper.setText(R.id.tv_sp_info,item.getGoods_name());
        // Sales is compared as a string with "0", so it must be non-null. "12" shows tv_rd with
        // 12, while "0" sets tv_rd to gone.
        if (!item.getSales_sum().equals("0")){
            helper.setText(R.id.tv_rd,item.getSales_sum());
            helper.setGone(R.id.tv_rd,true);
        }else {
            helper.setGone(R.id.tv_rd,false);
        }

        TextView tv_yj = helper.getView(R.id.tv_yj);
        // setFlags replaces the paint's whole flag set with just the strike-through flag.
        tv_yj .getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yj.setText("原价￥"+item.getMarket_price());

        ImageView iv_sp_pic = helper.getView(R.id.iv_sp_pic);
        // The image URL is used as given, with no mall_img_url prefix.
        IHelper.ob().load(ImgC.New(mContext).url(item.getOriginal_img()).view(iv_sp_pic));

    }
}
