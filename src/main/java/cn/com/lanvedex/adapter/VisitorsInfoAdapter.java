/*
 * Lists the visitors entered for an order, showing a running label plus each visitor's name and
 * credentials; the rows are display-only.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.InsureInfoLocaBean;
import cn.com.lanvedex.databinding.ItemVisitorsInfoBinding;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class VisitorsInfoAdapter extends CRecycleAdapter<ItemVisitorsInfoBinding, InsureInfoLocaBean> {

    private Context context;
    private List<InsureInfoLocaBean> beans;

    public VisitorsInfoAdapter(Context mContext, List<InsureInfoLocaBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemVisitorsInfoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemVisitorsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemVisitorsInfoBinding> holder, int position, InsureInfoLocaBean item) {
        // The label comes from the adapter position, so position 0 shows "游客1"; labels follow list
        // order and change when a row is bound at a new position.
        holder.binding.tvNum.setText("游客"+(position+1));
        holder.binding.tvName.setText(""+item.getName());
        // Credentials are shown exactly as stored, and a null value appears as the text "null".
        holder.binding.tvCard.setText(""+item.getCredentials());
    }

}
