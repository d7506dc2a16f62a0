/*
 * Lists keyword strings in item_search rows and reports taps on each row's text view with that
 * row's position. ButterKnife binds the text view in the holder. The tap handler is attached
 * during binding, and only if a listener was already set by then.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popular search keywords shown as clickable text rows, using the item_search layout.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and used for every row.
     */
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this empty list with its argument, which may be null. getItemCount
     * handles the null case.
     */
    private List<String> datas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SearchAdapter(List<String> datas, Context context){
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = layoutInflater.inflate(R.layout.item_search,parent,false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each string is shown as it is, with no trimming or formatting.
        holder.serachTv.setText(datas.get(position));
        // Text colour and background are set on every bind, so recycled rows always show dark text
        // on white.
        holder.serachTv.setTextColor(Color.parseColor("#333333"));
        holder.serachTv.setBackgroundColor(Color.parseColor("#ffffff"));
        // A listener set after a row was bound reaches that row only once the row is bound again;
        // until then taps on it do nothing.
        if (mOnItemClickListener != null) {
            holder.serachTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time, not the position the row was bound
                    // with.
                    int layoutPosition = holder.getLayoutPosition();
                    // The callback gets the text view, not the whole row view.
                    mOnItemClickListener.onItemClick(holder.serachTv,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor from R.id.serachTv.
         */
        @BindView(R.id.serachTv)
        AppCompatTextView serachTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the layout position read when the tap happens.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
