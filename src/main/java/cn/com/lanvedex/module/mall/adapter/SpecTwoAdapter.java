/*
 * Shows one row of specification values as tappable labels and styles the label whose id equals
 * select_id with the highlighted background and orange text, every other label with the grey
 * style. A tap stores the tapped id in select_id and forwards the item to the registered
 * OnSelectItemListener. The adapter does not refresh itself there, so the new highlight appears
 * only after the next rebind, for example when the caller calls setSelect_id.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemSpecTwoBinding;
import cn.com.lanvedex.module.mall.bean.GoodDetailBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class SpecTwoAdapter extends CRecycleAdapter<ItemSpecTwoBinding, GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean> {

    private Context mContext;
    private OnSelectItemListener onSelectItemListener;
    private List<GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean> list;

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    public SpecTwoAdapter(Context mContext, List<GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean> mDataLists) {
        super(mContext, mDataLists);

        this.mContext = mContext;
        this.list = mDataLists;
    }

    /**
     * Starts at 0, so before any selection a spec item whose id is 0 is drawn as selected.
     */
    private int select_id;

    /**
     * Sets the selection from outside and redraws every row, so rows whose id matches switch to
     * the highlighted style and the rest revert.
     */
    public void setSelect_id(int select_id) {
        this.select_id = select_id;
        notifyDataSetChanged();
    }

    @Override
    protected ItemSpecTwoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemSpecTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSpecTwoBinding> holder, int position, GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean item) {
        holder.binding.tvSpecName.setText(item.getItem());

        if (select_id == item.getId()) {
            holder.binding.tvSpecName.setBackgroundResource(R.drawable.bg_rim_f67f1e_4);
            holder.binding.tvSpecName.setTextColor(Color.parseColor("#F67E1D"));
        } else {
            holder.binding.tvSpecName.setBackgroundResource(R.drawable.bg_shap_f5f5f5_4);
            holder.binding.tvSpecName.setTextColor(Color.parseColor("#323232"));
        }
        // The click handler is attached only while a listener is set, so call
        // setOnSelectItemListener before rows are bound; rows bound earlier stay without a handler
        // until they are rebound.
        if (onSelectItemListener != null) {
            holder.binding.tvSpecName.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    select_id = item.getId();
                    onSelectItemListener.onSelectItemListener(v, item);
                }
            });
        }

    }

    public interface OnSelectItemListener {
        public void onSelectItemListener(View view, GoodDetailBean.GoodDetailChildBean.SpecBean.SpecItemBean bean);
    }
}
