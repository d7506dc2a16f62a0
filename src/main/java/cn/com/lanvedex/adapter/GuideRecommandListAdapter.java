/*
 * Lists recommended guides, binding one row per entry of the list given to the constructor.
 * onBindViewHolder fills each row from the entry's user info, service stats, tags, signature and
 * day price, and loads the avatar image through xUtils. It also attaches a click handler that
 * reports the row's layout position to the listener. The listener is read at bind time, so it
 * should be set before rows are bound.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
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
import cn.com.lanvedex.bean.GuideListResult;

import java.util.List;

import org.xutils.x;

/**
 * 导游列表Adapter
 */
public class GuideRecommandListAdapter extends RecyclerView.Adapter<GuideRecommandListAdapter.ViewHolder> {
    /**
     * Created once in the constructor from the activity, so each onCreateViewHolder call reuses
     * it.
     */
    private LayoutInflater inflater;
    private List<GuideListResult.DataEntity> mydatas;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GuideRecommandListAdapter(Activity context, List<GuideListResult.DataEntity> datas) {
        this.mydatas = datas;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_guiderecommand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Log.e("TAG", position + "position");
        GuideListResult.DataEntity dataEntity = mydatas.get(position);
        x.image().bind(holder.imgHead, dataEntity.getUserinfo().getHeadimgurl());
        holder.nickName.setText(dataEntity.getUserinfo().getNickname());
        // The verify badge is shown only when the flag is exactly the string "1"; any other value
        // hides it, which also resets a recycled row.
        if (dataEntity.getUserinfo().getVerify().equals("1")) {
            holder.isVerify.setVisibility(View.VISIBLE);
        } else {
            holder.isVerify.setVisibility(View.GONE);
        }
        // Example: 12 services, score 4.8 and 5 comments give 已服务12次|4.8分（5条点评）.
        holder.all.setText("已服务" + dataEntity.getServicecount() + "次|" + dataEntity.getAve_score() + "分（" + dataEntity.getComment_count() + "条点评）");
        List<GuideListResult.DataEntity.GuidertagEntity> guidertag = dataEntity.getGuidertag();
        String tagStr = "";
        // Joins tag names with '|': tags A, B, C give "A|B|C", and an empty tag list leaves an
        // empty string, so a recycled row's old tags are cleared.
        for (int i = 0; i < guidertag.size(); i++) {
            if (i==0){
                tagStr=guidertag.get(i).getTag().getName();
            }else{
                tagStr+="|"+guidertag.get(i).getTag().getName();
            }
        }
        holder.tag.setText(tagStr);
        holder.singure.setText(dataEntity.getSignature());
        // Html.fromHtml turns the markup around the ￥ amount into styled text, leaving the amount
        // followed by /天.
        holder.price.setText(Html.fromHtml("<font color=\"#ffcb17\" <big>￥"+dataEntity.getGuiderrating().getDay_price()+"</big></font>/天"));
        if (mOnItemClickListener != null) {
            // The position is read when the row is clicked rather than captured at bind time, so
            // the reported position stays right after rows move.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //布局位置
                    int layoutPosition = holder.getLayoutPosition();
                    //点击事件
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHead)
        AppCompatImageView imgHead;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.isVerify)
        AppCompatImageView isVerify;
        @BindView(R.id.singure)
        AppCompatTextView singure;
        @BindView(R.id.all)
        AppCompatTextView all;
        @BindView(R.id.tag)
        AppCompatTextView tag;
        @BindView(R.id.price)
        AppCompatTextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
