/*
 * Shows each service tag string of a cart row as a label in a horizontal list.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemMallCartTagBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MallCartTagAdapter extends CRecycleAdapter<ItemMallCartTagBinding, String> {
    private List<String> list;
    private Context mContext;

    public MallCartTagAdapter(Context mContext, List<String> list) {
        super(mContext, list);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    protected ItemMallCartTagBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemMallCartTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMallCartTagBinding> holder, int position, String item) {
        // Concatenation renders a null entry as the text null.
        holder.binding.tvName.setText("" + item);
    }
}
