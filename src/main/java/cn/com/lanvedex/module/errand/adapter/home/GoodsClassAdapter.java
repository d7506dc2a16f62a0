/*
 * Shows goods categories as single-select rows keyed by category id. A row is selected when its id
 * equals the stored id. A tap stores that row's id, gives the listener the row's bean and rebinds
 * all rows so the highlight moves.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodsClassBinding;
import cn.com.lanvedex.module.errand.bean.home.ErrandClassBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class GoodsClassAdapter extends CRecycleAdapter<ItemGoodsClassBinding, ErrandClassBean> {
    private List<ErrandClassBean> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Id of the chosen category. The default 0 means no row is selected unless some category has
     * id 0.
     */
    private int id;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GoodsClassAdapter(Context context, List<ErrandClassBean> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    /**
     * Preselects by id without rebinding, so call it before the list is shown or notify
     * afterwards.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected ItemGoodsClassBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemGoodsClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsClassBinding> holder, int itemPosition, ErrandClassBean item) {
        holder.binding.tvName.setText(item.getO2o_errand_class_name() + "");
        if (id == item.getO2o_errand_class_id()) {
            holder.binding.tvName.setSelected(true);
        } else {
            holder.binding.tvName.setSelected(false);
        }
        if (onItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updated before the callback and the rebind, so both already see the new
                    // choice.
                    id = item.getO2o_errand_class_id();
                    onItemClickListener.clickItemListener(v, item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, ErrandClassBean content);
    }
}
