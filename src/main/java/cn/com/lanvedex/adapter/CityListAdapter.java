/*
 * Backs a city picker ListView whose first two rows are a located-city row and a hot-city grid,
 * followed by one row per city with a letter header where the first letter changes. The
 * constructor inserts two placeholder cities at the front of the caller's list and records where
 * each first letter starts; getLetterPosition serves these indexes for jumping to a letter.
 * updateLocateState stores the location result and redraws, and getView renders the first row from
 * it, checking the stored city list through getifinCities. Taps are passed to an
 * OnCityClickListener, either as a city name or, after a failed location, as onLocateClick.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.City;
import cn.com.lanvedex.bean.LocateState;
import cn.com.lanvedex.utils.MyShareUtil;
import cn.com.lanvedex.utils.PinyinUtils;
import cn.com.lanvedex.views.takeoutfood.activity.BaiduCityPickerActivity;
import cn.com.lanvedex.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CityListAdapter extends BaseAdapter {

    /**
     * This must match the three values getItemViewType returns: 0 for the located row, 1 for the
     * hot grid and 2 for city rows.
     */
    private static final int VIEW_TYPE_COUNT = 3;
    private Context mContext;
    private LayoutInflater inflater;
    private List<City> mCities;
    private OnCityClickListener onCityClickListener;
    /**
     * It starts as LOCATING, so the first row shows the locating text until updateLocateState is
     * called.
     */
    private int locateState = LocateState.LOCATING;
    private String locatedCity;
    /**
     * Maps each first letter to the index of the first item that starts with it. The indexes count
     * the two placeholder rows.
     */
    private HashMap<String, Integer> letterIndexes;
    private String[] sections;
    /**
     * getifinCities sets this; true means the located city was found in the stored city list. It
     * keeps its last value when that list is empty.
     */
    private boolean ifin = true;

    public CityListAdapter(Context context, List<City> cities) {
        this.mContext = context;
        this.mCities = cities;
        this.inflater = LayoutInflater.from(context);
        // The placeholders go into the caller's own list, which grows by two. Building a second
        // adapter over the same list would insert them again.
        if (cities != null){
            City indexCity0 = new City("定位", "0");
            cities.add(0, indexCity0);
            City indexCity1 = new City("热门", "1");
            cities.add(1, indexCity1);
        }else{
            cities = new ArrayList<>();
            City indexCity0 = new City("定位", "0");
            cities.add(0, indexCity0);
            City indexCity1 = new City("热门", "1");
            cities.add(1, indexCity1);
        }

        int cityCount = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[cityCount];
        // A letter is recorded only where it differs from the previous item's letter. Example: if
        // items 2, 3 and 4 have first letters x, x and y, letterIndexes gets x→2 and y→4, and
        // sections holds x at 2, null at 3 and y at 4.
        for (int index = 0; index < cityCount; index++) {
            String currentLetter = PinyinUtils.getFirstLetter(cities.get(index).getPinyin());
            String previewLetter = "";
            if (index >= 1) {
                previewLetter = PinyinUtils.getFirstLetter(cities.get(index - 1).getPinyin());
            }

            if (!TextUtils.equals(currentLetter, previewLetter)) {
                letterIndexes.put(currentLetter, index);
                sections[index] = currentLetter;
            }
        }

    }

    /**
     * 设置定位状态
     *
     * @param locateState 定位状态
     * @param city        定位到的城市
     */
    public void updateLocateState(int locateState, String city) {
        this.locateState = locateState;
        this.locatedCity = city;
        // The redraw makes getView rebuild the located row for the new state.
        notifyDataSetChanged();
    }


    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // Returns -1 when no item starts with the letter.
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the placeholder rows and use their position as the type; every
        // later position is a plain city row.
        if (position < 2) {
            return position;
        } else {
            return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        switch (getItemViewType(position)) {
            case 0: // 定位
                // The located row is inflated afresh on every call instead of reusing convertView,
                // so its text and click listener match the current state.
                convertView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                ViewGroup layout_locate = (ViewGroup) convertView.findViewById(R.id.layout_locate);
                TextView tv_located_city = (TextView) convertView.findViewById(R.id.tv_located_city);

                // On a failed location, this row shows the city saved under key city in
                // preferences file lg, or an empty text if none was saved.
                SharedPreferences prefs = mContext.getSharedPreferences("lg", Context.MODE_PRIVATE);
                String city = prefs.getString("city", "");
                switch (locateState) {
                    case LocateState.LOCATING: // 正在定位
                        tv_located_city.setText(mContext.getString(R.string.cp_locating));
                        break;
                    case LocateState.FAILED: //定位失败
                        tv_located_city.setText(city);
                        break;
                    case LocateState.SUCCESS: //定位成功
                        // This refreshes ifin against the stored city list. A located city not
                        // found there is shown as 全国 instead of its name.
                        getifinCities(mContext, locatedCity);
                        if (ifin) {
                            tv_located_city.setText(locatedCity);
                        } else {
                            tv_located_city.setText("全国");
                        }
                        break;
                }
                // Taps act only once location has finished. Failure calls onLocateClick, and
                // success passes the located name even when the row shows the fallback text. While
                // locating, a tap does nothing.
                layout_locate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击定位城市
                        if (locateState == LocateState.FAILED) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                            }
                        } else if (locateState == LocateState.SUCCESS) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(locatedCity);
                            }
                        }
                    }
                });

                view = convertView;
                break;
            case 1: // 热门
                convertView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);

                WrapHeightGridView gridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);

                // A new grid adapter is built each time this row is drawn, and the tapped grid
                // item is passed on as the city name.
                final HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(mContext);
                gridView.setAdapter(hotCityGridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position));
                        }
                    }
                });

                view = convertView;
                break;
            case 2:
                final CityViewHolder holder;
                // City rows reuse convertView and keep their two text views in a CityViewHolder
                // stored as the view's tag.
                if (convertView == null) {
                    holder = new CityViewHolder();
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);

                    holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                // While the picker's HIDE_ALL_CITY flag is set, the city row is hidden.
                if (BaiduCityPickerActivity.HIDE_ALL_CITY){
                    convertView.setVisibility(View.GONE);
                }

                // Type 2 occurs only from position 2 on, so this check and the lookup below always
                // find a previous item. At position 2 that item is the hot-city placeholder.
                if (position >= 1) {
                    final String city1 = mCities.get(position).getName();
                    holder.name.setText(city1);

                    final String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String previewLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";

                    // A letter header appears only on the first city of each letter group, the
                    // same rule the constructor uses for letterIndexes.
                    if (!TextUtils.equals(currentLetter, previewLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }

                    // The click listener goes on the name view, not on the whole row.
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(city1);
                            }
                        }
                    });
                }
                view = convertView;
                break;
            default:
                view = convertView;
        }

        return view;
    }


    /**
     * Reads the city list stored as a JSON array under cityList and copies entries up to the first
     * one whose text contains mycity, setting ifin to whether such an entry was found. Example:
     * for entries A, B and C with mycity inside B, ifin becomes true and the list A, B is
     * returned. Any exception while parsing or matching is printed and yields null. getView uses
     * only the ifin side effect.
     */
    public List<String> getifinCities(Context context, String mycity) {
        List<String> cities = new ArrayList<>();
        //获取城市列表
        String result = MyShareUtil.getSharedString(context, "cityList");
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                cities.add(jsonArray.get(i).toString());
                if (jsonArray.get(i).toString().contains(mycity)) {
                    ifin = true;
                    break;
                } else {
                    ifin = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return cities;

    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }


    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }


    /**
     * onCityClick receives a city name from the located row, the hot grid or a city row.
     * onLocateClick is called only from the located row after a failed location.
     */
    public static interface OnCityClickListener {

        void onCityClick(String name);

        void onLocateClick();
    }

}
