/*
 * Read-only list of price lines. Each row shows a ticket type name, its amount prefixed with a
 * yuan sign and its count prefixed with X; there is no click handling.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.PostPriceBaseBean;
import cn.com.lanvedex.databinding.ItemPostPriceBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class PostPriceAdapter extends CRecycleAdapter<ItemPostPriceBinding, PostPriceBaseBean.DataBean.DetailBean> {
    private Context context;

    private List<PostPriceBaseBean.DataBean.DetailBean> beans;

    public PostPriceAdapter(Context mContext, List<PostPriceBaseBean.DataBean.DetailBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;

    }

    @Override
    protected ItemPostPriceBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        // Inflates the generated binding for the price row, passing the base class's boolean on as
        // the attach-to-parent flag.
        return ItemPostPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, b);
    }

    @Override
    protected void onBaseBindViewHolder(final BaseRecyclerHolder<ItemPostPriceBinding> holder, final int position, final PostPriceBaseBean.DataBean.DetailBean item) {
        // Amount and count are joined as given, so an amount of 120 and a count of 3 show as ¥120
        // and X3.
        holder.binding.tvName.setText(item.getTicket_type_name());
        holder.binding.tvPrice.setText("¥"+item.getAmount());
        holder.binding.tvNum.setText("X"+item.getCount());

    }

}
