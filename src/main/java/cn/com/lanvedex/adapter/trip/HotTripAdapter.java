/*
 * Shows recommended trips: an image loaded through xUitlsImagerLoaderUtils, plus the trip's name
 * and introduction. Two listeners are set together, one for taps on the whole row and one for taps
 * on its tripShare view. Both receive the layout position read at the moment of the tap.
 */
package cn.com.lanvedex.adapter.trip;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.RecommadTripResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.List;

/**
 * Recommended trips: picture, name and introduction; a tap on the row or on its share button goes
 * to the matching listener with the row's position.
 */
public class HotTripAdapter extends RecyclerView.Adapter<HotTripAdapter.ViewHolder> {
    private final List<RecommadTripResult.DataEntity.DataEntity1> datas;
    private final Activity activity;
    /**
     * Either one may be null; a tap whose listener is null does nothing.
     */
    private OnItemClickListener itemClick, shareClick;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public HotTripAdapter(List<RecommadTripResult.DataEntity.DataEntity1> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    /**
     * Passing null for one of them turns off only that kind of tap.
     */
    public void setOnItemClickListener(OnItemClickListener itemClick, OnItemClickListener shareClick) {
        this.itemClick = itemClick;
        this.shareClick = shareClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hottrip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommadTripResult.DataEntity.DataEntity1 trip = datas.get(position);
        // Plain string joining: the trip's imgurl is added to the end of SrvUrl.imageUrl exactly
        // as it is.
        xUitlsImagerLoaderUtils.display(holder.tripIv, SrvUrl.imageUrl + trip.getImgurl());
        holder.tripName.setText(trip.getName());
        holder.tripIntroduce.setText(trip.getIntroduce());
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) itemClick.onItemClick(v, holder.getLayoutPosition());
        });
        // Share taps go only to shareClick, with the same click-time position that a row tap would
        // report.
        holder.tripShare.setOnClickListener(v -> {
            if (shareClick != null) shareClick.onItemClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView tripIv;
        final TextView tripName, tripIntroduce, tripShare;

        ViewHolder(View itemView) {
            super(itemView);
            tripIv = itemView.findViewById(R.id.tripIv);
            tripName = itemView.findViewById(R.id.tripName);
            tripIntroduce = itemView.findViewById(R.id.tripIntroduce);
            tripShare = itemView.findViewById(R.id.tripShare);
        }
    }
}
