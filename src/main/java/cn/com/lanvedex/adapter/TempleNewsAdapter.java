/*
 * Lists the news items of one temple in a RecyclerView, one row per TempleNewsResult.DataEntity.
 * The constructor keeps the caller's list, makes an inflater from the context and stores the
 * temple name. onCreateViewHolder inflates item_templenews, and ViewHolder binds the views through
 * ButterKnife. onBindViewHolder fills each row with the image, title, shared temple name, hit
 * count and divider state. It adds a click handler only if a listener was set before that bind.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TempleNewsResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class TempleNewsAdapter extends RecyclerView.Adapter<TempleNewsAdapter.ViewHolder> {


    /**
     * The constructor overwrites this, and a null list gives zero rows through getItemCount.
     */
    private List<TempleNewsResult.DataEntity> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * This is shown unchanged in the newsBelongto view of every row.
     */
    private String templeName;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TempleNewsAdapter(List<TempleNewsResult.DataEntity> datas, Context context, String templeName) {
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(context);
        this.templeName = templeName;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_templenews, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempleNewsResult.DataEntity data = datas.get(position);
        Log.e("TAG", "寺庙" + SrvUrl.imageUrl + data.getImgurl());
        xUitlsImagerLoaderUtils.display(holder.newsIv, SrvUrl.imageUrl + data.getImgurl(), false);
        holder.newsTitle.setText(data.getTitle());
        holder.newsBelongto.setText(templeName);
        // Concatenating with an empty string turns the hit count into text, so setText receives a
        // CharSequence rather than a numeric argument.
        holder.browse.setText("" + data.getHits());

        // The divider is hidden under the final row only, for example position 9 of 10 entries.
        // The VISIBLE branch resets holders that were the last row before being recycled.
        if (position == getItemCount() - 1) {
            holder.lineTempleNews.setVisibility(View.INVISIBLE);
        } else {
            holder.lineTempleNews.setVisibility(View.VISIBLE);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the click happens, so it stays accurate if the
                    // list shifted after this row was bound.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newsIv)
        AppCompatImageView newsIv;
        @BindView(R.id.newsTitle)
        AppCompatTextView newsTitle;
        @BindView(R.id.newsBelongto)
        AppCompatTextView newsBelongto;
        @BindView(R.id.browse)
        AppCompatTextView browse;
        @BindView(R.id.lineTempleNews)
        View lineTempleNews;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
