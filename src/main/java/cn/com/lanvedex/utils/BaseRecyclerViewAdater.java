/*
 * Generic single-layout RecyclerView adapter. onCreateViewHolder inflates the layout id given at
 * construction into a BaseRecyclerHolder. onBindViewHolder attaches the tap handler and then hands
 * the row to the subclass's convert. The list passed in is kept as the same object, so changes
 * made through getmData are what getItemCount counts.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.com.lanvedex.views.takeoutfood.utils.BaseRecyclerHolder;

/**
 * A RecyclerView adapter over one item layout: subclasses fill each row in convert; a row tap
 * goes to the OnItemClickListener.
 */
public abstract class BaseRecyclerViewAdater<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private final int layout;
    private final List<T> mData;
    private OnItemClickListener listener;
    /**
     * Set only by bindToRecyclerView; it stays null when the adapter is attached with setAdapter
     * directly.
     */
    private RecyclerView recyclerView;

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }

    public BaseRecyclerViewAdater(Context context, int layout, List<T> data) {
        this.context = context;
        this.layout = layout;
        this.mData = data;
    }

    public abstract void convert(BaseRecyclerHolder holder, int position);

    public List<T> getmData() { return mData; }

    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() { return recyclerView; }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The listener and the holder's position are both read at tap time. A listener set
            // after binding still fires, and a row that has moved since binding reports its
            // current position.
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() { return mData == null ? 0 : mData.size(); }
}
