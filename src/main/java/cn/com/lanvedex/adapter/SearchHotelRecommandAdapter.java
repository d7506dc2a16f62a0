/*
 * Lists hotel search suggestions as single text rows in the item_search layout, using the data
 * list and click listener of the shared BaseAdapter. Each row shows the entry's name and reports
 * taps on that text together with its position.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.base.BaseAdapter;
import cn.com.lanvedex.adapter.base.BaseViewHolder;
import cn.com.lanvedex.bean.HotelSearchResult;

import java.util.List;

public class SearchHotelRecommandAdapter extends BaseAdapter<HotelSearchResult.DataEntity> {
    public SearchHotelRecommandAdapter(Activity activity, List<HotelSearchResult.DataEntity> hotelResult) {
        super(activity, hotelResult);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.setText(R.id.serachTv, mData.get(position).getName());
        // The click handler is attached only when a listener was set before this row was bound.
        // The position it reports is the one captured at bind time.
        if (mOnItemClickListener != null) {
            holder.findViewById(R.id.serachTv).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener
                            .onItemClick(holder.findViewById(R.id.serachTv), position);
                }
            });
        }
    }

    @Override
    public int getResourcesId() {
        return R.layout.item_search;
    }
}
