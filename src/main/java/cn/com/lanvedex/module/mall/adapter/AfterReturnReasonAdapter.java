/*
 * Shows a single-choice list of return reasons, marking the row whose text equals select_item. The
 * selection is compared by string equality, so two identical reason strings would both show as
 * selected. On a row tap the adapter reports the choice to OnItemClickListener and then rebinds
 * every row. After that rebind, each mark is computed again from select_item.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemAfterReturnReasonBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AfterReturnReasonAdapter extends CRecycleAdapter<ItemAfterReturnReasonBinding, String> {
    /**
     * Currently chosen reason text; it may be null, and then no row is marked because equals
     * against null is false.
     */
    private String select_item;

    public void setSelect_item(String select_item) {
        this.select_item = select_item;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public AfterReturnReasonAdapter(Context mContext, List<String> mDataLists, String select_item) {
        super(mContext, mDataLists);
        this.select_item = select_item;
    }

    @Override
    protected ItemAfterReturnReasonBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAfterReturnReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAfterReturnReasonBinding> holder, int position, String item) {
        holder.binding.tvName.setText("" + item);
        // For example, with select_item "damaged", only rows whose text is exactly "damaged" get
        // the selected state.
        holder.binding.ivSelect.setSelected(item.equals(select_item));
        if (onItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(
                    new OnNoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // This mark is only temporary, because notifyDataSetChanged below
                            // rebinds from select_item; the tapped row stays marked only if the
                            // listener calls setSelect_item with this item.
                            holder.binding.ivSelect.setSelected(true);
                            onItemClickListener.onSelect(v, position, item);
                            notifyDataSetChanged();
                        }
                    }
            );
        }
    }

    /**
     * Callback for a reason tap; it receives the row view, its position and the reason text.
     */
    public interface OnItemClickListener {
        void onSelect(View view, int position, String item);
    }
}
