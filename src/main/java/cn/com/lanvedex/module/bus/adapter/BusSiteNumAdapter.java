/*
 * Binds one row per bus line serving a station, showing the route, the destination and the
 * distance. A non-empty location description is shown as coloured text. Otherwise the row shows
 * minutes, stops away and an animated clock, which is orange when the bus is 0 or 1 minute away
 * and blue otherwise. The last row hides its bottom divider, and row taps go to the registered
 * listener.
 */
package cn.com.lanvedex.module.bus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemSiteNumBinding;
import cn.com.lanvedex.module.bus.bean.BusSiteNumBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class BusSiteNumAdapter extends CRecycleAdapter<ItemSiteNumBinding, BusSiteNumBean> {
    private Context context;
    private List<BusSiteNumBean> siteNumList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public BusSiteNumAdapter(Context mContext, List<BusSiteNumBean> mydatas) {
        super(mContext, mydatas);
        siteNumList = mydatas;
        context = mContext;
    }

    @Override
    protected ItemSiteNumBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToParent) {
        return ItemSiteNumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToParent);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSiteNumBinding> holder, int position, BusSiteNumBean item) {
        // Reads from its own list by position rather than using the item argument.
        BusSiteNumBean numBean = siteNumList.get(position);
        holder.binding.tvBusNum.setText("" + numBean.getBus_route());
        holder.binding.tvDestination.setText("" + numBean.getEnd_station_name());
        // Overwritten below with a stops-away prefix when there is no location description.
        holder.binding.tvNumDistance.setText("" + numBean.getDistance());

        // TextUtils.isEmpty treats null and "" alike, so both go to the minutes layout.
        if (!TextUtils.isEmpty(numBean.getBus_location_desc())) {
            holder.binding.tvBusState.setVisibility(View.VISIBLE);
            holder.binding.llBusState.setVisibility(View.GONE);
            // "车已到站" is shortened to "已到站" in orange, "等待发车" is shown in blue, and any other
            // description appears as-is in black.
            if (numBean.getBus_location_desc().equals("车已到站")) {
                holder.binding.tvBusState.setText("已到站");
                holder.binding.tvBusState.setTextColor(Color.parseColor("#FD5E04"));
            } else if (numBean.getBus_location_desc().equals("等待发车")) {
                holder.binding.tvBusState.setText("等待发车");
                holder.binding.tvBusState.setTextColor(Color.parseColor("#046FFD"));
            } else {
                holder.binding.tvBusState.setText("" + numBean.getBus_location_desc());
                holder.binding.tvBusState.setTextColor(Color.parseColor("#000000"));
            }

        } else {
            holder.binding.tvBusState.setVisibility(View.GONE);
            holder.binding.llBusState.setVisibility(View.VISIBLE);

            holder.binding.tvTime.setText("" + numBean.getMin());
            // For example, jl_station 3 gives "3站/" followed by the distance.
            holder.binding.tvNumDistance.setText(numBean.getJl_station() + "站/" + numBean.getDistance());
            // The "0" and "1" minute values put the time views into the selected state; any other
            // value clears it, which resets recycled rows.
            holder.binding.tvTime.setSelected(numBean.getMin().equals("1") || numBean.getMin().equals("0"));
            holder.binding.tvTimeDw.setSelected(numBean.getMin().equals("1") || numBean.getMin().equals("0"));
            if (numBean.getMin().equals("1") || numBean.getMin().equals("0")) {
                holder.binding.ivTimeGif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_orange_gif));
            } else {
                holder.binding.ivTimeGif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_blue_gif));
            }
            // The background set above is cast to AnimationDrawable and started on every bind.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) holder.binding.ivTimeGif.getBackground();
            mAnimationDrawable.start();
        }

        // Only the final row hides the bottom divider.
        if (position == siteNumList.size() - 1) {
            holder.binding.vvBottom.setVisibility(View.GONE);
        } else {
            holder.binding.vvBottom.setVisibility(View.VISIBLE);
        }

        // Only rows bound after a listener is set get a click handler; the position and bean are
        // captured at bind time.
        if (mOnItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, numBean);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, BusSiteNumBean bean);
    }
}
