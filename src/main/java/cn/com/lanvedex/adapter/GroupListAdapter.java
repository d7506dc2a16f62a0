/*
 * Binds one group-buy listing row per GroupListBean: a colored store-and-goods title, the product
 * image with a default on error, sales count, distance, current price and a struck-through face
 * price.
 */
package cn.com.lanvedex.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.group.GroupListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean, BaseViewHolder> {


    public GroupListAdapter(int layoutResId, List<GroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean item) {

        // The HTML puts the store name in one color, a padded bar as separator in a light grey,
        // then the goods name in dark grey, all in one text view.
        helper.setText(R.id.tv_goods_name, Html.fromHtml("<font color=\"#B48352\">" + item.getStore_name() + "      </font>" + "<font color=\"#E6E6E6\">      |    </font>"
                + "<font color=\"#323232\">" + item.getGoods_name()));

        ImageView iv_img = helper.getView(R.id.iv_tg_img);
        TextView tvOldPrice = helper.getView(R.id.tv_md_price);

        IHelper.ob().load(ImgC.New(mContext).url(item.getGoods_img()).view(iv_img).error(R.mipmap.icon_tg_list_mr));
        helper.setText(R.id.tv_xl, "销量" + item.getBuy_num());
        helper.setText(R.id.tv_jl, item.getDistance());
        helper.setText(R.id.tv_tg_price, item.getPrice());
        helper.setText(R.id.tv_md_price, "¥" + item.getFace_price());
        // setFlags replaces the paint's whole flag set, leaving only strike-through on the face
        // price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
