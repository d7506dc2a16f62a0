/*
 * Shows the ticket lines of an order on the payment screen, with one row per DetailBean giving
 * ticket name, unit price and quantity; the rows have no click handling.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.TicketOrderPayBean;
import cn.com.lanvedex.databinding.ItemTicketPayBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class TicketPayAdapter extends CRecycleAdapter<ItemTicketPayBinding, TicketOrderPayBean.DataBean.DetailBean> {

    private Context context;
    private List<TicketOrderPayBean.DataBean.DetailBean> detailBeans;

    public TicketPayAdapter(Context mContext, List<TicketOrderPayBean.DataBean.DetailBean> detailBeans) {
        super(mContext, detailBeans);
        this.context = mContext;
        this.detailBeans = detailBeans;
    }

    @Override
    protected ItemTicketPayBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemTicketPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemTicketPayBinding> holder, int position, TicketOrderPayBean.DataBean.DetailBean item) {
        // Concatenating with an empty string shows a null ticket name as "null".
        holder.binding.tvName.setText(""+item.getTicketname());
        // For example, a line with price 80 and count 2 shows "¥80" and "X2"; the two values are
        // not multiplied here.
        holder.binding.tvPrice.setText("¥"+item.getPrice());
        holder.binding.tvNum.setText("X"+item.getCount());
    }

}
