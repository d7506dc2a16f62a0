/*
 * Lists the tickets of an order that can be refunded. Each row shows the ticket type, the order
 * amount, the refundable amount and a check mark driven by the item's is_select flag. Taps on a
 * row go to the base class's item listener with the RefundItemBean. The adapter never changes
 * is_select itself, so the check mark changes only after the item is updated and the row is bound
 * again.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.RefundItemBean;
import cn.com.lanvedex.databinding.ItemRequestRefundBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class RequestRefundAdapter extends CRecycleAdapter<ItemRequestRefundBinding, RefundItemBean> {

    private Context context;
    private List<RefundItemBean> beans;

    public RequestRefundAdapter(Context mContext, List<RefundItemBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemRequestRefundBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemRequestRefundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemRequestRefundBinding> holder, int position, RefundItemBean item) {
        holder.binding.tvTitle.setText("" + item.getTicket_type_name());
        // For example, an amount of 50 shows "订单金额：¥50", and a refund_amount of 45 shows
        // "可退金额：¥45".
        holder.binding.tvPrice.setText("订单金额：¥" + item.getAmount());
        holder.binding.tvPriceRefund.setText("可退金额：¥" + item.getRefund_amount());
        holder.binding.ivCheck.setSelected(item.getIs_select());
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener is optional; without one, a tap does nothing.
                if (onItemClickListener != null)
                    onItemClickListener.clickItemListener(v, item);
            }
        });
    }

}
