/*
 * Shows a list of guides in a RecyclerView, one item_guidelistnew row per entry of the list given
 * to the constructor. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose fields
 * ButterKnife fills. onBindViewHolder then writes one entry's photo, name, gender icon, tag chips,
 * score, price and group into that holder and wires taps to the two listeners. The listeners must
 * be set before rows are bound, because a bind attaches a click handler only when it sees a
 * non-null listener.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideHomeAdapter extends RecyclerView.Adapter<GuideHomeAdapter.ViewHolder> {
    private List<GuideListResult.DataEntity> mydatas;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemBookClickListener;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Loaded once in the constructor and shared by every row, rather than fetched again on each
     * bind.
     */
    private Drawable drawableWoman, drawableMan;

    /**
     * mydatas must be non-null here because its size is logged at once; the adapter keeps this
     * same list reference and reads it on every bind.
     */
    public GuideHomeAdapter(Activity activity, List<GuideListResult.DataEntity> mydatas) {
        this.mydatas = mydatas;
        Log.e("TAG", mydatas.size() + "列表个数");
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        drawableWoman = activity.getResources().getDrawable(R.drawable.woman);
        drawableMan = activity.getResources().getDrawable(R.drawable.man);
    }

    /**
     * The setter only stores the listeners; rows that are already bound get handlers only when
     * they are bound again.
     */
    public void setOnItemClickListener(final OnItemClickListener listener, final OnItemClickListener bookListener) {
        this.mOnItemClickListener = listener;
        this.mOnItemBookClickListener = bookListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_guidelistnew, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // entity.getUserinfo() is read for both the photo and the sex, so every entry needs a
        // non-null userinfo.
        GuideListResult.DataEntity entity = mydatas.get(position);
        // The same picloading image shows while the photo loads and stays there if loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.picloading)
                .placeholder(R.drawable.picloading);
        Glide.with(activity).asBitmap()
                .load(entity.getUserinfo().getHeadimgurl())
                .apply(options)
                .into(holder.guideHead);
        // With age "25" the text is the real name, four spaces, "25岁" and four more spaces; a null
        // or empty age shows the name alone.
        if (!TextUtils.isEmpty(entity.getAge())) {
            holder.guideName.setText(entity.getReal_name() + "    " + entity.getAge() + "岁    ");
        } else {
            holder.guideName.setText(entity.getReal_name());
        }

        // Sex "1" puts the man icon after the name and "2" the woman icon, each 15 px from the
        // text; any other value leaves the row's drawables unchanged.
        if ("1".equals(entity.getUserinfo().getSex())) {
            holder.guideName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMan, null);
            holder.guideName.setCompoundDrawablePadding(15);
        } else if ("2".equals(entity.getUserinfo().getSex())) {
            holder.guideName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableWoman,
                    null);
            holder.guideName.setCompoundDrawablePadding(15);
        }
        // A fresh list per row so chips from the previous row never carry over; order is "实名" only when
        // verified, then "导游证", then the guide's own tags.
        final List<String> tags = new ArrayList<>();
        if ("1".equals(entity.getIs_very()))
            tags.add("实名");
        tags.add("导游证");

        // Both branches set the visibility, so a recycled row never keeps the badge from the entry
        // it showed before.
        if ("1".equals(entity.getRecommend())) {
            holder.recommand.setVisibility(View.VISIBLE);
        } else {
            holder.recommand.setVisibility(View.GONE);
        }

        // getGuidertag() must be non-null. Each tag name is added after the fixed chips, so a
        // verified guide with two tags gets four chips.
        for (GuideListResult.DataEntity.GuidertagEntity item : entity.getGuidertag()) {
            tags.add(item.getTag().getName());
        }

        // getView reads this row's own list, so chips built later still show this row's tags.
        holder.tagLayout.setAdapter(new TagAdapter(tags) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView view = new TextView(activity);
                view.setText(tags.get(position));
                view.setTextSize(12);
                view.setPadding(15, 3, 15, 3);
                view.setBackgroundResource(R.drawable.shape_green);
                view.setTextColor(Color.parseColor("#0C8E27"));
                return view;
            }
        });
        String score = StringUtils.format(entity.getAve_score());
        holder.score.setText(score + "分");
        holder.star.setStar(entity.getAve_score());
        holder.star.setClickable(false);
        // The price is built as HTML so that only the amount and "元" sit inside <big> and render
        // larger than the " ￥" prefix and the "/天" suffix.
        holder.price.setText(Html.fromHtml(" ￥" + "<big>" + subUtils.sub(entity.getDay_price()) + "元" +
                "</big>" + "/天"));
        holder.tripName.setText(entity.getTravelgroup());
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at the moment of the tap, not at bind time, so it stays
                    // correct after items are inserted or removed above this row.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        if (mOnItemBookClickListener != null) {
            holder.book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the whole row view rather than the tapped book button, together with
                    // the row's current layout position.
                    mOnItemBookClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guideHead)
        ImageView guideHead;
        @BindView(R.id.guideName)
        AppCompatTextView guideName;
        @BindView(R.id.tripName)
        AppCompatTextView tripName;
        @BindView(R.id.score)
        AppCompatTextView score;
        @BindView(R.id.price)
        AppCompatTextView price;
        @BindView(R.id.book)
        AppCompatTextView book;
        @BindView(R.id.star)
        HalfRatingBar star;
        @BindView(R.id.recommand)
        ImageView recommand;
        @BindView(R.id.tagLayout)
        TagFlowLayout tagLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
