/*
 * Binds return or exchange logistics entries as a timeline. Each row shows the status and the time
 * with its description. vvT is hidden on the first row. vvB is hidden only when the list holds one
 * item and type is 0.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemReturnChangeWlBinding;
import cn.com.lanvedex.module.mall.bean.MallWLBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ReturnChangeWlAdapter extends CRecycleAdapter<ItemReturnChangeWlBinding, MallWLBean.DataBean> {

    /**
     * Defaults to 0. Changing it does not refresh the list, so rows pick it up only when they are
     * rebound.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ReturnChangeWlAdapter(Context mContext, List<MallWLBean.DataBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemReturnChangeWlBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isAttached) {
        return ItemReturnChangeWlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isAttached);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemReturnChangeWlBinding> holder, int position, MallWLBean.DataBean item) {
        holder.binding.tvTitle.setText(item.getStatus() + "");
        holder.binding.tvContent.setText(item.getTime()+ "    " +item.getContext());
        holder.binding.vvT.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);

        // For example, one item with type 0 hides vvB, while one item with type 1 shows it. With
        // two or more items, every row, the last one included, shows vvB.
        if (mDataLists.size()==1&&type==0){
            holder.binding.vvB.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.vvB.setVisibility(View.VISIBLE);
        }
    }
}
