/*
 * Binds each BusSiteNumBean to one row of a recycler list, filling the route, destination,
 * distance and station texts and then showing one of two status panels. A non-empty
 * bus_location_desc selects the wait panel, whose text and colour depend on exact matches against
 * two fixed phrases. An empty one selects the countdown panel, which shows minutes and stops with
 * a frame animation coloured by whether min is "1". A click listener must be set before rows bind
 * for the rows to get click handlers.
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
import cn.com.lanvedex.databinding.ItemSiteInfoBinding;
import cn.com.lanvedex.module.bus.bean.BusSiteNumBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class SiteInfoAdapter extends CRecycleAdapter<ItemSiteInfoBinding, BusSiteNumBean> {


    public interface OnItemClickListener {
        void onItemClick(View view, int position, BusSiteNumBean item);
    }

    /**
     * Read only when a row binds, so rows bound before setOnItemClickListener get no click handler
     * until they rebind.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<BusSiteNumBean> siteNumList;

    public SiteInfoAdapter(Context context, List<BusSiteNumBean> siteNumList) {
        super(context, siteNumList);
        this.context = context;
        this.siteNumList = siteNumList;
    }

    @Override
    protected ItemSiteInfoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemSiteInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSiteInfoBinding> holder, final int position, BusSiteNumBean item) {
        // The bean comes from the list given to the constructor, by position, rather than from the
        // item argument, and the click handler below captures this bean.
        final BusSiteNumBean bean=siteNumList.get(position);
        // String concatenation shows a null field as the word null instead of leaving the view
        // empty.
        holder.binding.tvBusNum.setText(""+bean.getBus_route());
        holder.binding.tvDestination.setText(""+bean.getEnd_station_name());
        holder.binding.tvNumDistance.setText(""+bean.getDistance());
        holder.binding.tvWait.setText(""+bean.getStation_name());
        // TextUtils.isEmpty is true for both null and an empty description, and either one leads
        // to the countdown panel.
        if(!TextUtils.isEmpty(bean.getBus_location_desc())){
            holder.binding.llBusStateWait.setVisibility(View.VISIBLE);
            holder.binding.llBusState.setVisibility(View.GONE);
            // An exact "车已到站" hides the top label and shows a shorter arrival text in orange; any
            // extra whitespace falls through to the last branch.
            if(bean.getBus_location_desc().equals("车已到站")){
                holder.binding.tvBusStateTop.setVisibility(View.GONE);
                holder.binding.tvBusState.setText("已到站");
                holder.binding.tvBusState.setTextColor(Color.parseColor("#FD5E04"));

            }else if(bean.getBus_location_desc().equals("等待发车")){
                // The waiting-to-depart phrase keeps the top label and colours it and the state
                // text blue.
                holder.binding.tvBusStateTop.setVisibility(View.VISIBLE);
                holder.binding.tvBusStateTop.setTextColor(Color.parseColor("#046FFD"));
                holder.binding.tvBusState.setText("等待发车");
                holder.binding.tvBusState.setTextColor(Color.parseColor("#046FFD"));
            }else{
                // Any other description is shown as received, in black.
                holder.binding.tvBusStateTop.setVisibility(View.VISIBLE);
                holder.binding.tvBusStateTop.setTextColor(Color.parseColor("#000000"));
                holder.binding.tvBusState.setText(""+bean.getBus_location_desc());
                holder.binding.tvBusState.setTextColor(Color.parseColor("#000000"));
            }
        }else{
            holder.binding.llBusStateWait.setVisibility(View.GONE);
            holder.binding.llBusState.setVisibility(View.VISIBLE);
            holder.binding.tvTime.setText(""+bean.getMin());
            // This replaces the distance set above with stops and distance, so jl_station "3" and
            // distance "800m" give "3站/800m".
            holder.binding.tvNumDistance.setText(bean.getJl_station()+"站/"+bean.getDistance());
            // min must be non-null here. Only the exact string "1" marks both time views as
            // selected.
            holder.binding.tvTime.setSelected(bean.getMin().equals("1")?true:false);
            holder.binding.tvTimeDw.setSelected(bean.getMin().equals("1")?true:false);
            if (bean.getMin().equals("1")) {
                // The orange frame animation is used for "1" minute and the blue one for every
                // other value.
                holder.binding.ivTimeGif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_orange_gif));
            } else {
                holder.binding.ivTimeGif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_blue_gif));
            }
            // The cast requires both drawables to be AnimationDrawable resources, and a different
            // type would throw ClassCastException. The animation is restarted on every bind.
            AnimationDrawable animationDrawable=(AnimationDrawable)holder.binding.ivTimeGif.getBackground();
            animationDrawable.start();
        }

        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's itemView and the position captured at bind time, not a
                    // position looked up when the click happens.
                    mOnItemClickListener.onItemClick(holder.itemView,position,bean);
                }
            });

        }


    }
}
