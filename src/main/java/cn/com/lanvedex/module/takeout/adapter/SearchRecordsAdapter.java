/*
 * Binds a list of strings to inflated seach_item rows and reports taps through an optional
 * listener. The adapter only reads the list the caller passes in. After changing that list, the
 * caller has to notify the adapter, as RecyclerView requires.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;

import java.util.List;

/**
 * Rows of takeout search history (seach_item); a tap reports the row's position.
 */
public class SearchRecordsAdapter extends RecyclerView.Adapter<SearchRecordsAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> list;
    /**
     * This may stay null, and taps are then ignored.
     */
    private OnItemClickListener listener;

    public SearchRecordsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.seach_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(list.get(position));
        // A fresh click listener is set on every bind, replacing the one left from the row's
        // previous item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after rows shift. It is -1 (NO_POSITION) if the row has been removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
