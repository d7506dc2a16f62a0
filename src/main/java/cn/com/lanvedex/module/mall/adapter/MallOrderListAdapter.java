/*
 * Binds one order per row in the order list. Each bind shows the order number, total and status
 * text, then builds a nested list of the order's goods with its own OrderListChildAdapter. A tap
 * on a goods row opens the details screen chosen by the order's English status code. A child-view
 * tap opens either the return detail or the after-sale type screen. The order's button flags then
 * decide which of ten action buttons appear, and all ten are registered as child clicks for the
 * owner to handle.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.mall.activity.AfterTypeActivity;
import cn.com.lanvedex.module.mall.activity.MallCancelDetActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderDetailsActivity;
import cn.com.lanvedex.module.mall.activity.MallOrderFinishDetailsActivity;
import cn.com.lanvedex.module.mall.activity.ReturnChangeDetailActivity;
import cn.com.lanvedex.module.mall.bean.MallOrderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallOrderListAdapter extends BaseQuickAdapter<MallOrderListBean.MallOrderData, BaseViewHolder> {

    public MallOrderListAdapter(int layoutResId, List<MallOrderListBean.MallOrderData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MallOrderListBean.MallOrderData item) {
        helper.setText(R.id.tv_order_bh, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_hj, "合计：" + item.getOrder_amount());
        helper.setText(R.id.tv_state, item.getOrder_status_detail());

        RecyclerView mRvGoodsList = helper.getView(R.id.rv_goods_list);
        // A new child adapter and layout manager are made on every bind, replacing those left from
        // whatever order the recycled row showed before.
        final OrderListChildAdapter mAdapter = new OrderListChildAdapter(R.layout.item_mall_order_child, item.getOrder_goods(), item);
        mRvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoodsList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Putting the constant first in each equals call keeps a null status code from
                // throwing. A null or unlisted code matches no branch, and the tap does nothing.
                String order_status_detail_en = item.getOrder_status_detail_en();
                //已取消订单
                if("CANCEL".equals(order_status_detail_en)){
                    // CANCEL opens the cancelled-order screen with only the order id. The
                    // receiving screens read the extras by these exact keys.
                    Intent intent = new Intent(mContext, MallCancelDetActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    mContext.startActivity(intent);
                //已关闭订单
                }else if("CANCEL_PAY".equals(order_status_detail_en)){
                    // CANCEL_PAY, the four paid states and REFUND all open the same
                    // finished-details screen with both the order id and the status code. For
                    // example, a WAITRECEIVE order sends orderStatus WAITRECEIVE.
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    mContext.startActivity(intent);
                //待付款订单
                }else if("WAITPAY".equals(order_status_detail_en)){
                    // Only WAITPAY opens the unpaid-order details screen.
                    Intent intent = new Intent(mContext, MallOrderDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    mContext.startActivity(intent);
                //已付款的订单
                }else if("WAITSEND".equals(order_status_detail_en) ||
                        "WAITRECEIVE".equals(order_status_detail_en) ||
                        "WAITCCOMMENT".equals(order_status_detail_en) ||
                        "FINISH".equals(order_status_detail_en)){
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    mContext.startActivity(intent);
                //退款订单
                }else if("REFUND".equals(order_status_detail_en)){
                    Intent intent = new Intent(mContext, MallOrderFinishDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrder_id());
                    intent.putExtra("orderStatus", order_status_detail_en);
                    mContext.startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods entry is looked up in the child adapter's data at the tapped position.
                // A return_goods of 1 opens that return's detail by return_goods_id. Any other
                // value starts an after-sale request, passing the entry's order id, order number
                // and rec_id under snake_case keys, unlike the orderId key used above.
                if(mAdapter.getData().get(position).getReturn_goods()==1){
                    Intent intent = new Intent(mContext, ReturnChangeDetailActivity.class);
                    intent.putExtra("return_goods_id", mAdapter.getData().get(position).getReturn_goods_id());
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, AfterTypeActivity.class);
                    intent.putExtra("order_id", mAdapter.getData().get(position).getOrder_id());
                    intent.putExtra("order_sn", mAdapter.getData().get(position).getOrder_sn());
                    intent.putExtra("rec_id", mAdapter.getData().get(position).getRec_id());
                    mContext.startActivity(intent);
                }
            }
        });

        // Each button flag is a string compared with "0": "0" hides the button and any other value
        // shows it. The flags must be non-null, since equals is called on them.
        MallOrderListBean.MallOrderData.OrderBtn order_button = item.getOrder_button();
        //去支付
        if(order_button.getPay_btn().equals("0")){
            // With setGone, false sets the view GONE and true makes it VISIBLE.
            helper.setGone(R.id.tv_lj_zf, false);
        }else{
            helper.setGone(R.id.tv_lj_zf, true);
        }
        //取消订单
        if(order_button.getCancel_btn().equals("0")){
            helper.setGone(R.id.iv_qx_dd, false);
        }else{
            helper.setGone(R.id.iv_qx_dd, true);
        }
        //确认收货
        if(order_button.getReceive_btn().equals("0")){
            helper.setGone(R.id.tv_qr_sh, false);
        }else{
            helper.setGone(R.id.tv_qr_sh, true);
        }
        //去评价
        if(order_button.getComment_btn().equals("0")){
            helper.setGone(R.id.tv_qpj, false);
        }else{
            helper.setGone(R.id.tv_qpj, false);
        }
        //查看物流
        if(order_button.getShipping_btn().equals("0")){
            helper.setGone(R.id.tv_ck_wl, false);
        }else{
            helper.setGone(R.id.tv_ck_wl, true);
        }
        //申请退款
        if(order_button.getPay_cancel_btn().equals("0")){
            helper.setGone(R.id.tv_sq_tk, false);
        }else{
            helper.setGone(R.id.tv_sq_tk, true);
        }
        if(order_button.getAddress_btn().equals("0")){
            helper.setGone(R.id.tv_xg_dz, false);
        }else{
            helper.setGone(R.id.tv_xg_dz, false);
        }
        if(order_button.getAnother_btn().equals("0")){
            helper.setGone(R.id.tv_zl_yd, false);
        }else{
            helper.setGone(R.id.tv_zl_yd, false);
        }
        if(order_button.getReturn_btn().equals("0")){
            helper.setGone(R.id.tv_sq_sh, false);
        }else{
            helper.setGone(R.id.tv_sq_sh, false);
        }
        // cancel_info is an int, unlike the string flags: 0 hides the refund-details button and
        // any other value shows it.
        if(order_button.getCancel_info()==0){
            helper.setGone(R.id.tv_tk_xq, false);
        }else{
            helper.setGone(R.id.tv_tk_xq, true);
        }
        // All ten buttons are registered on every bind, whatever their visibility. Taps reach the
        // owner's item child click listener on this outer adapter, and GONE buttons cannot be
        // tapped.
        helper.addOnClickListener(R.id.tv_lj_zf);
        helper.addOnClickListener(R.id.iv_qx_dd);
        helper.addOnClickListener(R.id.tv_qr_sh);
        helper.addOnClickListener(R.id.tv_qpj);
        helper.addOnClickListener(R.id.tv_ck_wl);
        helper.addOnClickListener(R.id.tv_sq_tk);
        helper.addOnClickListener(R.id.tv_xg_dz);
        helper.addOnClickListener(R.id.tv_zl_yd);
        helper.addOnClickListener(R.id.tv_sq_sh);
        helper.addOnClickListener(R.id.tv_tk_xq);
    }
}
