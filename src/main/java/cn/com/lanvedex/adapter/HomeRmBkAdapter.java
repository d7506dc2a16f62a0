/*
 * Binds one attraction card per HomeRmJdBean.DataBean: distance shown only for located items, a
 * price block toggled by show_price, a kilometre distance, name, price and an image loaded by
 * Glide; it also uses each item's image height as its view type.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HomeRmJdBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class HomeRmBkAdapter extends BaseQuickAdapter<HomeRmJdBean.DataBean, BaseViewHolder> {

    public HomeRmBkAdapter(int layoutResId, List<HomeRmJdBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRmJdBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        ImageView ivBk = helper.getView(R.id.iv_bk);
        TextView tvJl = helper.getView(R.id.tv_jl);
        LinearLayout lineFree = helper.getView(R.id.line_price_show);
        //是否显示距离，是否定位过
        if (item.isLocation()) {
            tvJl.setVisibility(View.VISIBLE);
        } else {
            tvJl.setVisibility(View.GONE);
        }
        //是否显示价格 1显示 0不显示
        String show_price = item.getShow_price();
        // Only "1" and "0" change the price block; any other value, null included, leaves the
        // visibility the recycled view last had.
        if ("1".equals(show_price)) {
            lineFree.setVisibility(View.VISIBLE);
        } else if ("0".equals(show_price)) {
            lineFree.setVisibility(View.GONE);
        }
        // Distance is divided by 1000 and rounded half-up to two places, so 1234 shows as 1.23 km
        // and 1235 as 1.24 km.
        BigDecimal divide = new BigDecimal(item.getDistance()).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
        helper.setText(R.id.tv_jl, "距你" + divide + "km");
        helper.setText(R.id.tv_jd_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        ViewGroup.LayoutParams layoutParams = ivBk.getLayoutParams();
        layoutParams.width = item.getImg_width();
        layoutParams.height = item.getImg_high();
        Glide.with(mContext).load(item.getImage()).into(ivBk);

    }

    /**
     * Converts pixels to dp by dividing by screen density and adding 0.5 before truncating, so 449
     * px at density 2 gives 225.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getImg_high();
    }
}
