/*
 * Puts each system message's title and time into an item_systemmsg row and passes taps to an
 * optional listener with the row's layout position at click time. The caller owns the list and
 * must notify after changing it.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SystemMsgResult;

import java.util.List;

/** 系统消息 rows: title and time; a tap opens the message. */
public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.ViewHolder> {
    private final List<SystemMsgResult.DataEntity> datas;
    private final LayoutInflater inflater;
    /**
     * Null until set; taps before then are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SystemAdapter(Activity activity, List<SystemMsgResult.DataEntity> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_systemmsg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(datas.get(position).getTitle());
        // create_time is shown exactly as received, with no date formatting.
        holder.time.setText(datas.get(position).getCreate_time());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it is still correct after rows move.
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list given to the constructor must not be null.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
        }
    }
}
