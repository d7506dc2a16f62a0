/*
 * Shows order vouchers and marks at most one as chosen. Items with code 0 are usable: they are
 * drawn in the highlight colour with title, validity dates and share text, and they report taps
 * through OnItemListener. Any other code draws the voucher in grey, shows the reason text and its
 * overlay, and attaches no click handler. The caller chooses a row with setDefSelect together with
 * Itemorder.isboolean, and binding clears isboolean on the other usable rows it draws.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemOrdervoucherBinding;
import cn.com.lanvedex.module.takeout.bean.Itemorder;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class OrdervoucherAdapter extends CRecycleAdapter<ItemOrdervoucherBinding, Itemorder> {
    private OnItemListener onItemListener;
    /**
     * -1 means no row is chosen; binding then keeps every check mark hidden and touches no
     * isboolean flag.
     */
    private int defItem = -1;
    /**
     * This is the same list object given to the constructor; it supplies the item count, and
     * binding writes isboolean back into its elements.
     */
    private List<Itemorder> list;
    private Context context;

    public OrdervoucherAdapter(Context context, List<Itemorder> datas) {
        super(context, datas);
        this.context = context;
        this.list = datas;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Only stores the index; rows already on screen keep their old check mark until the adapter is
     * notified to rebind.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
    }

    @Override
    protected ItemOrdervoucherBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemOrdervoucherBinding.inflate(LayoutInflater.from(mContext), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemOrdervoucherBinding> holder, final int position, final Itemorder itemorder) {
        // Each view whose state differs between the two branches is set in both, because a holder
        // can be recycled between usable and unusable vouchers.
        if (itemorder.code == 0) {
            holder.binding.money.setText("" + itemorder.voucher_price);
            holder.binding.money.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            holder.binding.tv.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            holder.binding.youhui.setText("满" + itemorder.voucher_limit + "可用");
            holder.binding.youhui.setTextColor(context.getResources().getColor(R.color.colorFC7632));
            holder.binding.daijinjue.setText(itemorder.voucher_title);
            holder.binding.daijinjue.setTextColor(context.getResources().getColor(R.color.bab2));
            holder.binding.time.setText(itemorder.voucher_startdate + "-" + itemorder.voucher_enddate);
            holder.binding.time.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.shareText.setText(itemorder.share_text);
            holder.binding.shareText.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.gone.setVisibility(View.GONE);
            holder.binding.text.setVisibility(View.GONE);
            holder.binding.redimage.setVisibility(View.GONE);
            Log.e("adapter", defItem + "     position" + position);
            // The check mark shows only on the chosen position and only when its isboolean is
            // true. Other usable rows have isboolean cleared as they bind: with defItem 2, binding
            // row 0 sets list.get(0).isboolean to false.
            if (defItem != -1) {
                if (defItem == position) {
                    if (itemorder.isboolean) {
                        holder.binding.redimage.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.redimage.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.redimage.setVisibility(View.GONE);
                    list.get(position).isboolean = false;
                }
            }
            // The listener receives only the position captured at bind time; a tap changes no
            // selection inside this adapter.
            holder.binding.itemview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Log.e("position:", position + "");
                    if (onItemListener != null) {

                        onItemListener.onClick(position);
                    }
                }
            });
        } else {
            // The handler is removed so a holder that last showed a usable voucher cannot fire for
            // an unusable one.
            holder.binding.itemview.setOnClickListener(null);
            holder.binding.gone.setVisibility(View.VISIBLE);
            holder.binding.text.setVisibility(View.VISIBLE);
            holder.binding.redimage.setVisibility(View.GONE);
            holder.binding.money.setText(itemorder.voucher_price + "");
            holder.binding.money.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.tv.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.youhui.setText("满" + itemorder.voucher_limit + "可用");
            holder.binding.youhui.setTextColor(context.getResources().getColor(R.color.hui));
            // Unusable vouchers show a title built from the price, so 5 gives 5元代金券, instead of
            // voucher_title.
            holder.binding.daijinjue.setText(itemorder.voucher_price + "元代金券");
            holder.binding.daijinjue.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.time.setText(itemorder.voucher_startdate + "-" + itemorder.voucher_enddate);
            holder.binding.time.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.shareText.setText(itemorder.share_text);
            holder.binding.shareText.setTextColor(context.getResources().getColor(R.color.hui));
            holder.binding.text.setText(itemorder.text);
            holder.binding.text.setTextColor(context.getResources().getColor(R.color.hui));
        }

    }

    /**
     * Counts from the stored list rather than the base adapter's data, so the list passed to the
     * constructor must not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemListener {
        public void onClick(int position);
    }
}
