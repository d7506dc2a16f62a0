/*
 * Shows a list of temple entries in a RecyclerView, one row per TempleListResult.DataEntity.
 * onCreateViewHolder inflates the row layout, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills the image, name, address, a verified badge and a distance label from
 * the entry at that position. The list passed to the constructor is held as is, so the caller
 * changes it and then notifies the adapter. A click listener must be set before rows are bound,
 * because only rows bound while a listener exists get a click handler.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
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
import cn.com.lanvedex.bean.TempleListResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class TempleListAdapter extends RecyclerView.Adapter<TempleListAdapter.ViewHolder>    {
    /**
     * The constructor always overwrites this value, and it may then be null, which getItemCount
     * treats as zero rows.
     */
    private List<TempleListResult.DataEntity> datas = new ArrayList<>();
    /**
     * This must be an Activity, because onBindViewHolder casts it for the image loader; any other
     * Context throws ClassCastException on the first bind.
     */
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public TempleListAdapter(List<TempleListResult.DataEntity> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_templelist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempleListResult.DataEntity data = datas.get(position);
        Log.e("TAG", "寺庙"+ SrvUrl.imageUrl + data.getImgurl());
        // The image URL is SrvUrl.imageUrl followed by the entry's imgurl, so imgurl is expected
        // to be a path relative to that prefix.
        xUitlsImagerLoaderUtils.display((Activity) context,holder.ivTemples, SrvUrl.imageUrl + data.getImgurl());
        holder.templeName.setText(data.getName());
        holder.templeAddress.setText(data.getAddress());
        // Only state 1 shows the badge. INVISIBLE rather than GONE keeps the badge's space, so
        // every row keeps the same layout. The else branch also resets recycled holders that
        // showed the badge before.
        if (data.getState() == 1) { //审核状态
            holder.templeIsVerify.setVisibility(View.VISIBLE);
        } else {
            holder.templeIsVerify.setVisibility(View.INVISIBLE);
        }
        // Whatever getDistance returns is turned into text by string concatenation and suffixed
        // with KM, with no rounding or formatting.
        holder.templeDes.setText(data.getDistance() + "KM");

        // A recycled holder keeps a handler from an earlier bind, so setting the listener after
        // rows exist only affects rows bound from then on.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time rather than captured from
                    // position, so it reflects moves made after this bind.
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

        @BindView(R.id.ivTemples)
        AppCompatImageView ivTemples;
        @BindView(R.id.templeName)
        AppCompatTextView templeName;
        @BindView(R.id.templeIsVerify)
        AppCompatImageView templeIsVerify;
        @BindView(R.id.templeAddress)
        AppCompatTextView templeAddress;
        @BindView(R.id.templeDes)
        AppCompatTextView templeDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
