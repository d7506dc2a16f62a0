/*
 * Renders each errand order card. Fixed text fields are set first. The order type then picks a
 * label, accent color, card background and one of two body blocks. Flags in btn_list decide which
 * action buttons show, and a nested three-column grid loads the goods images. Values the branches
 * don't match leave the affected views unchanged, so a recycled holder keeps what it showed last.
 */
package cn.com.lanvedex.module.errand.adapter.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.bean.PtOrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RunOrderAdapter extends BaseQuickAdapter<PtOrderListBean.PtDataBean, BaseViewHolder> {
    public RunOrderAdapter(int layoutResId, List<PtOrderListBean.PtDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PtOrderListBean.PtDataBean item) {
        holder.setText(R.id.tv_state, item.getO2o_errand_order_state_text());
        holder.setText(R.id.tv_time, item.getO2o_errand_order_add_time());
        holder.setText(R.id.tv_qh_dz, item.getO2o_errand_order_pickup_address());
        // Name and phone share one line, separated by five spaces; string concatenation turns a
        // null part into the text "null".
        holder.setText(R.id.tv_qh_name, item.getO2o_errand_order_pickup_name() + "     " +item.getO2o_errand_order_pickup_phone());
        holder.setText(R.id.tv_sq_dz, item.getO2o_errand_order_deliver_address());
        holder.setText(R.id.tv_sh_dz, item.getO2o_errand_order_deliver_name() + "     " +item.getO2o_errand_order_deliver_phone());

        TextView tv_type = holder.getView(R.id.tv_type);
        View v_type = holder.getView(R.id.v_type);
        LinearLayout line_tb = holder.getView(R.id.line_tb);
        LinearLayout line_bj1 = holder.getView(R.id.line_bj1);
        LinearLayout line_bj2 = holder.getView(R.id.line_bj2);
        TextView tv_det_ms = holder.getView(R.id.tv_det_ms);
        // Type "0" is buy, "1" is send and "2" is fetch; any other value skips all three branches.
        String type = item.getO2o_errand_order_type();
        if ("0".equals(type)) {
            tv_type.setText("帮我买");
            v_type.setBackgroundColor(Color.parseColor("#FA853E"));//橙色
            line_tb.setBackgroundResource(R.drawable.bg_shape_fff_list);
            line_bj2.setVisibility(View.VISIBLE);
            line_bj1.setVisibility(View.GONE);
            // "1" shows the assigned store's name and "0" shows the nearest-purchase text; other
            // values leave tv_det_ms as it was.
            String is_store = item.getIs_assigned_store();
            if ("1".equals(is_store)) {
                tv_det_ms.setText(item.getO2o_errand_order_store_name());
            } else if("0".equals(is_store)){
                tv_det_ms.setText("就近购买");
            }

            // Buy orders put their detail into tv_sp_ms, because tv_det_ms holds the store choice
            // here.
            holder.setText(R.id.tv_sp_ms, item.getO2o_errand_order_detail());

        } else if ("1".equals(type)) {
            tv_type.setText("帮我送");
            v_type.setBackgroundColor(Color.parseColor("#E64807"));
            line_tb.setBackgroundResource(R.drawable.tack_selector_fragment);
            line_bj2.setVisibility(View.GONE);
            line_bj1.setVisibility(View.VISIBLE);
            tv_det_ms.setText(item.getO2o_errand_order_detail());
        } else if ("2".equals(type)) {
            tv_type.setText("帮我取");
            v_type.setBackgroundColor(Color.parseColor("#E64807"));
            line_tb.setBackgroundResource(R.drawable.tack_selector_fragment);
            line_bj2.setVisibility(View.GONE);
            line_bj1.setVisibility(View.VISIBLE);
            tv_det_ms.setText(item.getO2o_errand_order_detail());
        }

        // btn_list is dereferenced without a check, so it must be non-null. In this library,
        // setGone(id, true) makes the view visible and false hides it, so each flag directly shows
        // or hides one button.
        PtOrderListBean.PtDataBean.ptListBean btnList = item.getBtn_list();
        if (btnList.isIf_cancel()) {
            holder.setGone(R.id.tv_qx_dd, true);
        } else {
            holder.setGone(R.id.tv_qx_dd, false);
        }
        if (btnList.isIf_evaluate()) {
            holder.setGone(R.id.tv_pj, true);
        } else {
            holder.setGone(R.id.tv_pj, false);
        }
        if (btnList.isIf_pay()) {
            holder.setGone(R.id.tv_pay, true);
        } else {
            holder.setGone(R.id.tv_pay, false);
        }
        if (btnList.isIf_receive()) {
            holder.setGone(R.id.tv_dsh, true);
        } else {
            holder.setGone(R.id.tv_dsh, false);
        }

        // Clicks on these buttons go to the adapter's item-child click listener, which tells them
        // apart by view id.
        holder.addOnClickListener(R.id.tv_qx_dd);
        holder.addOnClickListener(R.id.tv_pj);
        holder.addOnClickListener(R.id.tv_pay);

        List<String> pic = item.getO2o_errand_order_goods_image();
        RecyclerView recy = holder.getView(R.id.rv_pic);
        // A new grid manager and image adapter are made on every bind, so a recycled row never
        // shows the previous order's pictures.
        recy.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommonAdapter adapter1 = new CommonAdapter<String>(mContext, R.layout.item_pt_order_pic, pic) {
            @Override
            protected void convert(ViewHolder holder, String imageUrl, int position) {
                IHelper.ob().load(ImgC.New(mContext).url(imageUrl).view((ImageView) holder.getView(R.id.iv_pic_list)));
            }
        };
        recy.setAdapter(adapter1);

    }
}
