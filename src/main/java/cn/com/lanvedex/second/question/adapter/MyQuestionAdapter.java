/*
 * Binds the current user's questions: the avatar and name come from ShareUtils for every row
 * rather than from the bean, while time, content, hit count and answer count come from each item.
 * Row taps pass the bean to the inherited onItemClickListener.
 */
package cn.com.lanvedex.second.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemMyQuestionBinding;
import cn.com.lanvedex.second.question.bean.MyQuestionBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MyQuestionAdapter extends CRecycleAdapter<ItemMyQuestionBinding, MyQuestionBean> {
    private Context context;
    private List<MyQuestionBean> beans;

    public MyQuestionAdapter(Context mContext, List<MyQuestionBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemMyQuestionBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemMyQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemMyQuestionBinding> holder, int position, MyQuestionBean item) {
        // Every row gets the same name and avatar, since ShareUtils is queried with the context
        // alone and not with the item.
        holder.binding.tvName.setText(ShareUtils.getUserName(mContext));

        // Uses the headimg mipmap as the placeholder while loading and as the error image if the
        // load fails.
        IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url(ShareUtils.getUserIcon(mContext)).view(holder.binding.ivPhoto));

        holder.binding.tvTime.setText(item.getCreate_time() + "");

        holder.binding.tvContent.setText(item.getContent() + "");

        // hits fills tvSee and answers_count fills tvReply; appending "" turns the numbers into
        // text.
        holder.binding.tvSee.setText(item.getHits() + "");

        holder.binding.tvReply.setText(item.getAnswers_count() + "");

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
