/*
 * Lists answer entries in a RecyclerView using the question row layout. Each row takes its text
 * from the DataEntity1 at that position, and an optional listener reports row clicks. The list is
 * held by reference and read on every bind and count. A listener must be set before rows are bound
 * for their clicks to be reported.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.AnswerResult;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {
	
	private List<AnswerResult.DataEntity.DataEntity1> mydatas;//记录RecyclerView列表数据
	
	private LayoutInflater inflater;//初始化布局
	
	private OnItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	//创建构造函数
	public AnswerAdapter(Activity context, List<AnswerResult.DataEntity.DataEntity1> mydatas){
		this.mydatas = mydatas;
		this.inflater = LayoutInflater.from (context);
	}

	//重写onCreateViewHolder()，返回ViewHolder
	@Override
	public AnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_question, parent, false);//载入布局器
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	//重写 onBindViewHolder()，将数据传送到主界面
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Only content and creation time are filled in; questionOther is bound by the holder but
		// never set here, so it shows whatever text the layout gives it.
		AnswerResult.DataEntity.DataEntity1 dataEntity = mydatas.get (position);

	    holder.questionContent.setText(dataEntity.getContent());
		holder.questionTime.setText(dataEntity.getCreate_time());

		// The handler is attached only when a listener exists at bind time, so a listener set
		// later reaches only rows bound after that.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getLayoutPosition is read at click time, so the reported index follows the
					// row if the list shifted after binding.
					int pos = holder.getLayoutPosition();
					mOnItemClickListener.onItemClick(holder.itemView, pos);
				}
			});
		}
	}

	//记录RecyclerView列表数据的长度
	@Override
	public int getItemCount() {
		// A null list reports zero rows instead of throwing.
		if (mydatas == null){
			return 0;
		}
		return mydatas.size ();
	}

	//记录的是每一个Item的子项
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.questionContent)
		AppCompatTextView questionContent;
		@BindView(R.id.questionTime)
		AppCompatTextView questionTime;
		@BindView(R.id.questionOther)
		AppCompatTextView questionOther;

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
