/*
 * Shows a list of orders of four kinds, chosen by otype: scenic ticket (1), bus (2), hotel (3) and
 * guide (4). Each row is bound from a SceneryOrderResult.DataBean in two passes. A first switch on
 * the order state sets a status label and picks which of five action buttons are visible. A second
 * switch on otype then sets the icon and kind label, and may override the label and buttons for
 * that kind. Three optional callbacks, all set through setOnItemClickListener, receive row, pay
 * and cancel clicks with the holder's current position; the other buttons start activities
 * directly through the stored Context.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SceneryOrderResult;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.guide.GuideIndexActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.hotel.HotelEvaluateActivity;
import cn.com.lanvedex.views.hotel.OrderDetailActivity;
import cn.com.lanvedex.views.ticket.TicketActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * The constructor replaces this list. The field may end up null, which getItemCount treats as
     * an empty list.
     */
    private List<SceneryOrderResult.DataBean> datas = new ArrayList<>();
    /**
     * Used both to inflate rows and to start the activities that row buttons open.
     */
    private Context context;
    /**
     * This and the next two fields may each be null; a null listener means no handler is attached
     * for that view when a row is bound.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemPayClickListener onItemPayClickListener;
    private OnCancleClickListener onCancleClickListener;
    /**
     * The list is kept by reference, not copied, so later changes to it show once the adapter is
     * notified.
     */
    public OrderAdapter(List<SceneryOrderResult.DataBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Sets all three callbacks in one call. Handlers are attached in onBindViewHolder, so only
     * rows bound after this call get them.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener,
                                       OnItemPayClickListener onItemPayClickListener, OnCancleClickListener onCancleClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        this.onItemPayClickListener = onItemPayClickListener;
        this.onCancleClickListener = onCancleClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doororder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SceneryOrderResult.DataBean result = datas.get(position);
        // The amount passes through subUtils.sub and is then prefixed with the yuan sign. The
        // count gets the unit 张 here; hotel and guide rows replace this count text further down.
        holder.tvAccount.setText("￥"+subUtils.sub(result.getAmount()));
        holder.tvDate.setText(result.getOrdermark());
        holder.tvCount.setText("数量: "+result.getCount()+"张");
        holder.tvName.setText(result.getOrdername());

        // Captured for the refund-button handler. This is the row's own id, unlike the reorder and
        // review handlers, which use getTicket_hotel_guider_id.
        final    String order_id=result.getId();
        // Generic state mapping that applies to every kind. States without a case here get a label
        // and buttons only from the kind-specific switch below, if at all. Example: a hotel order
        // in state 2 is first set to 已支付 with havePay, then the hotel branch replaces this with
        // 待入住 and readUse.
        switch (result.getState()) {
            case 0:
                holder.tvState.setText("待支付");
                readPay(holder);
                break;
            case 1:
                holder.tvState.setText("待确认");
                readSure(holder);
                break;
            case 2:
                holder.tvState.setText("已支付");
                havePay(holder);
                break;
            case 3:
                holder.tvState.setText("退款中");
                buyOnly(holder);
                break;
            case 4:
                holder.tvState.setText("已退票");
                buyOnly(holder);
                break;
            case 5:
                holder.tvState.setText("已使用");
                buyOnly(holder);
                break;
            case 9:
                holder.tvState.setText("已取消");
                buyOnly(holder);
                break;
            case 8:
                holder.tvState.setText("已关闭");
                buyOnly(holder);
                break;
            default:
                break;
        }
        // Runs after the state switch, so its labels and visibility settings win wherever it sets
        // them.
        switch (result.getOtype()) {
            case 1:
                holder.tvOrder.setText("景点门票");
                holder.ivOrder.setImageResource(R.drawable.jingd1);
                // Ticket orders in state 2 keep only tvGoOnBuy visible, hiding the rebackMoney
                // button that havePay has just shown.
                if (result.getState() == 2) {

                    holder.tvGoOnBuy.setVisibility(View.VISIBLE);
                    holder.rebackMoney.setVisibility(View.GONE);
                    holder.cancleOrder.setVisibility(View.GONE);
                    holder.payNow.setVisibility(View.GONE);
                    holder.commnetNow.setVisibility(View.GONE);
                }

                // The constant comes first, so a null type id compares false instead of throwing;
                // getScenic() itself must be non-null for ticket orders. A ticket whose scenic
                // type matches this fixed id gets the 祈福 label and the bless icon instead of the
                // ticket ones.
                if("292C735A-741E-2136-07D6-731B2F309464".equals(result.getScenic().getScenic_type_id())){
                    holder.tvOrder.setText("祈福");
                    holder.ivOrder.setImageResource(R.drawable.bless);
                }
                break;
            case 2:
                holder.tvOrder.setText("大巴");
                holder.ivOrder.setImageResource(R.drawable.daba);
                // Bus state 1 is first set by readSure and then by havePay. Both give the same
                // result, so tvGoOnBuy and rebackMoney end up visible.
                if (result.getState() == 1) {
                    holder.tvState.setText("待确认");
                    havePay(holder);
                }
                break;
            case 3:
                holder.ivOrder.setImageResource(R.drawable.jiudian1);
                holder.tvOrder.setText("酒店");
                // Hotel rows count rooms with the unit 间 instead of 张.
                holder.tvCount.setText("数量: "+result.getCount()+"间");
                // Hotel states override the generic mapping. State 10 (已离店) shows the comment
                // button through haveCompelete. State 0 has no case here, so it keeps the generic
                // awaiting-payment setup.
                switch (result.getState()) {
                    case 1:
                        holder.tvState.setText("待确认");
                        readSure(holder);
                        break;
                    case 2:
                        holder.tvState.setText("待入住");
                        readUse(holder);
                        break;
                    case 3:
                        holder.tvState.setText("退款中");
                        buyOnly(holder);
                        break;
                    case 4:
                        holder.tvState.setText("退款完成");
                        buyOnly(holder);
                        break;
                    case 5:
                        holder.tvState.setText("已入住");
                        buyOnly(holder);
                        break;
                    case 8:
                        holder.tvState.setText("已关闭");
                        buyOnly(holder);
                        break;
                    case 10:
                        holder.tvState.setText("已离店");
                        haveCompelete(holder);
                        break;
                    case 9:
                        holder.tvState.setText("已取消");
                        buyOnly(holder);
                        break;
                }
                break;
            case 4:
                holder.ivOrder.setImageResource(R.drawable.daoyou1);
                holder.tvOrder.setText("导游");
                // Guide rows show the number of travellers with the unit 人.
                holder.tvCount.setText("出行人数: "+result.getCount()+"人");
                // Guide states give some numbers other meanings: 1 is awaiting acceptance and 5 is
                // awaiting review with the comment button. For 0, 2, 3 and 4 only the label
                // changes, so the buttons stay as the generic switch set them (readPay, havePay,
                // buyOnly, buyOnly).
                switch (result.getState()) {
                    case 0:
                        holder.tvState.setText("待支付");
                        break;
                    case 1:
                        holder.tvState.setText("待接单");
                        havePay(holder);
                        break;
                    case 2:
                        holder.tvState.setText("待服务");
                        break;
                    case 3:
                        holder.tvState.setText("退款审核中");
                        break;
                    case 4:
                        holder.tvState.setText("退票成功");
                        break;
                    case 5:
                        holder.tvState.setText("待评价");
                        haveCompelete(holder);
                        break;
                    case 6:
                        holder.tvState.setText("已完成");
                        buyOnly(holder);
                        break;
                    case 7:
                        holder.tvState.setText("待完成");
                        buyOnly(holder);
                        break;
                    case 8:
                        holder.tvState.setText("已拒绝");
                        buyOnly(holder);
                        break;
                    case 9:
                        holder.tvState.setText("已取消");
                        buyOnly(holder);
                        break;
                    case 10:
                        holder.tvState.setText("待出团");
                        buyOnly(holder);
                        break;
                }
                break;
            default:
                break;
        }
        // The position is read at click time with getLayoutPosition rather than taken from the
        // bound position, so a row that has moved reports where it is now. The callback receives
        // the inner itemViews layout, not the clicked root view.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemViews, pos);
                }
            });
        }
        if (onItemPayClickListener != null) {
            // The pay and cancel callbacks receive the button itself as the view, along with the
            // current position.
            holder.payNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onItemPayClickListener.onItemClick(holder.payNow, pos);
                }
            });
        }

        if (onCancleClickListener != null) {
            holder.cancleOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    onCancleClickListener.onItemClick(holder.cancleOrder, pos);
                }
            });
        }

        // The reorder button opens a booking screen for the order's kind. Bus orders open
        // TicketActivity with no extras, and the other three kinds pass getTicket_hotel_guider_id
        // under a key specific to the kind. An otype outside 1 to 4 does nothing.
        holder.tvGoOnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (result.getOtype()){
                    case 1:
                        Intent intent1 = new Intent(context, JinShanActivity.class);
                        intent1.putExtra("id", result.getTicket_hotel_guider_id());
                        context.startActivity(intent1);
                        break;
                    case 2:
                        context.startActivity(new Intent(context, TicketActivity.class));
                        break;
                    case 3:
                        Intent intent3=new Intent(context, HotelDetailActivity.class);
                        intent3.putExtra("hotelId", result.getTicket_hotel_guider_id());
                        // Besides the hotel id, the hotel screen receives the string returned by
                        // DateJsonUtils.getJSON under the key date.
                        intent3.putExtra("date", DateJsonUtils.getJSON("",""));
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4=new Intent(context, GuideIndexActivity.class);
                        intent4.putExtra("guideId", result.getTicket_hotel_guider_id());
                        // The guide screen also receives the type as the string 2, not as an int.
                        intent4.putExtra("type","2");
                        context.startActivity(intent4);
                        break;
                    default:
                        break;
                }
            }
        });

        holder.commnetNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The review screen always receives the int otype as type. The id extra depends on
                // the kind: hotels send the raw id, guides send a JSON object string whose two
                // keys are filled from that id, and other kinds send no id.
                Intent intent=new Intent(context, HotelEvaluateActivity.class);
                if(result.getOtype()==3){
                    intent.putExtra("id",result.getTicket_hotel_guider_id());
                }else if(result.getOtype()==4){
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("order_id",result.getTicket_hotel_guider_id());
                        jsonObject.put("goods_name",result.getTicket_hotel_guider_id());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("id",jsonObject.toString());
                }

                intent.putExtra("type",result.getOtype());
                context.startActivity(intent);
            }
        });

        // Passing false lets ancestors of the pay button, such as the RecyclerView, intercept
        // touch events again, for example to scroll.
        holder.payNow.getParent().requestDisallowInterceptTouchEvent(false);

        // The refund button opens order details with the row id as order_id and the order kind as
        // type.
        holder.rebackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("order_id",order_id);
                intent.putExtra("type",result.getOtype());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each visibility preset below sets all five action buttons, so whatever a recycled holder
     * showed before is fully replaced. This one shows reorder and refund.
     */
    private void havePay(ViewHolder holder) {
        //已支付
        holder.tvGoOnBuy.setVisibility(View.VISIBLE);
        holder.rebackMoney.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.GONE);
        holder.payNow.setVisibility(View.GONE);
        holder.commnetNow.setVisibility(View.GONE);
    }

    /**
     * Shows reorder and comment; used for hotel state 10 and guide state 5.
     */
    private void haveCompelete(ViewHolder holder) {
    //已完成//待评价
        holder.tvGoOnBuy.setVisibility(View.VISIBLE);
        holder.commnetNow.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.GONE);
        holder.payNow.setVisibility(View.GONE);
        holder.rebackMoney.setVisibility(View.GONE);
    }

    /**
     * Shows reorder only; this is the preset for most finished, refunded, closed or cancelled
     * states.
     */
    private void buyOnly(ViewHolder holder) {
    //大部分只能购买按钮
        holder.tvGoOnBuy.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.GONE);
        holder.payNow.setVisibility(View.GONE);
        holder.commnetNow.setVisibility(View.GONE);
        holder.rebackMoney.setVisibility(View.GONE);
    }

    /**
     * Gives the same visibility as havePay; used for hotels in state 2.
     */
    private void readUse(ViewHolder holder) {
    //待入住
        holder.tvGoOnBuy.setVisibility(View.VISIBLE);
        holder.rebackMoney.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.GONE);
        holder.payNow.setVisibility(View.GONE);
        holder.commnetNow.setVisibility(View.GONE);
    }

    /**
     * Gives the same result as havePay, with the buttons set in a different order.
     */
    private void readSure(ViewHolder holder) {
       //待确认
        holder.tvGoOnBuy.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.GONE);
        holder.payNow.setVisibility(View.GONE);
        holder.commnetNow.setVisibility(View.GONE);
        holder.rebackMoney.setVisibility(View.VISIBLE);

    }

    /**
     * The only preset that shows pay and cancel; reorder and refund are hidden.
     */
    private void readPay(ViewHolder holder) {
        //需要待支付
        holder.payNow.setVisibility(View.VISIBLE);
        holder.cancleOrder.setVisibility(View.VISIBLE);
        holder.commnetNow.setVisibility(View.GONE);
        holder.tvGoOnBuy.setVisibility(View.GONE);
        holder.rebackMoney.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    /**
     * The three listener interfaces share one signature but are separate types, so each callback
     * slot accepts only its own type.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemPayClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnCancleClickListener {
        void onItemClick(View view, int pos);
    }
     /**
      * Both the class and its fields must stay non-private, because the
      * OrderAdapter$ViewHolder_ViewBinding class in this package assigns the fields directly.
      * ButterKnife.bind in the constructor locates that binding class and fills every annotated
      * field.
      */
     class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivOrder)
        AppCompatImageView ivOrder;
        @BindView(R.id.tvOrder)
        AppCompatTextView tvOrder;
        @BindView(R.id.tvState)
        AppCompatTextView tvState;
        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvAccount)
        AppCompatTextView tvAccount;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;
        @BindView(R.id.tvCount)
        AppCompatTextView tvCount;
        @BindView(R.id.tvGoOnBuy)
        AppCompatTextView tvGoOnBuy;
        @BindView(R.id.rebackMoney)
        AppCompatTextView rebackMoney;
        @BindView(R.id.commnetNow)
        AppCompatTextView commnetNow;
        @BindView(R.id.payNow)
        AppCompatTextView payNow;
        @BindView(R.id.cancleOrder)
        AppCompatTextView cancleOrder;
        @BindView(R.id.itemView)
        LinearLayout itemViews;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
