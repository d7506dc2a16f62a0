/*
 * Caches the child views of one RecyclerView item, so each id is looked up with findViewById only
 * on its first getView call for this holder.
 */
package cn.com.lanvedex.views.takeoutfood.utils;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：RecycleView ViewHolder基类</p>
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArrayCompat<View> mViews = new SparseArrayCompat<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int ids) {
        View view = mViews.get(ids);
        if (view == null) {
            view = itemView.findViewById(ids);
            // An id that isn't found caches null, so that id is searched again on the next call.
            mViews.put(ids, view);
        }
        return (V) view;
    }
}
