/*
 * Shows a list of score records, one row per entry, each giving the reason, the creation date and
 * the score amount. The list passed to the constructor is kept by reference, so changes to it
 * appear only after the owner notifies the adapter. Rows are inflated from item_scorehistory, and
 * ButterKnife binds their text views in the holder.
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
import cn.com.lanvedex.bean.ScoreHistoryResult;
import cn.com.lanvedex.utils.DateUtils;

import java.util.List;

public class ScoreHistoryAdapter extends RecyclerView.Adapter<ScoreHistoryAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ScoreHistoryResult.DataEntity.DataEntity1> mydatas ;

    public ScoreHistoryAdapter(Activity context, List<ScoreHistoryResult.DataEntity.DataEntity1> datas) {
        mydatas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ScoreHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_scorehistory, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ScoreHistoryAdapter.ViewHolder holder, int position) {
        final ScoreHistoryResult.DataEntity.DataEntity1 dataEntity = mydatas.get(position);
        holder.scoreReason.setText(dataEntity.getReason());
        // create_time must be a decimal long string. Long.parseLong throws NumberFormatException
        // on null, empty or non-numeric text, which aborts binding of this row.
        holder.scoreTime.setText(DateUtils.parse2yMd(Long.parseLong(dataEntity.getCreate_time())));
        // The score is concatenated with the suffix 禅豆, so a score of 20 shows as 20禅豆.
        holder.scoreNum.setText(dataEntity.getScore()+"禅豆");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mydatas == null?0:mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scoreReason)
        AppCompatTextView scoreReason;
        @BindView(R.id.scoreTime)
        AppCompatTextView scoreTime;
        @BindView(R.id.scoreNum)
        AppCompatTextView scoreNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
