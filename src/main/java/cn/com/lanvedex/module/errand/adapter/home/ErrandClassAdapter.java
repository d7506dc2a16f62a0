/*
 * Shows errand categories as icon-and-name cells and forwards taps to an optional listener. Logos
 * are loaded through IHelper with an ImgC request built from each bean's logo URL. The entry named
 * "更多" is the exception: no logo is requested for it here, so its icon comes from whatever the
 * view already holds. The listener is attached only if it was set before the cell was bound.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemErrandClassBinding;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ErrandClassAdapter extends CRecycleAdapter<ItemErrandClassBinding, ErrandClassBean> {
    private LayoutInflater inflater;
    private List<ErrandClassBean> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;
    private int index;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ErrandClassAdapter(Context context, List<ErrandClassBean> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected ItemErrandClassBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemErrandClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemErrandClassBinding> holder, int itemPosition, ErrandClassBean item) {
        // The category name must be non-null, since equals is called on it.
        if (!item.getO2o_errand_class_name().equals("更多")) {
            IHelper.ob().load(ImgC.New(context)
                    .url(item.getO2o_errand_class_logo())
                    .view(holder.binding.ivIcon));
        }
        // Prefixing "" makes a null name display as "null" rather than throwing.
        holder.binding.tvName.setText("" + item.getO2o_errand_class_name());
        // Checked at bind time, so a listener set later applies only to cells bound afterwards.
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
        void clickItemListener(View view, ErrandClassBean item);
    }
}
