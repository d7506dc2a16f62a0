/*
 * Base RecyclerView adapter holding one list of items: binding hands each position's item to the
 * subclass, and the update methods append to or replace that list while sending range
 * notifications so only changed rows redraw.
 */
package com.example.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CRecycleMultiAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mDataLists;

    public CRecycleMultiAdapter(Context context) {
        mContext = context;
        mDataLists = new ArrayList<>();
    }

    public CRecycleMultiAdapter(Context context, List<T> list) {
        mContext = context;
        // The list reference is kept, so appends below also change the caller's list.
        mDataLists = list;
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    protected abstract void onBaseBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, T item);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBaseBindViewHolder(holder, position, mDataLists.get(position));
    }

    /**
     * 局部刷新
     * @param list 传入的数据集合
     */
    public void upDataNotifyItem(List<T> list) {
        if (list != null) {
            // Old size is the start index of the insertion; with 3 items and 2 added, rows 3 and 4
            // are announced.
            int size = mDataLists.size();
            mDataLists.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    public void upDataNotifyItem(T item) {
        if (item != null) {
            int size = mDataLists.size();
            mDataLists.add(item);
            notifyItemRangeInserted(size, 1);
        }
    }

    /**
     * 移除全部，重新填充
     * @param list 传入的数据集合
     */
    public void upDataNotifyAll(List<T> list) {
        if (list != null) {
            int size = mDataLists.size();
            mDataLists.clear();
            // Removal is announced with the old count before refilling, so positions stay
            // consistent.
            notifyItemRangeRemoved(0, size);
            mDataLists.addAll(list);
            notifyItemRangeInserted(0, mDataLists.size());
        }
    }

    /**
     * 获取数据大小
     */
    public int onDataCount() {
        return mDataLists.size();
    }

    public T getDataItem(int position) {
        // Positions past the end give null; negative ones still throw from get.
        return mDataLists.size() > position ? mDataLists.get(position) : null;
    }

    public List<T> getDataLists() {
        return mDataLists;
    }
}
