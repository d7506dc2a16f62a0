/*
 * Renders a bus line's stations as RecyclerView items, each with a label, left and right connector
 * segments, a station dot, and two bus markers with optional counts. bus_in drives the top marker
 * and bus_out the right marker. While binding, the adapter records the position of the station
 * flagged is_lately, readable through getIsLatelyPosition. That value is written only when such a
 * row is bound, so it holds the last flagged row bound so far and stays 0 until then. A click on a
 * station label passes its position and bean to the listener.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusDetailsBean;
import cn.com.lanvedex.utils.CenterLayoutManager;

import java.util.List;

public class BusDetailsAdapter extends RecyclerView.Adapter<BusDetailsAdapter.ViewHolder> {

	private List<BusDetailsBean> busDetailsList;
	private LayoutInflater inflater;//初始化布局
	private Context context;
	/**
	 * Written only inside onBindViewHolder and never reset, so it can lag behind the data until
	 * the flagged row has been bound.
	 */
	private int isLatelyPosition;

	CenterLayoutManager layoutManager;
	private OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	//创建构造函数
	public BusDetailsAdapter(Context context, List<BusDetailsBean> busDetailsList){
		this.context = context;
		this.busDetailsList = busDetailsList;
		this.inflater = LayoutInflater.from (context);
	}

	public int getIsLatelyPosition(){
		return isLatelyPosition;
	}

	//重写 onCreateViewHolder()，返回 ViewHolder
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_bus_details, parent, false);//载入布局器
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	//重写 onBindViewHolder()，将数据传送到主界面
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		final BusDetailsBean bean = busDetailsList.get(position);
		// The first station hides its left connector. Both branches are needed because recycled
		// holders keep earlier visibility.
		if (position == 0) {
			holder.vv_left.setVisibility(View.INVISIBLE);
		}else{
			holder.vv_left.setVisibility(View.VISIBLE);
		}
		// The last station hides its right connector and arrow. With a single station, both this
		// check and the first-station check hold, so neither side shows a line.
		if (position == busDetailsList.size() - 1) {
			holder.vv_right.setVisibility(View.INVISIBLE);
			holder.iv_vv_right.setVisibility(View.INVISIBLE);
		}else{
			holder.vv_right.setVisibility(View.VISIBLE);
			holder.iv_vv_right.setVisibility(View.VISIBLE);
		}
		// Prefixing an empty string turns a null station name into the text "null" instead of
		// failing on the replace calls below.
		String stationName = "" + bean.getStation_name();
		// Full-width and ASCII parentheses are both swapped for vertical presentation forms, so
		// "A(North)" becomes "A︵North︶" for vertical label text.
		stationName = stationName.replace("（","︵");//括号换成竖排形式
		stationName = stationName.replace("）","︶");
		stationName = stationName.replace("(","︵");
		stationName = stationName.replace(")","︶");
		// The index is joined to the name with no separator; index 3 and name "X" give "3X".
		holder.tv_site_name.setText(bean.getStation_index() + stationName);
		// The count is compared as a string. "0" hides both views, "1" shows only the icon, and
		// any other value, such as "3", shows the icon and the text "3".
		if (bean.getBus_in().equals("0")) {//无车
			holder.iv_top_bus.setVisibility(View.INVISIBLE);
			holder.tv_top_num.setVisibility(View.INVISIBLE);
		} else if (bean.getBus_in().equals("1")) {//一辆车，不显示数量
			holder.iv_top_bus.setVisibility(View.VISIBLE);
			holder.tv_top_num.setVisibility(View.INVISIBLE);
		} else {//多辆车，显示数量
			holder.iv_top_bus.setVisibility(View.VISIBLE);
			holder.tv_top_num.setVisibility(View.VISIBLE);
			holder.tv_top_num.setText("" + bean.getBus_in());
		}
		// The right-side marker follows the same three cases, using bus_out.
		if (bean.getBus_out().equals("0")) {//无车
			holder.iv_right_bus.setVisibility(View.INVISIBLE);
			holder.tv_right_num.setVisibility(View.INVISIBLE);

		} else if (bean.getBus_out().equals("1")) {//一辆车，不显示数量
			holder.iv_right_bus.setVisibility(View.VISIBLE);
			holder.tv_right_num.setVisibility(View.INVISIBLE);
		} else {//多辆车，显示数量
			holder.iv_right_bus.setVisibility(View.VISIBLE);
			holder.tv_right_num.setVisibility(View.VISIBLE);
			holder.tv_right_num.setText("" + bean.getBus_out());
		}

		// The flagged station swaps the plain dot for iv_d_2 and shows the top marker. GONE
		// removes the hidden views from layout so they take no space.
		if (bean.getIs_lately() == 1) {//即当前公交站点的位置信息
			isLatelyPosition = position;
			holder.iv_d_1.setVisibility(View.GONE);
			holder.iv_d_2.setVisibility(View.VISIBLE);
			holder.iv_top_xiala.setVisibility(View.VISIBLE);
		} else {
			holder.iv_d_1.setVisibility(View.VISIBLE);
			holder.iv_d_2.setVisibility(View.GONE);
			holder.iv_top_xiala.setVisibility(View.GONE);

			// Endpoints get the filled oval and middle stations get the ring. The flagged branch
			// skips this because it hides iv_d_1 entirely.
			if (position == 0 || position == busDetailsList.size() - 1) {//起点站或终点站
				holder.iv_d_1.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_green));
			} else {
				holder.iv_d_1.setBackground(context.getResources().getDrawable(R.drawable.bg_rim_green));
			}
		}

		if (mOnItemClickListener!= null) {
			// Only the station label is clickable. The position and bean are the final values
			// captured at bind time, so the callback reports the row as it was when bound.
			holder.tv_site_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mOnItemClickListener.onItemClick(holder.itemView, position, bean);
				}
			});
		}
	}

	//记录RecyclerView公交站点列表数据的长度
	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of throwing.
		if (busDetailsList == null)
			return 0;
		return busDetailsList.size();
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, BusDetailsBean bean);
	}

	//记录的是每一个Item的子项
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_site_name)
		TextView tv_site_name;
		@BindView(R.id.vv_left)
		View vv_left;
		@BindView(R.id.vv_right)
		View vv_right;
		@BindView(R.id.iv_d_1)
		ImageView iv_d_1;
		@BindView(R.id.iv_d_2)
		ImageView iv_d_2;
		@BindView(R.id.tv_right_num)
		TextView tv_right_num;
		@BindView(R.id.tv_top_num)
		TextView tv_top_num;
		@BindView(R.id.iv_top_bus)
		ImageView iv_top_bus;
		@BindView(R.id.iv_right_bus)
		ImageView iv_right_bus;
		@BindView(R.id.iv_top_xiala)
		ImageView iv_top_xiala;
		@BindView(R.id.iv_vv_right)
		ImageView iv_vv_right;

		//创建布局
		public ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}
}
