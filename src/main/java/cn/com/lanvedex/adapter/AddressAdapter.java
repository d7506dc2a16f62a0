/*
 * Shows a list of PoiItem search results in a RecyclerView, one row per item with a name line and
 * an area line. The list passed to the constructor is kept by reference, so edits the caller makes
 * to it appear once the adapter is notified. Click handling depends on call order:
 * onBindViewHolder attaches a row click handler only if a listener is already set, so rows bound
 * before setOnItemClickListener stay unclickable until they are bound again.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
	
	private List<PoiItem> mydatas;//记录RecyclerView列表数据
	
	private LayoutInflater inflater;//初始化布局
	
	private OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	//创建构造函数
	public AddressAdapter(Activity context, List<PoiItem> mydatas){
		this.mydatas = mydatas;
		this.inflater = LayoutInflater.from (context);
	}

	//重写onCreateViewHolder()，返回ViewHolder
	@Override
	public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_address, parent, false);//载入布局器
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	//重写 onBindViewHolder()，将数据传送到主界面
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		Log.e("TAG", position + "position");
		PoiItem item = mydatas.get (position);

		// The name line uses the PoiItem's own toString text, and the second line puts the area
		// name after a fixed prefix.
		holder.addressName.setText(item.toString());
		holder.addressLocation.setText("地址" + item.getAdName());

		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read when the click happens rather than captured at bind
					// time, so a row that moved after binding reports where it sits now.
					int pos = holder.getLayoutPosition();
					mOnItemClickListener.onItemClick(holder.itemView, pos);
				}
			});
		}
	}

	//记录RecyclerView列表数据的长度
	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so the adapter can be built before data arrives.
		if (mydatas == null){
			return 0;
		}
		return mydatas.size ();
	}

	//记录的是每一个Item的子项
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.addressName)
		AppCompatTextView addressName;
		@BindView(R.id.addressLocation)
		AppCompatTextView addressLocation;

		//创建布局
		public ViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}
}
