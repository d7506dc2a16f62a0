/*
 * Binds one row per nearby station, showing its name, its distance and a nested BusSiteNumAdapter
 * list of the buses serving it. Each bind builds fresh lists and a fresh nested adapter. When a
 * station has more than two buses, only the first two show unless the bean is marked open, and a
 * toggle switches between the two views and writes is_open back to the bean, so a rebind keeps the
 * choice. Tapping the station opens SiteInfoActivity with its name, and tapping a bus opens
 * BusInfoActivity with the bus's route fields.
 */
package cn.com.lanvedex.module.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.databinding.ItemBusSiteBinding;
import cn.com.lanvedex.module.bus.activity.BusInfoActivity;
import cn.com.lanvedex.module.bus.activity.SiteInfoActivity;
import cn.com.lanvedex.module.bus.bean.BusSiteBean;
import cn.com.lanvedex.module.bus.bean.BusSiteNumBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交站点
 */
public class BusSiteAdapter extends CRecycleAdapter<ItemBusSiteBinding, BusSiteBean> {
    private Context context;
    private List<BusSiteBean> siteList;

    public BusSiteAdapter(Context mContext, List<BusSiteBean> siteList) {
        super(mContext, siteList);
        context = mContext;
        this.siteList = siteList;
    }

    @Override
    protected ItemBusSiteBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToParent) {
        return ItemBusSiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToParent);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemBusSiteBinding> holder, int position, BusSiteBean item) {
        // Reads from its own list by position rather than using the item argument.
        BusSiteBean siteBean = siteList.get(position);

        holder.binding.tvSiteName.setText("" + siteBean.getStation_name());
        holder.binding.tvSiteDistance.setText("" + siteBean.getDistance());
        // topList is what the nested adapter shows; topMoreList keeps the station's full bus list
        // for the toggle to draw from.
        List<BusSiteNumBean> topList = new ArrayList<>();
        List<BusSiteNumBean> topMoreList = new ArrayList<>();
        // A new nested adapter is built on each bind, so recycled rows never share bus lists.
        BusSiteNumAdapter topAdapter = new BusSiteNumAdapter(context, topList);
        // Vertical scrolling is disabled for the nested list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.binding.rvTopSite.setLayoutManager(layoutManager);
        holder.binding.rvTopSite.setAdapter(topAdapter);
        // A station with a null or empty bus list leaves the nested list empty and hides llSiteAll,
        // so a recycled view does not keep its old state.
        if (siteBean.getBus_list() != null && siteBean.getBus_list().size() > 0) {
            ///车站
            topList.clear();
            // With 5 buses, the collapsed view shows entries 0 and 1 and the open view shows all
            // 5; with 2 or fewer buses all of them show and the toggle is hidden.
            if (siteBean.getBus_list().size() > 2) {
                // The open state lives on the bean, so scrolling a row away and back restores it.
                if (!siteBean.isIs_open()) {
                    //默认前两项
                    topMoreList.clear();
                    topMoreList.addAll(siteBean.getBus_list());
                    topList.add(topMoreList.get(0));
                    topList.add(topMoreList.get(1));
                    holder.binding.llSiteAll.setVisibility(View.VISIBLE);
                    holder.binding.tvOpenAll.setText("展开全部");
                } else {
                    topMoreList.clear();
                    topMoreList.addAll(siteBean.getBus_list());
                    topList.addAll(topMoreList);
                    holder.binding.llSiteAll.setVisibility(View.VISIBLE);
                    holder.binding.tvOpenAll.setText("收起");
                }
            } else {
                topList.addAll(siteBean.getBus_list());
                holder.binding.llSiteAll.setVisibility(View.GONE);
            }
            topAdapter.notifyDataSetChanged();

        } else {
            holder.binding.llSiteAll.setVisibility(View.GONE);
        }
        // The branch is chosen by the label text. The collapse path reads entries 0 and 1 of
        // topMoreList, which exist because the toggle only shows when there are more than two
        // buses.
        holder.binding.llSiteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开全部
                if (holder.binding.tvOpenAll.getText().equals("展开全部")) {
                    topList.clear();
                    for (int i = 0; i < topMoreList.size(); i++) {
                        topList.add(topMoreList.get(i));
                    }
                    topAdapter.notifyDataSetChanged();
                    holder.binding.tvOpenAll.setText("收起");
                    // Saving the state on the bean lets the next bind of this row choose the same
                    // branch.
                    siteBean.setIs_open(true);
                } else {
                    topList.clear();
                    topList.add(topMoreList.get(0));
                    topList.add(topMoreList.get(1));
                    topAdapter.notifyDataSetChanged();
                    holder.binding.tvOpenAll.setText("展开全部");
                    siteBean.setIs_open(false);
                }
            }
        });
        holder.binding.llSiteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //站点
                String siteName = "" + holder.binding.tvSiteName.getText().toString();

                Intent intent = new Intent();
                intent.setClass(context, SiteInfoActivity.class);
                // SiteInfoActivity reads this "name" extra as the station to query and as its
                // title.
                intent.putExtra("name", siteName);
                context.startActivity(intent);
            }
        });
        topAdapter.setOnItemClickListener(new BusSiteNumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, BusSiteNumBean bean) {
                //线路详情
                Intent intent = new Intent();
                // Uses the same extras as the row click in SiteInfoActivity, so BusInfoActivity
                // gets the same inputs from both screens.
                intent.setClass(context, BusInfoActivity.class);
                intent.putExtra("name", "" + bean.getStation_name());
                intent.putExtra("route_id", "" + bean.getRoute_id());
                intent.putExtra("longitude", "" + bean.getLongitude());
                intent.putExtra("latitude", "" + bean.getLatitude());
                intent.putExtra("up_down", bean.getUp_down());
                context.startActivity(intent);
            }
        });
    }
}
