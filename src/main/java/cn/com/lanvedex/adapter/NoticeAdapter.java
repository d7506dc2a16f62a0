/*
 * Puts each notice's title, content, formatted time and read state into an item_noticemsg row and
 * passes taps to an optional listener with the click-time position. The list is used as given, so
 * the caller owns it and must notify after changing it.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.NoticeMsgResult;
import cn.com.lanvedex.utils.DateUtils;

import java.util.List;

/** 通知消息 rows: title, content, time and whether it was read; a tap opens what it tells of. */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private final List<NoticeMsgResult.DataEntity.DataEntity1> datas;
    private final LayoutInflater inflater;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public NoticeAdapter(Activity activity, List<NoticeMsgResult.DataEntity.DataEntity1> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_noticemsg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeMsgResult.DataEntity.DataEntity1 msg = datas.get(position);
        holder.title.setText(msg.getTitle());
        holder.content.setText(msg.getContent());
        // create_time is parsed as a long and formatted by DateUtils.parse2MdHM; a value that is
        // not a whole number throws NumberFormatException during binding.
        holder.time.setText(DateUtils.parse2MdHM(Long.parseLong(msg.getCreate_time())));
        // Only is_see equal to 1 shows "已读"; any other value, 0 included, shows "未读".
        holder.state.setText(msg.getIs_see() == 1 ? "已读" : "未读");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Sends the row view and its layout position at tap time.
                listener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must not be null.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            time = itemView.findViewById(R.id.time);
            state = itemView.findViewById(R.id.state);
        }
    }
}
