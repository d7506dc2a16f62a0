/*
 * Shows the routes that serve one stop in a RecyclerView, one row per bean, with route number,
 * terminal stop and either a status text or a live arrival estimate. The list is kept by
 * reference, so changes to it appear only after the caller notifies the adapter.
 * onCreateViewHolder inflates item_site_num, and the holder binds its views through ButterKnife.
 * onBindViewHolder picks the row's mode from the bean's location description and attaches an
 * optional click callback.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusSiteNumBean;

import java.util.List;

/**
 * 车站线路列表
 */
public class BusSiteNumAdapter extends RecyclerView.Adapter<BusSiteNumAdapter.ViewHolder> {
    /**
     * This is read when each row is bound. Set it before rows are bound, because rows bound while
     * it is null get no click handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;
    private Context context;
    private List<BusSiteNumBean> siteNumList;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public BusSiteNumAdapter(Context context, List<BusSiteNumBean> siteNumList) {
        this.context = context;
        this.siteNumList = siteNumList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_site_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BusSiteNumBean bean = siteNumList.get(position);
        // String concatenation turns each getter result into text, so a null result is shown as
        // the word null.
        holder.tv_bus_num.setText("" + bean.getBus_route());//线路号
        holder.tv_destination.setText("" + bean.getEnd_station_name());//线路终点
        // This is the distance text for status mode; the arrival branch below overwrites it with a
        // stop count prefix.
        holder.tv_num_distance.setText("" + bean.getDistance());//距离
        // A non-empty location description wins: the status text is shown and the arrival block is
        // hidden. Both visibilities are set on every bind because rows are recycled.
        if (!TextUtils.isEmpty(bean.getBus_location_desc())) {
            holder.tv_bus_state.setVisibility(View.VISIBLE);
            holder.ll_bus_state.setVisibility(View.GONE);
            // Two known descriptions get their own wording and color; any other description is
            // shown as received with a fixed color.
            if (bean.getBus_location_desc().equals("车已到站")) {
                holder.tv_bus_state.setText("已到站");
                holder.tv_bus_state.setTextColor(Color.parseColor("#FD5E04"));
            } else if (bean.getBus_location_desc().equals("等待发车")) {
                holder.tv_bus_state.setText("等待发车");
                holder.tv_bus_state.setTextColor(Color.parseColor("#046FFD"));
            } else {
                holder.tv_bus_state.setText("" + bean.getBus_location_desc());
                holder.tv_bus_state.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            holder.tv_bus_state.setVisibility(View.GONE);
            holder.ll_bus_state.setVisibility(View.VISIBLE);
            holder.tv_time.setText("" + bean.getMin());//预计时间
            //距离
            holder.tv_num_distance.setText(bean.getJl_station() + "站/" + bean.getDistance());
            // A minutes value of "0" or "1" marks an imminent bus: the time and unit views get
            // selected state and the orange animation is used, while any other value gets the blue
            // one. getMin must not return null in this branch.
            holder.tv_time.setSelected(bean.getMin().equals("1") || bean.getMin().equals("0"));
            holder.tv_time_dw.setSelected(bean.getMin().equals("1") || bean.getMin().equals("0"));
            if (bean.getMin().equals("1") || bean.getMin().equals("0")) {
                holder.iv_time_gif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_orange_gif));
            } else {
                holder.iv_time_gif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_blue_gif));
            }
            // The cast requires both drawables to be animation lists. The background is replaced
            // on each bind, so the animation is started again each time.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.iv_time_gif.getBackground();
            animationDrawable.start();
        }
        // The divider under the last row is hidden. Visibility is set in both branches so a
        // recycled row does not keep a stale value.
        if (position == siteNumList.size() - 1) {
            holder.vv_bottom.setVisibility(View.GONE);
        } else {
            holder.vv_bottom.setVisibility(View.VISIBLE);
        }
        if (mOnItemClickListener != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the position and bean captured when this row was last
                    // bound.
                    mOnItemClickListener.onItemClick(holder.itemView, position, bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return siteNumList == null ? 0 : siteNumList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, BusSiteNumBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bus_num)
        TextView tv_bus_num;
        @BindView(R.id.tv_destination)
        TextView tv_destination;
        @BindView(R.id.tv_bus_state)
        TextView tv_bus_state;
        @BindView(R.id.ll_bus_state)
        LinearLayout ll_bus_state;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_time_gif)
        ImageView iv_time_gif;
        @BindView(R.id.tv_num_distance)
        TextView tv_num_distance;
        @BindView(R.id.tv_time_dw)
        TextView tv_time_dw;
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.vv_bottom)
        View vv_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
