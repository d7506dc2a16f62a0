/*
 * Renders the buses approaching a stop, one row per BusSiteNumBean, and reports row taps together
 * with the bean behind them. Binding picks one of two status panels. When the bean carries a
 * location description, the text panel is shown; otherwise the countdown panel shows minutes, a
 * stop count and a looping frame animation. Because rows are recycled, every branch sets the
 * visibility, text and color it relies on rather than trusting earlier state.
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

public class SiteInfoAdapter extends RecyclerView.Adapter<SiteInfoAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference and may be null, which getItemCount treats as an empty list.
     */
    private List<BusSiteNumBean> siteNumList;
    private Context context;
    /**
     * Optional. When it is null, rows get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SiteInfoAdapter(Context context, List<BusSiteNumBean> result) {
        this.context = context;
        this.siteNumList = result;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_site_info, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BusSiteNumBean bean = siteNumList.get(position);

        // Prefixing "" turns each value into a string, so a null field shows as the text null
        // instead of failing. It also keeps a numeric value from being taken as a resource id by
        // setText(int).
        holder.tv_bus_num.setText(""+bean.getBus_route());
        holder.tv_destination.setText(""+bean.getEnd_station_name());
        // This distance text is kept only in the description mode. The countdown branch below
        // overwrites it with the stop count.
        holder.tv_num_distance.setText(""+bean.getDistance());
        holder.tv_wait.setText(""+bean.getStation_name());

        // An empty or null description selects the countdown panel, and any other text selects the
        // description panel.
        if (!TextUtils.isEmpty(bean.getBus_location_desc())){
            holder.ll_bus_state_wait.setVisibility(View.VISIBLE);
            holder.ll_bus_state.setVisibility(View.GONE);
            // The literal "车已到站" hides the top line and shows a shortened label in orange. "等待发车"
            // shows both lines in blue. Any other description is shown as is, in black. Colors are
            // set in every branch so a recycled row does not keep an earlier color.
            if (bean.getBus_location_desc().equals("车已到站")){
                holder.tv_bus_state_top.setVisibility(View.GONE);
                holder.tv_bus_state.setText("已到站");
                holder.tv_bus_state.setTextColor(Color.parseColor("#FD5E04"));
            }else if (bean.getBus_location_desc().equals("等待发车")){
                holder.tv_bus_state_top.setVisibility(View.VISIBLE);
                holder.tv_bus_state_top.setTextColor(Color.parseColor("#046FFD"));
                holder.tv_bus_state.setText("等待发车");
                holder.tv_bus_state.setTextColor(Color.parseColor("#046FFD"));
            }else {
                holder.tv_bus_state_top.setVisibility(View.VISIBLE);
                holder.tv_bus_state_top.setTextColor(Color.parseColor("#000000"));
                holder.tv_bus_state.setText(""+bean.getBus_location_desc());
                holder.tv_bus_state.setTextColor(Color.parseColor("#000000"));
            }
        }else {
            holder.ll_bus_state_wait.setVisibility(View.GONE);
            holder.ll_bus_state.setVisibility(View.VISIBLE);
            holder.tv_time.setText(""+bean.getMin());
            // Joins the stop count and the distance: Jl_station 3 with distance 800 gives
            // "3站/800".
            holder.tv_num_distance.setText(bean.getJl_station()+"站/"+bean.getDistance());

            // Min must be non-null here. A value of exactly "1" sets the selected state on the
            // time and unit views and picks the orange animation. Every other value clears that
            // state and picks the blue one.
            holder.tv_time.setSelected(bean.getMin().equals("1"));
            holder.tv_time_dw.setSelected(bean.getMin().equals("1"));

            if (bean.getMin().equals("1")){
                holder.iv_time_gif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_orange_gif));
            }else {
                holder.iv_time_gif.setBackground(context.getResources().getDrawable(R.drawable.bus_time_blue_gif));
            }

            // The cast requires both backgrounds to be AnimationDrawable resources. start begins
            // the frame loop each time the row is bound.
            AnimationDrawable drawable = (AnimationDrawable) holder.iv_time_gif.getBackground();
            drawable.start();
        }

        if (mOnItemClickListener != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the position and bean captured at bind time, not the current adapter
                    // position, so they are the values from this row's last bind.
                    mOnItemClickListener.onItemClick(holder.itemView, position,bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return siteNumList == null ? 0 : siteNumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bus_num)
        TextView tv_bus_num;
        @BindView(R.id.tv_destination)
        TextView tv_destination;
        @BindView(R.id.tv_wait)
        TextView tv_wait;//到xxx车要进站

        @BindView(R.id.ll_bus_state_wait)
        LinearLayout ll_bus_state_wait;
        @BindView(R.id.tv_bus_state_top)
        TextView tv_bus_state_top;
        @BindView(R.id.tv_bus_state)
        TextView tv_bus_state;

        @BindView(R.id.ll_bus_state)
        LinearLayout ll_bus_state;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_time_gif)
        ImageView iv_time_gif;

        @BindView(R.id.tv_num_distance)
        TextView tv_num_distance;//站/距离
        @BindView(R.id.tv_time_dw)
        TextView tv_time_dw;

        @BindView(R.id.root)
        RelativeLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the tapped row view, its position and the bean it displays.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,BusSiteNumBean bean);
    }
}
