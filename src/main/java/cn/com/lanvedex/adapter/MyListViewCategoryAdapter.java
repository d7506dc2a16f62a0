/*
 * Backs a search-result ListView. Each row shows an entry's name and a tag icon chosen by its
 * type. Tapping a row opens the matching detail screen, then saves the current search text to the
 * local database as history. NameFilter narrows the source list by substring match on names and
 * records the constraint in keywords, which the click handler reads later. publishResults replaces
 * myCityList, the list every getter and row reads, and shows one placeholder row of type -1 when
 * nothing matches.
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

import cn.com.lanvedex.app.MyApplication;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SearchItem;
import cn.com.lanvedex.bean.SearchResult;
import cn.com.lanvedex.utils.DateJsonUtils;
import cn.com.lanvedex.views.JinShanActivity;
import cn.com.lanvedex.views.ShowActivity;
import cn.com.lanvedex.views.discover.DiscoverFoodDetailActivity;
import cn.com.lanvedex.views.hotel.HotelDetailActivity;
import cn.com.lanvedex.views.temple.TempleDesActivity;
import cn.com.lanvedex.views.temple.TempleNewsDesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MyListViewCategoryAdapter extends BaseAdapter {


	private Context context;
	private NameFilter nameFilter;
	/**
	 * Rows are drawn from this list; it starts as a copy of the source list and is replaced by
	 * each published filter result.
	 */
	private List<SearchResult.DataEntity> myCityList;
	/**
	 * The constructor replaces this empty list with its argument, so the filter reads the caller's
	 * own list.
	 */
	private List<SearchResult.DataEntity> mOriginalValues = new ArrayList<SearchResult.DataEntity>();
	private List<SearchResult.DataEntity> mFilteredArrayList;
	private ViewHolder vHolder;
	/**
	 * Last filter constraint, written by performFiltering and read when a row is tapped; null
	 * until the filter first runs, which means no history is saved.
	 */
	private CharSequence keywords;
	private final DbManager db;

	public MyListViewCategoryAdapter(Context context, List<SearchResult.DataEntity> data) {
		this.context = context;
		this.mOriginalValues = data;
		mFilteredArrayList = new ArrayList<>();
		myCityList = new ArrayList<SearchResult.DataEntity>();
		myCityList.addAll(mOriginalValues);
		db = MyApplication.getInstance().db;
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
		SearchResult.DataEntity dateEntity = myCityList.get(position);
		// Types 1 to 5 map to tag icons; any other type, such as the -1 placeholder row, leaves
		// whatever image the recycled view already had.
		switch (dateEntity.getType()) {
			case 1:
				// A type 1 entry with this exact name is treated as a show rather than scenery,
				// both for its icon and for the screen it opens.
				if ("又见五台山".equals(dateEntity.getName())) {
					vHolder.ivtag.setImageResource(R.drawable.showtag);
				} else {
					vHolder.ivtag.setImageResource(R.drawable.scenerytag);
				}

				break;
			case 2:
				vHolder.ivtag.setImageResource(R.drawable.newstag);
				break;
			case 3:
				vHolder.ivtag.setImageResource(R.drawable.templetag);

				break;
			case 4:
				vHolder.ivtag.setImageResource(R.drawable.hoteltag);
				break;
			case 5:
				vHolder.ivtag.setImageResource(R.drawable.shoptag);

				break;
		}

		// A new listener is set on every bind; it captures the bound position and looks the entry
		// up again when tapped.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SearchResult.DataEntity dataEntity = myCityList.get(position);
				Log.e("TAG", dataEntity.toString() + "点击结果");
				switch (dataEntity.getType()) {
					case 1:
						if ("又见五台山".equals(dataEntity.getName())) {

							Intent intent = new Intent(context, ShowActivity.class);
							context.startActivity(intent);

						} else {
							Intent intent = new Intent(context, JinShanActivity.class);
							intent.putExtra("id", dataEntity.getId());
							context.startActivity(intent);
						}
						break;
					case 2:

						Intent intent2 = new Intent(context, TempleNewsDesActivity.class);
						intent2.putExtra("newsId", dataEntity.getId());

						context.startActivity(intent2);
						break;
					case 3:

						Intent intent = new Intent(context, TempleDesActivity.class);
						intent.putExtra("templeId", dataEntity.getId());

						context.startActivity(intent);
						break;

					case 4:

						Intent intent1 = new Intent(context, HotelDetailActivity.class);

						intent1.putExtra("hotelId", dataEntity.getId());
						String date = DateJsonUtils.getJSON("", "");
						intent1.putExtra("date", date);
						context.startActivity(intent1);

						break;
					case 5:

						Intent intent3 = new Intent(context, DiscoverFoodDetailActivity.class);
						intent3.putExtra("shopId", dataEntity.getId());
						intent3.putExtra("shopTitle", dataEntity.getName());

						context.startActivity(intent3);
						break;
				}

				// Runs after the navigation switch for every tapped row, the placeholder included;
				// nothing is saved when keywords is null or empty, and a database error is only
				// logged.
				try {
					// 保存搜索关键字到历史记录（已存在则不重复保存）
					List<SearchItem> all = db.findAll(SearchItem.class);
					if (all != null) {
						boolean has = false;
						for (SearchItem s : all) {
							if (s.getTitle().equals(keywords)) {
								has = true;
								break;
							}
						}
						if (!has) {
							if (!TextUtils.isEmpty(keywords)) {
								db.save(new SearchItem(keywords.toString()));
							}
						}
					} else {
						List<SearchItem> list = new ArrayList<SearchItem>();
						if (!TextUtils.isEmpty(keywords)) {
							db.save(new SearchItem(keywords.toString()));
						}
					}
				} catch (DbException e) {
					Log.e("TAG", "DbException");
					e.printStackTrace();
				}


			}
		});

		return convertView;
	}

	/**
	 * Creates the filter on first request and returns that same instance afterwards.
	 */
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
			// Stored before matching so a later tap saves the text that produced the shown list.
			keywords = constraint;
			// Each run fills a new result list, so an earlier published result stays as it was.
			mFilteredArrayList = new ArrayList<>();
			int i = 0;
			final List<SearchResult.DataEntity> list = mOriginalValues;

			// An empty constraint publishes the source list itself, so the full list is shown
			// again.
			if (TextUtils.isEmpty(constraint)) {

				results.values = mOriginalValues;

			} else {//需要筛选的情况
				while (i < list.size()) {
					final SearchResult.DataEntity data1 = list.get(i);
					// Case-sensitive substring test; e.g. with 10 entries of which 3 names contain
					// the text, results.values ends as a 3-item list, and with no match it stays
					// null.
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
			myCityList = (List<SearchResult.DataEntity>) results.values; // has the filtered values

			// A null result means a non-empty constraint matched nothing, so a single placeholder
			// with id -1 is shown instead.
			if (myCityList == null) {
				myCityList = new ArrayList<>();
				myCityList.add(new SearchResult.DataEntity("-1", "没有该目标", -1));
			}


			// Refreshes whenever the shown list has rows.
			if (!myCityList.isEmpty()) {
				notifyDataSetChanged();  //有过滤项的时候刷新ListView
			} else {
				// Reached only when an empty constraint published an empty source list, since a
				// failed match always leaves the placeholder row.
				notifyDataSetInvalidated(); //没有过滤项的时候使列表失效
			}

		}

	}


	/**
	 * Holds the row's text and tag views in its tag so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView tv;
		ImageView ivtag;
	}
}
