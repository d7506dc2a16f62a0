/*
 * Shows a selectable list of guide ratings followed by one extra footer row holding cancel and
 * confirm buttons. getItemCount reports one more row than the data list, and getItemViewType marks
 * the last position as the footer. onCreateViewHolder and onBindViewHolder pick the row layout and
 * holder from that type. Tapping a rating row reports it to the item listener, records it in
 * selectedPosition and redraws the list so only that row shows its check icon. The footer buttons
 * forward taps to their own listeners.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.GuideRatingResult;

import java.util.ArrayList;
import java.util.List;

public class GuideRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list itself, not a copy, so changes to it appear after a
     * notify call.
     */
    private List<GuideRatingResult.DataEntity> datas = new ArrayList<>();
    private Context context;
    private final int TYPE_ITEM = 0;
    private final int TYPE_SURE = 1;
    /**
     * Index of the chosen rating row; -1 means none is chosen, so no check icon is shown until a
     * row is tapped.
     */
    private int selectedPosition = -1;

    public GuideRateAdapter(List<GuideRatingResult.DataEntity> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 点击事件
     */
    private OnItemClickListener mOnItemClickListener, onItemClickListenerCancle, onItemClickListenerSure;

    /**
     * Takes three listeners: one for rating rows, one for the footer's cancel button and one for
     * its confirm button.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener, OnItemClickListener onItemClickListenerCancle, OnItemClickListener onItemClickListenerSure) {
        this.mOnItemClickListener = mOnItemClickListener;
        this.onItemClickListenerCancle = onItemClickListenerCancle;
        this.onItemClickListenerSure = onItemClickListenerSure;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_rateing, parent, false);
                return new GuideRateAdapter.OneViewHolder(view1);
            case TYPE_SURE:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_sure, parent, false);
                return new GuideRateAdapter.SureViewHolder(view3);

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        int datasSize = datas.size();
        // Example: with three ratings the count is four, positions 0 to 2 are ratings, and
        // position 3 equals datas.size() and becomes the footer.
        if (position == datasSize) {
            return TYPE_SURE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneViewHolder) {
            GuideRatingResult.DataEntity dataEntity = datas.get(position);
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            oneViewHolder.rateName.setText(dataEntity.getName());
            if(selectedPosition == position){
                oneViewHolder.isSelect.setVisibility(View.VISIBLE);
            }else{
                oneViewHolder.isSelect.setVisibility(View.GONE);
            }
            // Rows bound while no item listener is set get no click handler, so they can't change
            // the selection.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //布局位置
                        mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                        // position is the value captured at bind time, while the listener gets the
                        // layout position read at click time; notifyDataSetChanged then rebinds
                        // every row so the previous choice hides its icon.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                });
            }
        } else if (holder instanceof SureViewHolder) {
            SureViewHolder sureViewHolder = (SureViewHolder) holder;
            sureViewHolder.sureRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer listeners are called without a null check, so
                    // setOnItemClickListener must supply both before these buttons can be tapped.
                    onItemClickListenerSure.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            sureViewHolder.cancleRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListenerCancle.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, which exists whenever datas is non-null, even if the list is
        // empty.
        return datas == null ? 0 : datas.size() + 1;
    }

    class OneViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.isSelect)
        AppCompatImageView isSelect;
        @BindView(R.id.rateName)
        AppCompatTextView rateName;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class SureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cancleRate)
        AppCompatTextView cancleRate;
        @BindView(R.id.sureRate)
        AppCompatTextView sureRate;

        public SureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
