/*
 * Lists picks with a Glide-loaded image and a title. It keeps its own copy of the starting list so
 * that later pages can be appended. addMoreItem grows that copy and redraws every row; taps report
 * the row's layout position to an optional listener.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.WisdomResult;

import com.bumptech.glide.Glide;

import java.util.List;

/** 智慧优选 picks: picture and title; later pages are appended with addMoreItem. */
public class InfoRefreshFootAdapter extends RecyclerView.Adapter<InfoRefreshFootAdapter.ViewHolder> {
    private final Activity activity;
    private final List<WisdomResult.DataEntity.WisdomEntity> datas;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public InfoRefreshFootAdapter(Activity activity, List<WisdomResult.DataEntity.WisdomEntity> datas) {
        this.activity = activity;
        // Because of the copy, addMoreItem never changes the caller's list, and later changes to
        // the caller's list don't show here. A null argument throws here.
        this.datas = new java.util.ArrayList<>(datas);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addMoreItem(List<WisdomResult.DataEntity.WisdomEntity> newDatas) {
        // Adds after the existing rows: 10 rows plus a page of 10 gives positions 0..19.
        // notifyDataSetChanged rebinds every row, not only the new ones.
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wisdom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(datas.get(position).getTitle());
        // Runs on every bind, so a recycled row's ImageView gets the new row's picture.
        Glide.with(activity).load(datas.get(position).getImage()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Sends the clicked row view and its layout position at click time.
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
