/*
 * Lists cancellation reasons, each with a dot whose drawable shows whether its TakeCancelBean is
 * checked. The check state lives in the beans, so changing a selection means updating isCheck and
 * rebinding the rows.
 */
package cn.com.lanvedex.module.takeout.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.bean.TakeCancelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TakeCancelAdapter extends BaseQuickAdapter<TakeCancelBean, BaseViewHolder> {
    public TakeCancelAdapter(int layoutResId, List<TakeCancelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TakeCancelBean item) {
        holder.setText(R.id.tv_name, item.getReason_info());
        if (item.isCheck()) {
            holder.setBackgroundRes(R.id.tvDot, R.drawable.order_red_dot);
        } else {
            holder.setBackgroundRes(R.id.tvDot, R.drawable.order_dper_dot);
        }
    }
}
