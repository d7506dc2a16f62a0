/*
 * Shows a list of plain refund-reason strings through the project's CRecycleAdapter, inflating one
 * ItemRefundReasonBinding per row. A tap on a row goes to the listener held by the base class,
 * with the tapped reason string as its payload.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemRefundReasonBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class RefundReasonAdapter extends CRecycleAdapter<ItemRefundReasonBinding, String> {

    private Context context;
    private List<String> beans;

    public RefundReasonAdapter(Context mContext, List<String> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemRefundReasonBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // The inflated binding becomes the holder's binding, and its root is the row view that
        // receives clicks below.
        return ItemRefundReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemRefundReasonBinding> holder, int position, String item) {
        // Concatenating with an empty string turns a null reason into the text "null" instead of
        // failing.
        holder.binding.tvName.setText("" + item);
        // A new listener is set on every bind, so a recycled row reports the reason it currently
        // shows.
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // When no listener has been set, taps are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.clickItemListener(v,item);
            }
        });
    }

}
