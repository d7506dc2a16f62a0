/*
 * Backs a hotel-name ListView. Each row shows a hotel name with the hotel tag icon. A tap opens
 * the hotel detail screen with that hotel's id and a date value from DateJsonUtils. NameFilter
 * narrows the source list by substring match on names, and publishResults replaces myCityList, the
 * list the getters and rows read. A filter that matches nothing shows one placeholder row with id
 * -1.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HotelNameResult;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyListViewHotelAdapter extends BaseAdapter {


	private Context context;
	private NameFilter nameFilter;
	/**
	 * Rows are drawn from this list; it starts as a copy of the source and is replaced by each
	 * filter result.
	 */
	private List<HotelNameResult.DataEntity> myCityList;
	private List<HotelNameResult.DataEntity> mOriginalValues = new ArrayList<HotelNameResult.DataEntity>();
	private List<HotelNameResult.DataEntity> mFilteredArrayList;
	private ViewHolder vHolder;

	public MyListViewHotelAdapter(Context context, List<HotelNameResult.DataEntity> data) {
		this.context = context;
		// Keeps the caller's list as the filter's source, while the shown list starts as a
		// separate copy.
		this.mOriginalValues = data;
		mFilteredArrayList = new ArrayList<>();
		myCityList = new ArrayList<HotelNameResult.DataEntity>();
		myCityList.addAll(mOriginalValues);
	}


	@Override
	public int getCount() {
		return myCityList.size();
	}

	@Override
	public Object getItem(int position) {
		return myCityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			vHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.list_item_for_search_result, null);
			vHolder.tv = (TextView) convertView.findViewById(R.id.ResultTv);
			vHolder.ivtag = (ImageView) convertView.findViewById(R.id.ivTag);
			convertView.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) convertView.getTag();
		}
		vHolder.tv.setText(myCityList.get(position).getName());

		// Every row gets the same hotel icon, the placeholder row included.
		vHolder.ivtag.setImageResource(R.drawable.hoteltag);

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The entry is read at tap time from the list shown now, using the position
				// captured at bind.
				HotelNameResult.DataEntity dateEntity = myCityList.get(position);
				Intent intent1 = new Intent(context, HotelDetailActivity.class);

				intent1.putExtra("hotelId", dateEntity.getId());
				String date =  DateJsonUtils.getJSON("", "");
				intent1.putExtra("date", date);
				Log.e("AAA",dateEntity.getId());
				context.startActivity(intent1);


			}
		});

		return convertView;
	}

	public NameFilter getFilter() {
		if (nameFilter == null) {
			nameFilter = new NameFilter();
		}
		return nameFilter;
	}


	/**
	 * 自定义的Filter需要重写performFiltering以及publishResults方法
	 */
	public class NameFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			mFilteredArrayList = new ArrayList<>();
			int i = 0;
			final List<HotelNameResult.DataEntity> list = mOriginalValues;

			if (TextUtils.isEmpty(constraint)) {

				// An empty constraint shows the whole source list again.
				results.values = mOriginalValues;

			} else {//需要筛选的情况
				while (i < list.size()) {
					final HotelNameResult.DataEntity data1 = list.get(i);
					// Case-sensitive substring match; e.g. names "A1", "B1", "A2" with constraint
					// "A" give a two-item result, and no match leaves results.values null.
					if (data1.getName().contains(constraint)) { // 在名称中搜索筛选
						mFilteredArrayList.add(data1);
						results.values = mFilteredArrayList;

						if (i == mOriginalValues.size() - 1) {

							Log.i("TAG", "size2:" + mFilteredArrayList.size());
						}
					}
					i++;
				}

			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			//在这里进行数据的返回
			myCityList = (List<HotelNameResult.DataEntity>) results.values; // has the filtered values

			// Null means a non-empty constraint matched nothing, so a single placeholder row with
			// id -1 replaces it.
			if (myCityList == null) {
				myCityList = new ArrayList<>();
				myCityList.add(new HotelNameResult.DataEntity("-1", "没有该目标", -1));
			}


			// Refreshes whenever the shown list has rows.
			if (!myCityList.isEmpty()) {
				notifyDataSetChanged();  //有过滤项的时候刷新ListView
			} else {
				// Only reached when an empty constraint published an empty source list.
				notifyDataSetInvalidated(); //没有过滤项的时候使列表失效
			}

		}

	}

	/**
	 * Caches a row's text and icon views in its tag so recycled rows skip the lookups.
	 */
	class ViewHolder {
		TextView tv;
		ImageView ivtag;
	}
}
