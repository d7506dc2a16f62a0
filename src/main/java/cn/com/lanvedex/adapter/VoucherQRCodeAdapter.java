/*
 * Lists the tickets of an order voucher, showing each OrderNumDetailsSubBean's ticket name and
 * price, with no click handling.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.OrderNumDetailsSubBean;
import cn.com.lanvedex.databinding.ItemVoucherCodeBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class VoucherQRCodeAdapter extends CRecycleAdapter<ItemVoucherCodeBinding, OrderNumDetailsSubBean> {

    private Context context;
    private List<OrderNumDetailsSubBean> beans;

    public VoucherQRCodeAdapter(Context mContext, List<OrderNumDetailsSubBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemVoucherCodeBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemVoucherCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemVoucherCodeBinding> holder, int position, OrderNumDetailsSubBean item) {
        // A null ticket name appears as the text "null".
        holder.binding.tvName.setText(""+item.getTicketname());
        // The view named tvNum receives the price with a ¥ sign, so 30 shows "¥30"; no ticket
        // count is shown.
        holder.binding.tvNum.setText("¥"+item.getPrice());
    }

}
