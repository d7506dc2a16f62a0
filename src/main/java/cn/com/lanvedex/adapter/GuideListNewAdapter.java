/*
 * Shows guides in a RecyclerView, one item_guidelistnew row per entry of the list passed to the
 * constructor, with each guide's average score drawn on a SimpleRatingBar. onCreateViewHolder
 * inflates a row and ButterKnife fills its ViewHolder fields. onBindViewHolder then writes one
 * entry's photo, name, gender icon, tag chips, score, price and group, and wires the row and its
 * book button to the two listeners. Those listeners must be set before binding, since a bind
 * attaches a handler only when the listener is non-null.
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
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideListNewAdapter extends RecyclerView.Adapter<GuideListNewAdapter.ViewHolder> {
    private List<GuideListResult.DataEntity> mydatas;
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemBookClickListener;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Loaded once when the adapter is built and shared by all rows.
     */
    private Drawable drawableWoman, drawableMan;

    /**
     * A null mydatas throws here, because its size is logged right away.
     */
    public GuideListNewAdapter(Activity activity, List<GuideListResult.DataEntity> mydatas) {
        this.mydatas = mydatas;
        Log.e("TAG", mydatas.size() + "列表个数");
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        drawableWoman = activity.getResources().getDrawable(R.drawable.woman);
        drawableMan = activity.getResources().getDrawable(R.drawable.man);
    }

    /**
     * Only stores the two listeners; rows already on screen get handlers the next time they are
     * bound.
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
        // Each entry needs non-null userinfo and guidertag values, since both are read below
        // without checks.
        GuideListResult.DataEntity entity = mydatas.get(position);
        // picloading fills the image while the photo loads and remains if the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.picloading)
                .placeholder(R.drawable.picloading);
        Glide.with(activity).asBitmap()
                .load(entity.getUserinfo().getHeadimgurl())
                .apply(options)
                .into(holder.guideHead);
        // An age of "30" gives the name, four spaces, "30岁" and four spaces; TextUtils.isEmpty
        // treats null and "" alike, and either shows the bare name.
        if (!TextUtils.isEmpty(entity.getAge())) {
            holder.guideName.setText(entity.getReal_name() + "    " + entity.getAge() + "岁    ");
        } else {
            holder.guideName.setText(entity.getReal_name());
        }

        // Sex "1" shows the man icon and "2" the woman icon at the end of the name with 15 px
        // padding; other values change nothing on the row.
        if ("1".equals(entity.getUserinfo().getSex())) {
            holder.guideName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMan, null);
            holder.guideName.setCompoundDrawablePadding(15);
        } else if ("2".equals(entity.getUserinfo().getSex())) {
            holder.guideName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableWoman,
                    null);
            holder.guideName.setCompoundDrawablePadding(15);
        }
        // A fresh list per row so the previous row's chips don't remain; verified flag adds "实名",
        // then "导游证" always, then the entity's tags.
        final List<String> tags = new ArrayList<>();
        if ("1".equals(entity.getIs_very()))
            tags.add("实名");
        tags.add("导游证");

        // Setting visibility in both branches stops a recycled row from keeping the previous
        // entry's badge.
        if ("1".equals(entity.getRecommend())) {
            holder.recommand.setVisibility(View.VISIBLE);
        } else {
            holder.recommand.setVisibility(View.GONE);
        }

        // Guide tags follow the fixed chips in list order, so an unverified guide with three tags
        // shows four chips.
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
        // The same average score feeds both the text, followed by "分", and the star bar below.
        String score = StringUtils.format(entity.getAve_score());
        holder.score.setText(score + "分");
        // Indicator mode is turned on for the bar before its rating is set.
        holder.hotelStars.setIndicator(true);
        // The score is turned into text and parsed as a float; a value whose text is not a number
        // throws NumberFormatException here.
        holder.hotelStars.setRating(Float.parseFloat(String.valueOf(entity.getAve_score())));

        // Never let the bar drop to zero stars
        holder.hotelStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // The check reads the bar's own current rating rather than the rating argument,
                // and each bind installs a new listener tied to this holder.
                if (holder.hotelStars.getRating() == 0)
                    holder.hotelStars.setRating(1);
            }
        });


        // Only the amount and "元" sit inside <big>, so they render larger than " ￥" and "/天".
        holder.price.setText(Html.fromHtml(" ￥" + "<big>" + subUtils.sub(entity.getDay_price())
                + "元" +
                "</big>" + "/天"));
        holder.tripName.setText(entity.getTravelgroup());
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the tap happens, so it matches the row's
                    // place at that moment.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        if (mOnItemBookClickListener != null) {
            holder.book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured at bind time, while the row tap reads the layout
                    // position when tapped, so after items are inserted or removed above this row
                    // the two can differ.
                    mOnItemBookClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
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
        SimpleRatingBar hotelStars;
        @BindView(R.id.recommand)
        ImageView recommand;
        @BindView(R.id.tagLayout)
        TagFlowLayout tagLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Copies the views into the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
