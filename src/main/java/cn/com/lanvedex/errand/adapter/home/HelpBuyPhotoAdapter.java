/*
 * Shows a list of uploaded photo paths as image rows, each loaded through Glide from the upload
 * base plus the path. Each row's cancel icon reports the path and the row's position at click time
 * to a listener set by the caller. The adapter never removes entries itself, and clicks do nothing
 * until a listener is set.
 */
package cn.com.lanvedex.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;

import com.bumptech.glide.Glide;

import java.util.List;

public class HelpBuyPhotoAdapter extends RecyclerView.Adapter<HelpBuyPhotoAdapter.ViewHolder> {
    private List<String> mydatas;
    private Context context;
    private LayoutInflater inflater;
    private int id;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list, so changes the caller makes to it show after a notify.
     */
    public HelpBuyPhotoAdapter(Context context, List<String> mydatas) {
        this.mydatas = mydatas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_photo)
        ImageView iv_goods_photo;
        @BindView(R.id.iv_goods_cancel)
        ImageView iv_goods_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_help_buy_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int itemPosition) {
        String photoPath = mydatas.get(itemPosition);
        // The address is plain concatenation, so a path of "a.jpg" loads SrvUrl.UPLOADS_IMG +
        // "a.jpg", and paths must be relative to that base.
        Glide.with(context).load(SrvUrl.UPLOADS_IMG + photoPath).into(holder.iv_goods_photo);
        holder.iv_goods_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemPosition is fixed at bind time and goes stale after earlier rows are
                // removed, while getAdapterPosition reflects the adapter's current state.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or its position is not yet
                // settled, and such clicks are dropped.
                if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    // currentPosition is the position at click time; the caller removes the entry and
                    // must notify the adapter so the positions stay valid.
                    onItemClickListener.clickItemListener(v, photoPath, currentPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }

    /**
     * Receives the clicked icon, the photo path and its current adapter position.
     */
    public interface OnItemClickListener {
        void clickItemListener(View v, String photoPath, int itemPosition);
    }
}
