/*
 * Binds one order per row of the order list: its price, count, name and order code. An order-type
 * block switches the labels, time text and icon between hotel orders and scenic-ticket orders. A
 * state block sets the status text, its colour and which action buttons are shown. Button taps are
 * not handled here; the clickable child views are registered so that the adapter's child-click
 * listener receives them with the row position. setGone with true makes a view visible, and with
 * false hides it with GONE.
 */
package cn.com.lanvedex.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.OrderListBean;
import cn.com.lanvedex.module.takeout.utils.subUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.tools.DateUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public OrderListAdapter(int layoutResId, List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // The amount passes through subUtils.sub before the yuan sign is prefixed. The count gets
        // an X prefix, so 2 shows as X2.
        helper.setText(R.id.tv_price, "￥" + subUtils.sub(item.getAmount()));
        helper.setText(R.id.tv_count, "X" + item.getCount());
        helper.setText(R.id.tv_name, item.getOrdername());

        helper.setText(R.id.tv_dd_bh, item.getOrder_code());

        ImageView imageView = helper.getView(R.id.iv_type);
        // Otype 3 is shown as a hotel order, with its creation time formatted by timeStampToStr1.
        // Otype 1 is shown as a scenic-ticket order, whose time line shows the ordermark text
        // instead. Any other otype sets none of these four views.
        if (item.getOtype() == 3) {
            helper.setText(R.id.tvAcceptTime, "酒店");
            helper.setText(R.id.tv_name_lx,"酒店名称：");
            helper.setText(R.id.tv_time, DateUtils.timeStampToStr1(item.getCreate_time()));
            imageView.setImageResource(R.mipmap.icon_order_hotel);

        } else if (item.getOtype() == 1) {
            helper.setText(R.id.tvAcceptTime, "景点门票");
            helper.setText(R.id.tv_name_lx,"景点名称：");
            helper.setText(R.id.tv_time, item.getOrdermark());
            imageView.setImageResource(R.mipmap.icon_xc_jd);
        }

        // Each state sets visibility for every action button, so nothing stays from a recycled
        // row; states not listed, such as 6 and 7, clear the text and hide every button.
        switch (item.getState()) {
            // Awaiting payment: red status, with only the pay and cancel buttons shown.
            case 0:
                helper.setText(R.id.tv_state, "待支付");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#E03421"));
                helper.setGone(R.id.iv_gm, false);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, true);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, true);

                helper.setGone(R.id.iv_qs_tk, false);
                break;
            // Processing: green status, with only the refund-request button shown.
            case 1:
                helper.setText(R.id.tv_state, "处理中");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#3EA303"));

                helper.setGone(R.id.iv_gm, false);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, true);
                break;
            // Awaiting redemption: green status and, as in state 1, only the refund-request button
            // shown.
            case 2:
                helper.setText(R.id.tv_state, "待核销");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#3EA303"));

                helper.setGone(R.id.iv_gm, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, true);

                if (item.getOtype() == 3){
                    helper.setGone(R.id.iv_ry_pz, false);
                }else {
                    helper.setGone(R.id.iv_ry_pz, false);
                }

                break;
            // Refunding: red status, with only iv_ck_xq shown.
            case 3:
                helper.setText(R.id.tv_state, "退款中");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#E03421"));

                helper.setGone(R.id.iv_gm, false);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, true);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
            // States 4, 5, 8 and 9 (refund complete, used, closed, cancelled) share a grey status
            // colour and show only iv_gm.
            case 4:
                helper.setText(R.id.tv_state, "退款完成");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));

                helper.setGone(R.id.iv_gm, true);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
            case 5:
                helper.setText(R.id.tv_state, "已使用");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));

                helper.setGone(R.id.iv_gm, true);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
            case 8:
                helper.setText(R.id.tv_state, "已关闭");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));

                helper.setGone(R.id.iv_gm, true);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
            case 9:
                helper.setText(R.id.tv_state, "已取消");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                helper.setGone(R.id.iv_gm, true);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
            default:
                helper.setText(R.id.tv_state, "");
                helper.setGone(R.id.iv_gm, false);
                helper.setGone(R.id.iv_ry_pz, false);
                helper.setGone(R.id.iv_lj_zf, false);
                helper.setGone(R.id.iv_ck_xq, false);
                helper.setGone(R.id.iv_qx_dd, false);
                helper.setGone(R.id.iv_qs_tk, false);
                break;
        }

        // These five ids are registered on every bind, whether hidden or not. A view set to GONE
        // cannot be tapped, so only the buttons shown for the current state can reach the
        // listener.
        helper.addOnClickListener(R.id.iv_gm);
        helper.addOnClickListener(R.id.iv_ry_pz);
        helper.addOnClickListener(R.id.iv_lj_zf);
        helper.addOnClickListener(R.id.iv_qx_dd);
        helper.addOnClickListener(R.id.iv_qs_tk);
    }
}
