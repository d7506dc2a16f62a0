/*
 * Fills one row of a store list from a Tackhomebean.DataBean via BaseQuickAdapter's convert
 * callback. It sets the name, score, monthly sales, distance with delivery time, minimum order
 * with the delivery-fee text, and the rounded logo. Each row also gets a nested three-column grid
 * of the store's discount strings. The row's realpha layout is shown at full opacity when
 * store_o2o_receipt is 1 and at half opacity otherwise. The stored Activity serves as context for
 * image loading and for the nested grid.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.city.CommonAdapter;
import cn.com.lanvedex.adapter.city.ViewHolder;
import cn.com.lanvedex.bean.Tackhomebean;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FjBusinessAdapter extends BaseQuickAdapter<Tackhomebean.DataBean, BaseViewHolder> {

    private Activity mActivity;

    public FjBusinessAdapter(int layoutResId, List<Tackhomebean.DataBean> data, Activity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tackhomebean.DataBean dataBean) {
        // The local named Restin holds the realpha layout, not the view with id Restin that
        // setGone toggles.
        RelativeLayout Restin = (RelativeLayout) helper.getView(R.id.realpha);
        // Rows are recycled, so both branches set the visibility and the alpha. Setting only one
        // would let a dimmed row's state carry over into a reused row. When receipt is 1, the
        // Restin view is shown and the row is opaque; otherwise Restin is gone and the row drops
        // to 0.5 alpha.
        if (dataBean.getStore_o2o_receipt() == 1) { // o2o支持外卖
            helper.setGone(R.id.Restin, false);
            Restin.setAlpha(1f);
        }else {
            helper.setGone(R.id.Restin, true);
            Restin.setAlpha(0.5f);
        }
        // trim assumes store_name is non-null; a null name would throw here.
        helper.setText(R.id.scnenname, dataBean.getStore_name().trim());
        helper.setText(R.id.scnentext, dataBean.getScore());
        helper.setText(R.id.sales, "   月售"+dataBean.getStore_sales());
        helper.setText(R.id.tvkm,dataBean.getDistance()+"   "+dataBean.getDelivery_time()+"分钟");
        // The fee is compared after subUtils.sub formats it. Only a result equal to the string "0"
        // shows the free-delivery text; any other result is printed as the fee.
        if (subUtils.sub(dataBean.getStore_o2o_fee()).equals("0")){
            helper.setText(R.id.tv_jiaqian,"起送￥"+dataBean.getStore_o2o_min_cost()+"    免费配送");
        }else{
            helper.setText(R.id.tv_jiaqian,"起送￥"+dataBean.getStore_o2o_min_cost()+"    配送费￥"+subUtils.sub(dataBean.getStore_o2o_fee()));
        }
        xUitlsImagerLoaderUtils.displayRound(mActivity, (ImageView) helper.getView(R.id.picture), dataBean.getStore_logo(), 10);
        RecyclerView rv_item=(RecyclerView) helper.getView(R.id.rv_item);
        // A new layout manager and adapter are built on every bind, so a recycled row always
        // rebuilds its grid from the current store's discount list.
        rv_item.setLayoutManager(new GridLayoutManager(mActivity,3));
        LinearLayout layout = (LinearLayout) helper.getView(R.id.layout);
        rv_item.setAdapter(new CommonAdapter<String>(mActivity,R.layout.item_string,dataBean.getDiscount()) {
            @Override
            public void convert(ViewHolder holder, String s) {
                holder.setText(R.id.text1,s);
            }

        });
    }
}
