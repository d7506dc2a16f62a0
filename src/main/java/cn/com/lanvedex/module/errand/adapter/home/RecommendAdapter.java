/*
 * Shows recommendation strings as rows. A tap passes the row's string to an optional listener.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemRecommendBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class RecommendAdapter extends CRecycleAdapter<ItemRecommendBinding, String> {
    private List<String> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecommendAdapter(Context context, List<String> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    @Override
    protected ItemRecommendBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemRecommendBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemRecommendBinding> holder, int itemPosition, String item) {
        // toString on a String returns it unchanged. A null entry throws here.
        holder.binding.tvName.setText("" + item.toString());
        // Presence is checked at bind time, so rows bound before setOnItemClickListener stay
        // unclickable until rebound.
        if (onItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.clickItemListener(v, item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, String s);
    }
}
