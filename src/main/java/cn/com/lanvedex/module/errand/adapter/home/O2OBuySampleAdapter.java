/*
 * Lists sample texts. Tapping a row's use button hands that exact text to an optional listener.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemO2oBuySampleBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class O2OBuySampleAdapter extends CRecycleAdapter<ItemO2oBuySampleBinding, String> {
    private List<String> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public O2OBuySampleAdapter(Context context, List<String> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    @Override
    protected ItemO2oBuySampleBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemO2oBuySampleBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemO2oBuySampleBinding> holder, int itemPosition, String item) {
        // Concatenating with "" shows a null entry as "null" instead of throwing.
        holder.binding.tvContent.setText(item + "");
        // The click is bound to llUse, not the whole row.
        holder.binding.llUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so it can be set before or after rows are
                // bound.
                if (onItemClickListener != null) {
                    onItemClickListener.clickItemListener(v, item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, String content);
    }
}
