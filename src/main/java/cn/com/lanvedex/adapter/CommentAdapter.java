/*
 * Lists comments in a RecyclerView, each row showing the author's avatar and nickname, the comment
 * text and its creation time. The list is kept by reference and only read, so the caller must
 * notify the adapter after changing it. Rows are inflated from item_comment, and the holder binds
 * its views through ButterKnife.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CommentResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * This may be null, in which case the list shows no rows.
     */
    private List<CommentResult.DataEntity.CommentListEntity.DataEntity1> mydatas;
    private LayoutInflater inflater;

    public CommentAdapter(Activity activity, List<CommentResult.DataEntity.CommentListEntity.DataEntity1> datas) {
        this.mydatas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final CommentResult.DataEntity.CommentListEntity.DataEntity1 result = mydatas.get(position);
        // Each entry must carry a user, because the avatar and nickname are read from it. The
        // avatar is loaded into the row through the image loader utility.
        xUitlsImagerLoaderUtils.display(viewHolder.sendHead, result.getUser().getHeadimgurl(), false);
        viewHolder.sendName.setText(result.getUser().getNickname());
        viewHolder.sendContent.setText(result.getContent());
        viewHolder.sendTime.setText(result.getCreate_time());

    }

    @Override
    public int getItemCount() {
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sendHead)
        AppCompatImageView sendHead;
        @BindView(R.id.sendName)
        AppCompatTextView sendName;
        @BindView(R.id.sendContent)
        AppCompatTextView sendContent;
        @BindView(R.id.sendTime)
        AppCompatTextView sendTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
