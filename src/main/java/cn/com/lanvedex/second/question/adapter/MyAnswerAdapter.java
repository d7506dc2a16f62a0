/*
 * Binds the current user's answers: each row shows the answer text as its title, its creation
 * time, the content of the question it answers, and the like count, and passes row taps with the
 * bean to the inherited onItemClickListener.
 */
package cn.com.lanvedex.second.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemMyAnswerBinding;
import cn.com.lanvedex.second.question.bean.MyAnswerBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MyAnswerAdapter extends CRecycleAdapter<ItemMyAnswerBinding, MyAnswerBean> {
    private Context context;
    private List<MyAnswerBean> beans;

    public MyAnswerAdapter(Context mContext, List<MyAnswerBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemMyAnswerBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemMyAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMyAnswerBinding> holder, int position, MyAnswerBean item) {
        holder.binding.tvTitle.setText(item.getContent() + "");
        holder.binding.tvTime.setText(item.getCreate_time() + "");
        // The nested question is read without a null check, so a bean without a question throws
        // here during binding.
        holder.binding.tvContent.setText(item.getQuestion().getContent() + "");
        holder.binding.tvLike.setText(item.getFabulous_count() + "");
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItemListener(v, item);
                }
            }
        });

    }
}
