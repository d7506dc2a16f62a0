/*
 * Binds one order card per row: store name and logo, goods count, amount, a text status derived
 * from the numeric order state, and a horizontal inner list of the order's goods. Which action
 * buttons show depends on the order, refund, evaluation and is_refund fields. Taps on the goods
 * strip open the order details screen, and taps on the action buttons and the store area are
 * passed as child clicks to whatever item-child listener the owner sets.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.activity.TakeOrderDetailsActivity;
import cn.com.lanvedex.module.takeout.bean.TakeOrderAllBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TakeOrderAllAdapter extends BaseQuickAdapter<TakeOrderAllBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it only refers to the inner adapter of the row bound
     * last.
     */
    private CommonAdapter<TakeOrderAllBean.ExtendOrderGoodsBean> itemadapter;

    public TakeOrderAllAdapter(int layoutResId, List<TakeOrderAllBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, TakeOrderAllBean dataBean) {
        holder.setText(R.id.name,dataBean.getStore_name()+"  ");
        // With goods_count 3 this shows "共3件"; the amount below gets the fullwidth yen sign in
        // front.
        holder.setText(R.id.count,"共"+dataBean.getExtend_order_common().getGoods_count()+"件");
        holder.setText(R.id.amount,"￥"+dataBean.getOrder_amount());
        IHelper.ob().load(ImgC.New(mContext).url(dataBean.getStore_logo())
                .view((ImageView) holder.getView(R.id.image)));
        // Maps the order state code to a label. A code not listed sets no text, so the label keeps
        // what the view held before.
        int  store_state=mData.get(holder.getAdapterPosition()).getOrder_state();
        switch (store_state){
            case 0:
                holder.setText(R.id.state,"已取消");
                break;
            case 10:
                holder.setText(R.id.state,"未付款");
                break;
            case 20:
                holder.setText(R.id.state,"已付款");
                break;
            case 23:
                holder.setText(R.id.state,"商家已接单");
                break;
            case 26:
                holder.setText(R.id.state,"待取货");
                break;
            case 27:
                holder.setText(R.id.state,"已到店");
                break;
            case 30:
                holder.setText(R.id.state,"配送中");
                break;
            case 40:
                holder.setText(R.id.state,"已完成");
                break;
        }

        // A single goods item uses a layout that also shows the quantity; several goods use a
        // compact layout with only the image and name.
        int tacklayout;
        if(dataBean.getExtend_order_goods().size()==1){
            tacklayout=R.layout.item_tack_scrollview;
        }else{
            tacklayout=R.layout.item_tack_scrollviewtwo;
        }
        RecyclerView itemscrollview=holder.getView(R.id.item_scroview);
        itemscrollview.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // Built with this row's goods list and the layout chosen above.
        itemadapter=new CommonAdapter<TakeOrderAllBean.ExtendOrderGoodsBean>(mContext,
                tacklayout,dataBean.getExtend_order_goods()) {
            @Override
            protected void convert(ViewHolder viewHolder, TakeOrderAllBean.ExtendOrderGoodsBean data, int position) {
                // Repeats the size test so that only the view ids present in the chosen layout are
                // used. For example, with one goods item of quantity 2, the num view reads "x2".
                if(dataBean.getExtend_order_goods().size()==1){
                    IHelper.ob().load(ImgC.New(mContext).url(data.getGoods_image())
                            .view((ImageView) viewHolder.getView(R.id.scview_image)));
                    viewHolder.setText(R.id.scview_text, data.getGoods_name());
                    viewHolder.setText(R.id.num,"x"+data.getGoods_num());
                }else {
                    IHelper.ob().load(ImgC.New(mContext).url(data.getGoods_image())
                            .view((ImageView) viewHolder.getView(R.id.image)));
                    viewHolder.setText(R.id.text, data.getGoods_name());
                }
            }
        };
        // Any goods tap opens the details screen with the outer row's order_id as "orderId". The
        // position is read at tap time.
        itemadapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // the order is taken from the outer row, not the clicked goods item
                Log.e("sss","接收的store_id是："+mData.get(holder.getAdapterPosition()).getOrder_id()+"        ");
                mContext.startActivity(new Intent(mContext, TakeOrderDetailsActivity.class)
                .putExtra("orderId",mData.get(holder.getAdapterPosition()).getOrder_id()));

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        itemscrollview.setAdapter(itemadapter);
        // setGone(id, true) makes the view visible and false hides it. tv_1 shows only for order
        // state 10.
        if(mData.get(holder.getAdapterPosition()).getOrder_state()==10){
            holder.setGone(R.id.tv_1,true);
        }else {
            holder.setGone(R.id.tv_1,false);
        }
        // For example, state 20 with refund_state 0 shows tv_2 but not tv_1 or tv_4. State 10
        // shows it whatever the refund state.
        if(mData.get(holder.getAdapterPosition()).getOrder_state()==10||
                (mData.get(holder.getAdapterPosition()).getOrder_state()==20
                &&mData.get(holder.getAdapterPosition()).getRefund_state()==0)){
            holder.setGone(R.id.tv_2,true);
        }else {
            holder.setGone(R.id.tv_2,false);
        }
        // Shown only for a finished order (state 40) that has not been evaluated and whose
        // refund_state is not 2.
        if(mData.get(holder.getAdapterPosition()).getOrder_state() == 40 &&
                mData.get(holder.getAdapterPosition()).getEvaluation_state() == 0&&
                mData.get(holder.getAdapterPosition()).getRefund_state() != 2
                ){
            holder.setGone(R.id.tv_4,true);
        }else {
            holder.setGone(R.id.tv_4,false);
        }
        // Shown only when is_refund equals 1.
        if(mData.get(holder.getAdapterPosition()).getIs_refund()==1){
            holder.setGone(R.id.tv_5,true);

        }else {
            holder.setGone(R.id.tv_5,false);
        }
        // Registers these views for item-child clicks, so their taps reach the adapter's
        // item-child click listener instead of being handled here.
        holder.addOnClickListener(R.id.tv_1);
        holder.addOnClickListener(R.id.tv_2);
        holder.addOnClickListener(R.id.tv_4);
        holder.addOnClickListener(R.id.tv_5);
        holder.addOnClickListener(R.id.rl_store);

    }


}
