/*
 * Lists trips in a RecyclerView, one item_trip row per TripResult entry, showing the creation
 * time, the start and end places and a status label. The entry's state code picks the label and
 * decides whether the action button is shown. Paid trips offer the evaluation screen and trips
 * awaiting payment offer the payment screen, each started from the held activity with the order
 * fields it needs. The other listed states hide the button. An optional item listener receives the
 * row's position at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TripResult;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.views.ticket.car.EvaluationActivity;
import cn.com.lanvedex.views.ticket.car.PayOrderActivity;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.List;

public class SchedulAdapter extends RecyclerView.Adapter<SchedulAdapter.ViewHolder> {
    /**
     * Held by reference; null counts as an empty list.
     */
    private List<TripResult.DataEntity> dataEntities;

    private LayoutInflater inflater;
    /**
     * Used to build the inflater and to start the evaluation and payment screens.
     */
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public SchedulAdapter(Activity activity,List<TripResult.DataEntity> dataEntities){
        this.activity = activity;
        this.dataEntities=dataEntities;
        inflater=LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_trip,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
       final TripResult.DataEntity result=dataEntities.get(position);
       new GregorianCalendar();
       //日期格式化
       new SimpleDateFormat("MM月dd日 hh:mm");
        // create_time is parsed as a long before formatting; non-numeric text throws
        // NumberFormatException.
        holder.tvtime.setText(DateUtils.parse2MdHM(Long.parseLong(result.getCreate_time())));
        holder.addr_start.setText(result.getStart_place_name());
        holder.addr_end.setText(result.getEnd_place_name());
        String state=result.getState();
        //1.未上车，2.已上车，5.已支付，6.已完成，7.待支付，8.已关闭，9.已取消
        String value="";
        // A null state throws NullPointerException from the string switch; a code not listed
        // leaves value empty.
        switch (state){
            case "1": value="未上车";
                // Each listed state sets the button's visibility itself, because a recycled holder
                // may still show the button from an earlier row.
                holder.btnNext.setVisibility(View.GONE);
                break;
            case "2": value="已上车";
                holder.btnNext.setVisibility(View.GONE);
                break;
            case "5": value="已支付";//待点击立即评价
                holder.btnNext.setVisibility(View.VISIBLE);
                holder.btnNext.setText("立即评价");
                // A new listener replaces the one from any earlier bind, so a click uses this
                // row's result.
                holder.btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(activity, EvaluationActivity.class);
                        // The evaluation screen gets the trip id under the key order_id.
                        intent.putExtra("order_id",result.getId());
                        activity.startActivity(intent);
                    }
                });
                break;
            case "6": value="已完成";
                holder.btnNext.setVisibility(View.GONE);
                break;
            case "7": value="待支付";//点击后进入支付界面

                holder.btnNext.setVisibility(View.VISIBLE);
                holder.btnNext.setText("立即付款");
                holder.btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(activity, PayOrderActivity.class);
                        // The payment screen gets the amount, id and order code under the keys
                        // price, orderId and orderCode, which it must read by those exact names.
                        intent.putExtra("price",result.getAmount());
                        intent.putExtra("orderId",result.getId());
                        intent.putExtra("orderCode",result.getOrder_code());
                        activity.startActivity(intent);
                    }
                });
                break;
            case "8": value="已关闭";
                holder.btnNext.setVisibility(View.GONE);
                break;
            case "9": value="已取消";
                holder.btnNext.setVisibility(View.GONE);
                break;
        }
        holder.state.setText(value);

        // Attached only when a listener exists at bind time.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported position follows rows that have moved.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataEntities==null?0:dataEntities.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_time) AppCompatTextView tvtime;
        @BindView(R.id.state) AppCompatTextView state;
        @BindView(R.id.item_addr_start) AppCompatTextView addr_start;
        @BindView(R.id.item_addr_end) AppCompatTextView addr_end;
        @BindView(R.id.btnNext) AppCompatTextView btnNext;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the row's root view and its layout position at click time.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
