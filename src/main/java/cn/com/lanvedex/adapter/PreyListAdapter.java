/*
 * Shows a list of PreyListResult entries, each row giving the poster's head image, nickname, date
 * and content text from item_preylist. The list passed to the constructor replaces the one set at
 * declaration and is kept by reference, so the caller's changes become visible on the next notify.
 * This adapter offers no click callback.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.PreyListResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class PreyListAdapter extends RecyclerView.Adapter<PreyListAdapter.ViewHolder>{
    /**
     * The empty list is overwritten in the constructor, so a null argument leaves datas null,
     * which getItemCount reports as zero rows.
     */
    private List<PreyListResult.DataEntity> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PreyListAdapter(List<PreyListResult.DataEntity> datas, Context context)
    {
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_preylist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreyListResult.DataEntity dataEntity = datas.get(position);
        // Every entry must carry a non-null user, because its head image url and nickname are read
        // without a check.
        xUitlsImagerLoaderUtils.display(holder.preyHead, dataEntity.getUser().getHeadimgurl(), true);
        holder.preyName.setText(dataEntity.getUser().getNickname());
        holder.preyTime.setText(dataEntity.getDate());
        holder.preyContent.setText(dataEntity.getContent());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.preyName)
        AppCompatTextView preyName;

        @BindView(R.id.preyTime)
        AppCompatTextView preyTime;

        @BindView(R.id.preyContent)
        AppCompatTextView preyContent;

        @BindView(R.id.preyHead)
        AppCompatImageView preyHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
