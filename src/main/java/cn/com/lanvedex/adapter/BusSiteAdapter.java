/*
 * Lists bus stations, each row showing the station name, distance and a nested list of the routes
 * that stop there. Every bind builds fresh route lists and a fresh BusSiteNumAdapter for its row.
 * The click handlers keep those lists and change them in place, then notify the nested adapter.
 * Rows with more than two routes can be collapsed to the first two or expanded to all. That choice
 * is stored on the BusSiteBean as is_open, so a row rebound after scrolling shows the same state.
 * Tapping the station area opens SiteInfoActivity, and tapping a route opens BusInfoActivity with
 * that route's details.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusSiteBean;
import cn.com.lanvedex.bean.BusSiteNumBean;
import cn.com.lanvedex.views.bus.BusInfoActivity;
import cn.com.lanvedex.views.bus.SiteInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class BusSiteAdapter extends RecyclerView.Adapter<BusSiteAdapter.ViewHolder> {
    private List<BusSiteBean> siteList;
    private Context context;
    private LayoutInflater inflater;

    public BusSiteAdapter(Context context, List<BusSiteBean> siteList) {
        this.context = context;
        this.siteList = siteList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bus_site, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // siteBean is final so the click listeners below can capture it and write is_open back to
        // it.
        final BusSiteBean siteBean = siteList.get(position);
        // Concatenating with "" turns a null name or distance into the text "null" instead of
        // throwing.
        holder.tv_site_name.setText("" + siteBean.getStation_name());
        holder.tv_site_distance.setText("" + siteBean.getDistance());
        // topLinesList is the list the nested adapter is given and the one the code edits before
        // each notifyDataSetChanged. topMoreLinesList keeps the full route list for expanding.
        final List<BusSiteNumBean> topLinesList = new ArrayList<>();//外层路线
        final List<BusSiteNumBean> topMoreLinesList = new ArrayList<>();//外层路线
        final BusSiteNumAdapter topAdapter = new BusSiteNumAdapter(context, topLinesList);
        // Vertical scrolling is turned off so the nested list doesn't scroll inside the outer row
        // and only the outer list scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.rv_top_site.setLayoutManager(linearLayoutManager);
        holder.rv_top_site.setAdapter(topAdapter);

        if (siteBean.getBus_list() != null && siteBean.getBus_list().size() > 0) {
            topLinesList.clear();
            // With more than two routes the toggle is shown and is_open decides what is visible.
            // For example, 5 routes with is_open false shows routes 0 and 1 and the label 展开全部,
            // while is_open true shows all 5 and the label 收起. With one or two routes, every route
            // is shown and the toggle is hidden.
            if (siteBean.getBus_list().size() > 2) {
                if (!siteBean.isIs_open()) {
                    topMoreLinesList.clear();
                    topMoreLinesList.addAll(siteBean.getBus_list());
                    topLinesList.add(topMoreLinesList.get(0));
                    topLinesList.add(topMoreLinesList.get(1));
                    holder.ll_site_all.setVisibility(View.VISIBLE);
                    holder.tv_open_all.setText("展开全部");
                } else {
                    topMoreLinesList.clear();
                    topMoreLinesList.addAll(siteBean.getBus_list());
                    topLinesList.addAll(siteBean.getBus_list());
                    holder.ll_site_all.setVisibility(View.VISIBLE);
                    holder.tv_open_all.setText("收起");
                }

            } else {
                topLinesList.addAll(siteBean.getBus_list());
                holder.ll_site_all.setVisibility(View.GONE);
            }
            // Notified only after topLinesList has been filled, so the nested list draws the final
            // contents.
            topAdapter.notifyDataSetChanged();
        } else {
            holder.ll_site_all.setVisibility(View.GONE);
        }
        // The toggle decides its action by comparing the label text, so the literals here must
        // match the ones set above exactly. The toggle is only visible when there are more than
        // two routes, which keeps the get(0) and get(1) calls in range.
        holder.ll_site_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.tv_open_all.getText().equals("展开全部")) {
                    topLinesList.clear();
                    for (int i = 0; i < topMoreLinesList.size(); i++) {
                        topLinesList.add(topMoreLinesList.get(i));
                    }
                    topAdapter.notifyDataSetChanged();
                    holder.tv_open_all.setText("收起");
                    // Stored on the bean rather than the holder, because holders are reused across
                    // positions while the bean stays with its station.
                    siteBean.setIs_open(true);
                } else {
                    topLinesList.clear();
                    topLinesList.add(topMoreLinesList.get(0));
                    topLinesList.add(topMoreLinesList.get(1));
                    topAdapter.notifyDataSetChanged();
                    holder.tv_open_all.setText("展开全部");
                    siteBean.setIs_open(false);
                }
            }
        });
        //站点信息点击
        holder.ll_site_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name passed on is the displayed text, so a null station name arrives as the
                // string "null".
                String  site_name=holder.tv_site_name.getText().toString();
                Intent intent=new Intent();
                intent.setClass(context, SiteInfoActivity.class);
                intent.putExtra("name",site_name);
                context.startActivity(intent);
            }
        });
        //公交点击
        topAdapter.setOnItemClickListener(new BusSiteNumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BusSiteNumBean siteNumBean) {
                Intent intent=new Intent();
                intent.setClass(context, BusInfoActivity.class);
                // Every extra except up_down is passed as a String by concatenating with "", so
                // the receiving activity must read those as strings.
                intent.putExtra("name",""+siteNumBean.getStation_name());
                intent.putExtra("route_id", "" + siteNumBean.getRoute_id());
                intent.putExtra("longitude", "" + siteNumBean.getLongitude());
                intent.putExtra("latitude", "" + siteNumBean.getLatitude());
                intent.putExtra("up_down", siteNumBean.getUp_down());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null site list counts as empty.
        return siteList == null ? 0 : siteList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_site_name)
        TextView tv_site_name;
        @BindView(R.id.tv_site_distance)
        TextView tv_site_distance;
        @BindView(R.id.ll_site_info)
        LinearLayout ll_site_info;
        @BindView(R.id.ll_site_all)
        LinearLayout ll_site_all;
        @BindView(R.id.tv_open_all)
        TextView tv_open_all;
        @BindView(R.id.rv_top_site)
        RecyclerView rv_top_site;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the BusSiteAdapter ViewHolder binding; they are
            // null before this call.
            ButterKnife.bind(this, view);
        }

    }


}
