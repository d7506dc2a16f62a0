/*
 * Base RecyclerView adapter that keeps its items in a list and reports each change to that list
 * with the narrowest matching notify call. Subclasses inflate a ViewBinding per item and bind it
 * with the item at that position, and BaseRecyclerHolder carries the binding so bind code reaches
 * the views through it. The mutator methods edit mDataLists first and then notify, which keeps the
 * list and the displayed rows in step as long as nothing else changes the list without notifying.
 */
package com.example.base.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.base.tools.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CRecycleAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<CRecycleAdapter.BaseRecyclerHolder<VB>> {
    protected Context mContext;
    protected List<T> mDataLists;
    public OnItemClickListener<T> onItemClickListener;
    /**
     * Starts with an empty list of its own.
     */
    public CRecycleAdapter(Context context){
        this.mContext=context;
        mDataLists = new ArrayList<T>();
    }
    /**
     * Uses the given list object itself, so it must be non-null and mutable for the add and delete
     * methods to work.
     */
    public CRecycleAdapter(Context context, List<T> dataLists) {
        this.mContext=context;
        this.mDataLists=dataLists;
    }
    protected abstract VB onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot);
    protected abstract void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<VB> holder, int position, T bean);
    @Override
    public int getItemCount() {
        return mDataLists.size();
    }

    @NonNull
    @Override
    public BaseRecyclerHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new BaseRecyclerHolder<VB>(onCreateViewHolder(parent, viewType, false));
    }
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        onBaseBindViewHolder(holder, position, mDataLists.get(position));
    }

    public void deleteDataNotifyItem(T replaceData) {
        if (replaceData != null) {
            // Removes only the first equal element and tells the RecyclerView of that one row; an
            // item that is not present leaves the list unchanged and notifies nothing.
            int position = mDataLists.indexOf(replaceData);
            if (position >= 0) {
                deleteDataNotifyItem(position);
            }
        }
    }
    public void deleteDataNotifyItem(int position) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list before any
        // notify.
        mDataLists.remove(position);
        notifyItemRemoved(position);
    }

    public void addDataNotifyItem(T replaceData) {
        if (replaceData != null) {
            // The old size is the index the new item lands at, so with 3 items the insert is
            // reported at position 3.
            int size = mDataLists.size();
            mDataLists.add(replaceData);
            notifyItemInserted(size);
        }
    }
    public void setDataNotifyItem(int position,T replaceData) {
        if (replaceData != null) {
            mDataLists.set(position,replaceData);
            notifyItemChanged(position);
        }
    }
    public void addDataNotifyItem(int position,T replaceData) {
        if (replaceData != null) {
            mDataLists.add(position,replaceData);
            notifyItemInserted(position);
        }
    }
    public void upDataNotifyAll(List<T> list) {
        if (list != null) {
            int size = mDataLists.size();
            if (list.size() > 0) {
                // A list of the same size whose items are all already present counts as unchanged,
                // so a reorder such as [a, b] to [b, a] returns without a refresh.
                if(size == list.size()&& mDataLists.containsAll(list)){
                    return;
                }
                // Removal of the old rows is reported before the new items are reported as
                // inserted from index 0.
                mDataLists.clear();
                notifyItemRangeRemoved(0, size);
                mDataLists.addAll(list);
                notifyItemRangeInserted(0, mDataLists.size());
            } else {
                // An empty list clears every row, while a null list changes nothing.
                mDataLists.clear();
                notifyItemRangeRemoved(0, size);
            }
        }
    }
    public void addDataNotifyItem(List<T> addData) {
        if (addData != null && addData.size() > 0) {
            // The batch is skipped only when every item is already present; with partial overlap
            // all items are appended, duplicates included.
            if (mDataLists.containsAll(addData)) return;
            int size = mDataLists.size();
            mDataLists.addAll(addData);
            notifyItemRangeInserted(size, addData.size());
        }
    }

    public int onDataCount(){
        return mDataLists.size();
    }

    public T getDataItem(int i){
        // Returns null for any index at or past the end, while a negative index still throws from
        // List.get.
        if(mDataLists.size()>i){
            return mDataLists.get(i);
        }
        return null;
    }

    /**
     * Returns the live list, so changes made through it bypass the notify calls.
     */
    public List<T> getDataLists() {
        return mDataLists;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public static class BaseRecyclerHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB binding;
        public BaseRecyclerHolder(VB itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
