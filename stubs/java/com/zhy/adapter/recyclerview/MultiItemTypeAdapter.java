// Stand-in for base-rvadapter's (com.zhy.adapter) adapter base, written from this app's callers:
// holds the item list and reports item clicks and long clicks to an OnItemClickListener.
package com.zhy.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final List<T> datas;
    private OnItemClickListener listener;

    public MultiItemTypeAdapter(List<T> datas) {
        this.datas = datas;
    }

    protected void setListener(final ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v ->
                listener != null && listener.onItemLongClick(v, holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items here, whereas the library's adapter reads the list's
        // size directly.
        return datas == null ? 0 : datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
