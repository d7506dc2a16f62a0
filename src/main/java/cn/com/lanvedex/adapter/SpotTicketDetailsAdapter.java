/*
 * Lists the ticket types of a scenic spot with name and price, and turns each row's buy button on
 * or off from the item's enable value. Only enabled rows pass buy-button taps on, to the listener
 * set through setOnItemClickListener. That listener uses this class's own OnItemClickListener
 * interface and field.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.TicketTypeContentBean;
import cn.com.lanvedex.databinding.ItemTicketDetailsBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class SpotTicketDetailsAdapter extends CRecycleAdapter<ItemTicketDetailsBinding, TicketTypeContentBean> {

    private Context context;
    private List<TicketTypeContentBean> dataList;
    /**
     * Hides the same-named field that the other adapters inherit from the base class, so the buy
     * button uses only this one, which is set through the setter below.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpotTicketDetailsAdapter(Context mContext, List<TicketTypeContentBean> dataList) {
        super(mContext, dataList);
        this.context = mContext;
        this.dataList = dataList;
    }

    @Override
    protected ItemTicketDetailsBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemTicketDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemTicketDetailsBinding> holder, int position, TicketTypeContentBean item) {
        holder.binding.tvName.setText("" + item.getName());
        holder.binding.tvPrice.setText("¥"+item.getPrice());
        // Logs each item's enable value at error level on every bind.
        Log.e("Enable",""+item.getEnable());
        // A value of 0 disables buying and any other value enables it. The listener has to be
        // removed because rows are reused and would otherwise keep the previous item's handler.
        if (item.getEnable()==0){
            holder.binding.tvBuy.setSelected(false);
            holder.binding.tvBuy.setOnClickListener(null);
        }else {
            holder.binding.tvBuy.setSelected(true);
            holder.binding.tvBuy.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // There is no null check here, so setOnItemClickListener must be called before
                    // an enabled buy button is tapped.
                    onItemClickListener.clickItemListener(v,item);
                }
            });
        }

    }

    public interface OnItemClickListener{
        void clickItemListener(View view, TicketTypeContentBean typeContentBean);
    }
}
