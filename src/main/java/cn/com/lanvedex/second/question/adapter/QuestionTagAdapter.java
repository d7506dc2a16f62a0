/*
 * Shows selectable tag chips where at most one tag name is chosen at a time, held in the static
 * Constants.QUESTION_TAG_NAME and QUESTION_TAG_ID so other code can read the choice. Tapping a
 * chip toggles that shared selection and redraws the whole list so the highlights follow it.
 */
package cn.com.lanvedex.second.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.databinding.ItemQuestionTagBinding;
import cn.com.lanvedex.second.question.bean.QuestionTagBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class QuestionTagAdapter extends CRecycleAdapter<ItemQuestionTagBinding, QuestionTagBean> {
    private Context context;
    private List<QuestionTagBean> beans;

    public QuestionTagAdapter(Context mContext, List<QuestionTagBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemQuestionTagBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemQuestionTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemQuestionTagBinding> holder, int position, QuestionTagBean item) {
        holder.binding.tvName.setText(item.getName() + "");

        // Selection is matched by name, so all rows sharing the stored name are highlighted.
        if (Constants.QUESTION_TAG_NAME.equals(item.getName())) {
            holder.binding.tvName.setSelected(true);
        } else {
            holder.binding.tvName.setSelected(false);
        }

        holder.binding.tvName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the selected tag clears both name and id; tapping another replaces both,
                // so selecting B while A is chosen leaves only B set.
                if (Constants.QUESTION_TAG_NAME.equals(item.getName())) {
                    Constants.QUESTION_TAG_NAME = "";
                    Constants.QUESTION_TAG_ID = "";
                } else {
                    Constants.QUESTION_TAG_NAME = item.getName();
                    Constants.QUESTION_TAG_ID = item.getId();
                }
                // Every row is rebound because the previously selected chip sits in another row
                // and must lose its highlight.
                notifyDataSetChanged();
            }
        });
    }
}
