/*
 * Binds logistics tracking entries into a view-binding list. Each row shows the status and a line
 * made of the time and the description. vvT is hidden on the first row and vvB on the last.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemMallWlDetailBinding;
import cn.com.lanvedex.module.mall.bean.MallWLBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MallWlDetailAdapter extends CRecycleAdapter<ItemMallWlDetailBinding, MallWLBean.DataBean> {


    public MallWlDetailAdapter(Context mContext, List<MallWLBean.DataBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemMallWlDetailBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemMallWlDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMallWlDetailBinding> holder, int position, MallWLBean.DataBean item) {
        // Appending "" turns a null status into the text "null" instead of passing null to the
        // view.
        holder.binding.tvTitle.setText(item.getStatus() + "");
        holder.binding.tvContent.setText(item.getTime()+ "    " +item.getContext());
        holder.binding.vvT.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
        // Reads the list size at bind time. After items are appended, the old last row must be
        // rebound for its vvB to show again. With a single item, both vvT and vvB are invisible.
        holder.binding.vvB.setVisibility(position==mDataLists.size()-1?View.INVISIBLE:View.VISIBLE);
    }
}
