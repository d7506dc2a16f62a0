/*
 * Supplies six fixed city names to a grid and reuses any recycled row view the grid passes in.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.lanvedex.R;

/**
 * The hot-city grid at the top of the city picker.
 */
public class HotCityGridAdapter extends BaseAdapter {
    /**
     * Fixed order, so position 0 is always 北京. getItem and getView index this array directly, so a
     * position outside 0..5 throws.
     */
    private static final String[] CITIES = {"北京", "上海", "广州", "成都", "杭州", "西安"};
    private final Context mContext;

    public HotCityGridAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return CITIES.length;
    }

    @Override
    public String getItem(int position) {
        return CITIES[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled view is offered; the name is set on every call either
        // way.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_hot_city_name)).setText(CITIES[position]);
        return view;
    }
}
