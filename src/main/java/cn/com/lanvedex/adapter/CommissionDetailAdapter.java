/*
 * Shows a list of commission records in a RecyclerView, one inflated item_commission row per
 * record. onCreateViewHolder inflates the row, and its ViewHolder binds the four text views once.
 * onBindViewHolder then fills them from the record at the position. When a listener was set before
 * binding, row taps are forwarded with the holder's current layout position. The list passed to
 * the constructor is kept by reference and read on each bind.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CommissionDetailResult;
import cn.com.lanvedex.utils.DateUtils;

import java.util.List;

public class CommissionDetailAdapter extends RecyclerView.Adapter<CommissionDetailAdapter.ViewHolder> {

    private List<CommissionDetailResult.DataEntity> mydatas;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    // 自定义接口实现条目点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A null list is allowed: getItemCount then reports zero rows, so onBindViewHolder never runs.
     */
    public CommissionDetailAdapter(Activity activity, List<CommissionDetailResult.DataEntity> datas) {
        mydatas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这个类似android生命周期的东西，系统在你滑动的时候会反复创建itemView和viewHolder，所以我们这样创建viewholder就可以不用每次都去找id，

        View view = inflater.inflate(R.layout.item_commission, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CommissionDetailResult.DataEntity commissionDetail = mydatas.get(position);

        holder.orderType.setText(commissionDetail.getScenic().getName());
        // create_time must be a decimal number string; anything else makes Long.parseLong throw
        // NumberFormatException during binding.
        holder.date.setText(DateUtils.parse2yMd(Long.parseLong(commissionDetail.getCreate_time())));
        holder.orderAccount.setText("订单金额：￥"+commissionDetail.getAmount());
        holder.commission.setText(commissionDetail.getCommission()+"");

        // The click listener is set only if one was registered before this row was bound, so rows
        // bound earlier keep no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            // 为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bound position, since
                    // the row may have moved after it was bound.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderType)
        AppCompatTextView orderType;
        @BindView(R.id.date)
        AppCompatTextView date;
        @BindView(R.id.orderAccount)
        AppCompatTextView orderAccount;
        @BindView(R.id.commission)
        AppCompatTextView commission;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
