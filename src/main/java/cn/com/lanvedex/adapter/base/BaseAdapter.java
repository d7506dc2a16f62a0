/*
 * Keeps the activity and the data list, inflates getResourcesId() into a BaseViewHolder for every
 * row, and counts a null list as empty. onBindViewHolder is left to subclasses.
 */
package cn.com.lanvedex.adapter.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over one row layout (getResourcesId); subclasses bind each row and call
 * mOnItemClickListener themselves.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Activity mActivity;
    protected List<T> mData;
    /**
     * This class only stores the listener and never calls it, so taps reach it only through
     * subclass bind code.
     */
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseAdapter(Activity activity, List<T> data) {
        mActivity = activity;
        mData = data;
    }

    public abstract int getResourcesId();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row; viewType is ignored.
        return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(getResourcesId(), parent, false));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
