/*
 * Binds ticket-type rows. Enabled rows toggle a selection flag on tap; disabled rows are greyed
 * out and ignore taps. The selection flag lives on each TicketTypeContentBean and drives the row's
 * highlighted background and its check icon. A tap flips the flag only when an OnItemClickListener
 * is registered, and then redraws the whole list.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TicketTypeContentBean;
import cn.com.lanvedex.databinding.ItemBuyTicketMoreBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class BuyTicketMoreAdapter extends CRecycleAdapter<ItemBuyTicketMoreBinding, TicketTypeContentBean> {

    private Context context;
    private List<TicketTypeContentBean> datas;

    /**
     * When no listener is registered, taps on enabled rows do not change the selection.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, TicketTypeContentBean item);
    }


    public BuyTicketMoreAdapter(Context mContext, List<TicketTypeContentBean> datas) {
        super(mContext, datas);
        this.context = mContext;
        this.datas = datas;
    }

    @Override
    protected ItemBuyTicketMoreBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean useWrapper) {
        return ItemBuyTicketMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, useWrapper);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemBuyTicketMoreBinding> holder, int position, TicketTypeContentBean item) {
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        holder.binding.tvName.setText(item.getName() + "");
        // Prepends the currency sign to the raw price, so a price of 50 shows as ¥50.
        String price = "\u00a5" + item.getPrice();
        holder.binding.tvPrice.setText(price + "");
        // Only enable == 0 disables a row; any other value is treated as selectable.
        if (item.getEnable() == 0) {
            // 0：无法选择 1：可选择
            holder.binding.tvName.setTextColor(Color.parseColor("#999999"));
            holder.binding.tvPrice.setTextColor(Color.parseColor("#999999"));
            // Clears the listener because view holders are reused; otherwise a disabled row could
            // keep the click handler from an enabled row that used the same view earlier.
            holder.binding.rlRoot.setOnClickListener(null);
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#333333"));
            holder.binding.tvPrice.setTextColor(Color.parseColor("#F1672E"));
            holder.binding.rlRoot.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    //选中或不选
                    if (onItemClickListener != null) {
                        // The flag is flipped before the callback runs, so the listener receives
                        // the new state. Nothing here clears other items, so several can be
                        // selected at once unless the listener does that itself.
                        item.setSelect(!item.isSelect());
                        onItemClickListener.clickItemListener(view, item);
                    }
                    // Rebinds every row so the background and check icon follow the new flags;
                    // this runs even when no listener is set.
                    notifyDataSetChanged();
                }
            });
        }
        //设置背景和线段
        if (item.isSelect()) {
            holder.binding.rlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rim_5777c8));
            holder.binding.ivShow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shap_f7f8fa_4));
            holder.binding.ivShow.setVisibility(View.GONE);
        }

    }
}
