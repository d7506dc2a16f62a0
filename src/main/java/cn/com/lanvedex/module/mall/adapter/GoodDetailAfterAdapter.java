/*
 * Shows the after-sales terms of a product detail page, one text row per entry. Each row shows the
 * entry's title followed directly by its description. Rows have no click handling.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodDetailAfterBinding;
import cn.com.lanvedex.module.mall.bean.GoodDetailBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class GoodDetailAfterAdapter extends CRecycleAdapter<ItemGoodDetailAfterBinding, GoodDetailBean.GoodDetailChildBean.AfterSalesBean> {

    private Context mContext;
    /**
     * The same list passed to the base class, held together with the context passed to the base.
     */
    private List<GoodDetailBean.GoodDetailChildBean.AfterSalesBean> list;

    public GoodDetailAfterAdapter(Context mContext, List<GoodDetailBean.GoodDetailChildBean.AfterSalesBean> mDataLists) {
        super(mContext, mDataLists);
        this.mContext = mContext;
        this.list = mDataLists;
    }

    @Override
    protected ItemGoodDetailAfterBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemGoodDetailAfterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodDetailAfterBinding> holder, int position, GoodDetailBean.GoodDetailChildBean.AfterSalesBean item) {
        // Title and description are joined with no separator, so "Returns" and "within 7 days"
        // show as "Returnswithin 7 days".
        holder.binding.tvContent.setText(item.getTitle() + item.getDesc());
    }
}
