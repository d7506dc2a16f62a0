/*
 * Shows a scrolling list of guide entries in a RecyclerView. Each row is inflated from
 * `item_guidelist`, and its holder binds the row's views through ButterKnife. `onBindViewHolder`
 * then fills the row from the entry at that position: avatar image, name, verified badge, English
 * and tag badges, signature, daily price and service count. An optional click listener receives
 * the row view and its current layout position.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.GuideListResult;

import java.util.List;

import org.xutils.x;

public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.ViewHolder> {
    /**
     * The list is kept as given; a null list shows zero rows.
     */
    private List<GuideListResult.DataEntity> mydatas;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The inflater comes from the activity so rows use its theme and context.
     */
    public GuideListAdapter(Activity activitiy, List<GuideListResult.DataEntity> datas) {
        this.mydatas = datas;
        inflater = LayoutInflater.from(activitiy);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_guidelist,
                parent, false);
        ViewHolder itemViewHolder = new ViewHolder(view);
        return itemViewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Log.e("TAG", position + "position");
        // The user info, verify flag, language, tag list and rating on the entry are used without
        // null checks, so each must be present.
        final GuideListResult.DataEntity result = mydatas.get(position);
        x.image().bind(holder.imgHead, result.getUserinfo().getHeadimgurl());
        holder.nickName.setText(result.getUserinfo().getNickname());
        // Only the exact string "1" shows the verified badge; any other value hides it.
        if (result.getUserinfo().getVerify().equals("1")) {
            holder.isVerify.setVisibility(View.VISIBLE);
        } else {
            holder.isVerify.setVisibility(View.GONE);
        }
        if (result.getLanguage().contains("英文")) {
            holder.English.setVisibility(View.VISIBLE);
        } else {
            holder.English.setVisibility(View.GONE);
        }
        List<GuideListResult.DataEntity.GuidertagEntity> tags = result.getGuidertag();
        // Holders are reused for other entries, so both tag badges are hidden first. Otherwise a
        // badge shown for an earlier entry would stay on. The loop then shows each badge if any
        // tag name contains its marker text.
        holder.drive.setVisibility(View.GONE);
        holder.cheerful.setVisibility(View.GONE);
        for (GuideListResult.DataEntity.GuidertagEntity tag : tags) {
            if (tag.getTag().getName().contains("驾照")) {
                holder.drive.setVisibility(View.VISIBLE);
            }
            if (tag.getTag().getName().contains("开朗")) {
                holder.cheerful.setVisibility(View.VISIBLE);
            }
        }
        holder.singure.setText(result.getSignature());
        // The daily price is rendered as styled HTML text followed by a per-day suffix. For
        // example, a `day_price` of 300 shows "￥300/天".
        holder.price.setText(Html.fromHtml("<font color=\"#ffcb17\" <big>￥" + result.getGuiderrating().getDay_price() + "</big></font>/天"));
        // For example, a service count of 5 gives "已服务5次".
        holder.serviceCount.setText("已服务" + result.getServicecount() + "次");
        // The click handler is attached only if a listener is already set when the row is bound.
        // Rows bound before `setOnItemClickListener` get no handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind-time argument,
                    // because the row may have moved since it was bound.
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mydatas == null ? 0 : mydatas.size();
    }

    /**
     * 单击事件回调接口
     */
    public interface OnItemClickListener {
        /**
         * `view` is the row's root view, and `position` is its layout position at the moment of
         * the click.
         */
        void onItemClick(View view, int position);
    }

    /**
     * The fields are not private so the binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHead)
        AppCompatImageView imgHead;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.isVerify)
        AppCompatImageView isVerify;
        @BindView(R.id.singure)
        AppCompatTextView singure;
        @BindView(R.id.drive)
        AppCompatTextView drive;
        @BindView(R.id.cheerful)
        AppCompatTextView cheerful;
        @BindView(R.id.English)
        AppCompatTextView English;
        @BindView(R.id.price)
        AppCompatTextView price;
        @BindView(R.id.serviceCount)
        AppCompatTextView serviceCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills every `@BindView` field from `itemView`.
            ButterKnife.bind(this, itemView);
        }
    }
}
