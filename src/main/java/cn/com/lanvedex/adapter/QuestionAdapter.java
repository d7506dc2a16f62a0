/*
 * Lists question entries from QuestionResult. Each row shows the entry's content, its creation
 * time and a summary line of answer and view counts. Rows are inflated from item_question, and the
 * list given to the constructor is kept by reference and sized in getItemCount. When a listener
 * has been set, binding a row installs a click handler that reports the row view and its position
 * at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.QuestionResult;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder>{
    private LayoutInflater inflater;
    private List<QuestionResult.DataEntity.DataEntity1> mydatas;

    public QuestionAdapter(Activity activity, List<QuestionResult.DataEntity.DataEntity1> mydatas)
    {
        this.mydatas = mydatas;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public QuestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        QuestionResult.DataEntity.DataEntity1 tmpData = mydatas.get(position);
        holder.questionContent.setText(tmpData.getContent());
        holder.questionTime.setText(tmpData.getCreate_time());
        // For an entry with 3 answers and 12 hits this yields "3回答 | 12浏览".
        holder.questionOther.setText(tmpData.getAnswers_count() + "回答 | " + tmpData.getHits() + "浏览");

        // A listener set after rows were bound reaches only rows bound afterwards. Rows bound
        // earlier keep whatever handler they had.
        if(mOnItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // getLayoutPosition reflects moves or inserts since binding, which the
                    // position argument does not.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.questionContent)
        AppCompatTextView questionContent;

        @BindView(R.id.questionTime)
        AppCompatTextView questionTime;

        @BindView(R.id.questionOther)
        AppCompatTextView questionOther;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
