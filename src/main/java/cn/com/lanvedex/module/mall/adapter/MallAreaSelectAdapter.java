/*
 * Lists selectable areas by name and passes the tapped AreaSelectBean to an optional click
 * listener.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemMallAreaSelectBinding;
import cn.com.lanvedex.module.mall.bean.AreaSelectBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MallAreaSelectAdapter extends CRecycleAdapter<ItemMallAreaSelectBinding, AreaSelectBean> {
    private List<AreaSelectBean> list;
    private Context mContext;

    public MallAreaSelectAdapter(Context mContext, List<AreaSelectBean> list) {
        super(mContext, list);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    protected ItemMallAreaSelectBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemMallAreaSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMallAreaSelectBinding> holder, int position, final AreaSelectBean item) {
        // String concatenation turns a null name into the text null instead of throwing.
        holder.binding.tvName.setText("" + item.getName());
        // The listener is read at bind time, so it has to be set before the list is shown. Rows
        // bound while it is null get no new handler.
        if (onItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onItemClickListener.onItemClick(v, item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, AreaSelectBean item);
    }

    /**
     * One listener is shared by all rows and receives the bean of the tapped row.
     */
    private MallAreaSelectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MallAreaSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
