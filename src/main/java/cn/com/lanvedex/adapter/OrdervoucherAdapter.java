package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Itemorder;

import java.util.List;

/**
 * Lists order vouchers from a list of Itemorder. Each row is either usable (code 0), drawn in
 * highlight colors with a click handler, or unusable, drawn in grey with extra explanation text
 * and no click handler. A selection index set through setDefSelect decides which usable row may
 * show the red mark. The mark stays only on that row when its isboolean flag is true, and every
 * other usable row has its isboolean cleared as it is bound. Clicks go to the optional
 * OnItemListener together with the holder and the position captured at bind time.
 */
public class OrdervoucherAdapter extends RecyclerView.Adapter<OrdervoucherAdapter.MyViewHolder> {
    private OnItemListener onItemListener;
    private Context context;
    private List<Itemorder> list;
    /**
     * Value -1 means no selection. Binding then hides the red mark on every row and leaves all
     * isboolean flags unchanged.
     */
    private int defItem = -1;

    public OrdervoucherAdapter(Context context, List<Itemorder> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Only stores the index; rows show the change when they are next bound, for example after a
     * notify call.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
    }

    /**
     * Views are looked up once per holder with findViewById. gone and text are made visible only
     * for unusable vouchers.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView daijinjue;
        TextView time;
        TextView youhui;
        TextView share_text;
        TextView text ;
        TextView gone,tv;
        ImageView redimage;
        LinearLayout itemview;

        public MyViewHolder(View view) {
            super(view);
            money = (TextView) view.findViewById(R.id.money);
            daijinjue = (TextView) view.findViewById(R.id.daijinjue);
            time = (TextView) view.findViewById(R.id.time);
            youhui = (TextView) view.findViewById(R.id.youhui);
            share_text= (TextView) view.findViewById(R.id.share_text);
            text= (TextView) view.findViewById(R.id.text);
            gone=(TextView) view.findViewById(R.id.gone);
            tv=(TextView) view.findViewById(R.id.tv);
            redimage = (ImageView) view.findViewById(R.id.redimage);
            itemview = (LinearLayout) view.findViewById(R.id.itemview);
        }
    }

    public interface OnItemListener {
        void onClick(MyViewHolder viewHolder, int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ordervoucher,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Itemorder itemorder = list.get(position);
        // Code 0 marks a usable voucher; any other value takes the grey branch below.
        if (itemorder.code==0){
            holder.money.setText(""+ itemorder.voucher_price);
            holder.money.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            holder.tv.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            // The limit is shown as 满X可用, meaning the voucher is usable from a spend of X.
            holder.youhui.setText("满" + itemorder.voucher_limit + "可用");
            holder.youhui.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            holder.daijinjue.setText(itemorder.voucher_price + "元代金券");
            holder.daijinjue.setTextColor(context.getResources().getColor(R.color.bab2));
            holder.time.setText(itemorder.voucher_startdate + "-" + itemorder.voucher_enddate);
            holder.time.setTextColor(context.getResources().getColor(R.color.hui));
            holder.share_text.setText(itemorder.share_text);
            holder.share_text.setTextColor(context.getResources().getColor(R.color.hui));

            // These three views are reset first, because a recycled holder may still show them
            // from an unusable row or an earlier selection.
            holder.gone.setVisibility(View.GONE);
            holder.text.setVisibility(View.GONE);
            holder.redimage.setVisibility(View.GONE);


            Log.e("adapter",defItem + "     position" + position);
            // Example with defItem 2: row 2 shows the mark only if its isboolean is true, and
            // binding row 0 sets list.get(0).isboolean to false. Rows not bound since the
            // selection changed keep their flags.
            if (defItem != -1) {

                if (defItem == position) {
                    if (itemorder.isboolean) {
                        holder.redimage.setVisibility(View.VISIBLE);
                    } else {
                        holder.redimage.setVisibility(View.GONE);
                    }
                } else {
                    holder.redimage.setVisibility(View.GONE);
                    // Writes into the model, so binding changes the list the caller passed in.
                    list.get(position).isboolean = false;
                }
            }

            holder.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("position:", position+"");

                    // With no listener set, a click does nothing. The position passed is the one
                    // captured when the row was bound.
                    if(onItemListener!=null){
                        onItemListener.onClick(holder,position);

                    }
                }
            });
        }else {
            // A recycled holder may carry a click listener from an earlier usable row, so it is
            // cleared here.
            holder.itemview.setOnClickListener(null);
            // An unusable voucher shows the gone view and its explanatory itemorder.text, and
            // every text is greyed.
            holder.gone.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.VISIBLE);
            holder.redimage.setVisibility(View.GONE);
            holder.money.setText(""+itemorder.voucher_price);
            holder.money.setTextColor(context.getResources().getColor(R.color.hui));
            holder.tv.setTextColor(context.getResources().getColor(R.color.hui));
            holder.youhui.setText("满"+itemorder.voucher_limit+"可用");
            holder.youhui.setTextColor(context.getResources().getColor(R.color.hui));
            holder.daijinjue.setText(itemorder.voucher_price+"元代金券");
            holder.daijinjue.setTextColor(context.getResources().getColor(R.color.hui));
            holder.time.setText(itemorder.voucher_startdate+"-"+itemorder.voucher_enddate);
            holder.time.setTextColor(context.getResources().getColor(R.color.hui));
            holder.share_text.setText(itemorder.share_text);
            holder.share_text.setTextColor(context.getResources().getColor(R.color.hui));
            holder.text.setText(itemorder.text);
            holder.text.setTextColor(context.getResources().getColor(R.color.hui));

        }
    }

    @Override
    public int getItemCount() {
        // Unlike OrderAdapter, there is no null check here, so the list given to the constructor
        // must not be null.
        return list.size();
    }
}
