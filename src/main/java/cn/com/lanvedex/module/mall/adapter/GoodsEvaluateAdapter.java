/*
 * Binds product review rows. Each row shows the reviewer or an anonymous label, the review text,
 * the avatar, a relative time, a rank badge, the like count and state, a three-column image grid
 * and any merchant replies. On every bind it builds a fresh GoodsEvaluateImgAdapter, whose taps
 * open BigImagePagerActivity on that row's images, and a GoodsEvaluateReplyAdapter for the
 * replies. Replies start collapsed to the first one in tvReplyOne, and tvOpen switches between
 * that line and the full list. Like taps go to the listener set through setOnLikeClickListener,
 * which also receives the like views so it can update them.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemGoodsEvaluateBinding;
import cn.com.lanvedex.module.mall.bean.GoodDetailCommentBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.DateUtils;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.CRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateAdapter extends CRecycleAdapter<ItemGoodsEvaluateBinding, GoodDetailCommentBean> {
    private List<GoodDetailCommentBean> list;
    private Context mContext;
    /**
     * Replaced on every bind, so it only refers to the image adapter of the row bound most
     * recently.
     */
    private GoodsEvaluateImgAdapter adapter;

    public GoodsEvaluateAdapter(Context mContext, List<GoodDetailCommentBean> list) {
        super(mContext, list);
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    protected ItemGoodsEvaluateBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemGoodsEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsEvaluateBinding> holder, int position, final GoodDetailCommentBean item) {
        // An is_anonymous of 0 shows the name after FormatUtil.replaceName; any other value shows
        // the fixed anonymous-buyer label.
        holder.binding.tvName.setText("" + (item.getIs_anonymous() == 0 ? FormatUtil.replaceName(item.getUsername()) : "匿名买家"));
        // A null or empty content falls back to a fixed message saying the user wrote no review
        // text.
        holder.binding.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "此用户未填写评价内容" : item.getContent());
        IHelper.ob().load(ImgC.New(mContext).url(item.getHeadimgurl()).view(holder.binding.ivHead));
        // add_time is in seconds and is scaled to milliseconds before formatting, so 1500 becomes
        // 1500000.
        holder.binding.tvTime.setText(DateUtils.getRecentTimeSpanByNow(item.getAdd_time().longValue() * 1000L));
        // A new list is made on each bind and captured by the click callback below, so each row's
        // pager opens only that row's images.
        final List<String> imgList = new ArrayList<>();
        // A null or empty image list hides the grid, but the grid adapter is still attached with
        // the empty list.
        if (item.getImg() != null && item.getImg().size() > 0) {
            imgList.clear();
            imgList.addAll(item.getImg());
            holder.binding.rvImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rvImg.setVisibility(View.GONE);
        }
        adapter = new GoodsEvaluateImgAdapter(mContext, imgList);
        adapter.setOnBigImageClickListener(new GoodsEvaluateImgAdapter.OnBigImageClickListener() {
            @Override
            public void clickItemListener(View v, int pos, String url) {
                // The tapped url is ignored. The pager gets the whole list and starts at the
                // tapped index, so pos 2 of 5 images opens on the third.
                BigImagePagerActivity.startImagePagerActivity(mContext, imgList, pos);
            }
        });
        Log.e("bigImgShow", imgList.toString());
        // The grid has three columns and vertical scrolling turned off, so it does not take scroll
        // gestures from the outer list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.binding.rvImg.setLayoutManager(manager);
        holder.binding.rvImg.setAdapter(adapter);
        // When there are replies, the full reply list is attached but hidden, and only the first
        // reply shows in tvReplyOne until tvOpen expands it.
        if (item.getChild_comment() != null && item.getChild_comment().size() > 0) {
            holder.binding.llReply.setVisibility(View.VISIBLE);
            GoodsEvaluateReplyAdapter replyAdapter = new GoodsEvaluateReplyAdapter(mContext, item.getChild_comment());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

            };
            holder.binding.rvReply.setLayoutManager(layoutManager);
            holder.binding.rvReply.setAdapter(replyAdapter);
            holder.binding.tvReplyOne.setVisibility(View.VISIBLE);
            holder.binding.rvReply.setVisibility(View.GONE);
            SpannableStringBuilder builder = new SpannableStringBuilder("商家回复：" + item.getChild_comment().get(0).getContent());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan0 = new ForegroundColorSpan(Color.parseColor("#323232"));
            // The span runs from 0 to 5, which covers exactly the five characters of the
            // merchant-reply prefix. Only the prefix is recoloured, and the reply text keeps the
            // view's own colour.
            builder.setSpan(redSpan0, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvReplyOne.setText(builder);
            // With one reply, tvOpen shows only if that reply overflows. The check needs the
            // laid-out width, so it waits for a global layout pass. With several replies tvOpen
            // always shows, because the hidden list holds more than the single line.
            if (item.getChild_comment().size() == 1) {
                ViewTreeObserver vto = holder.binding.tvReplyOne.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so the check runs once per bind and is not
                        // repeated on every later layout.
                        holder.binding.tvReplyOne.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int tvHeight = holder.binding.tvReplyOne.getHeight();
                        int width = holder.binding.tvReplyOne.getWidth();
                        double width1 = width * 2;
                        // The text's single-line pixel width is compared with twice the view
                        // width. At a width of 300, text measuring 700 is over 600, so tvOpen
                        // appears; text measuring 500 hides it.
                        if (holder.binding.tvReplyOne.getPaint().measureText(holder.binding.tvReplyOne.getText().toString()) > width1) {
                            holder.binding.tvOpen.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvOpen.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                holder.binding.tvOpen.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.llReply.setVisibility(View.GONE);
        }
        holder.binding.tvLike.setText("" + item.getZan_num());
        holder.binding.ivLike.setSelected(item.getIs_zan() == 1);

        // A goods_rank above 3 is positive, below 3 negative, and exactly 3 neutral. Ranks 4 and 5
        // get the positive badge, 3 gets the neutral one, and 1 and 2 get the negative one.
        if (item.getGoods_rank() > 3) {
            holder.binding.tvStatus.setText("好评");
            holder.binding.tvStatus.setTextColor(Color.parseColor("#FE496A"));
            holder.binding.ivStatus.setBackgroundResource(R.mipmap.positive_reviews_coloring);
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_shap_ffecdf_ffdadf_2);
        } else if (item.getGoods_rank() < 3) {
            holder.binding.tvStatus.setText("差评");
            holder.binding.tvStatus.setTextColor(Color.parseColor("#F6760F"));
            holder.binding.ivStatus.setBackgroundResource(R.mipmap.negative_reviews_coloring);
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_shap_f4efeb_f2ebe4_2);
        } else {
            holder.binding.tvStatus.setText("中评");
            holder.binding.tvStatus.setTextColor(Color.parseColor("#866446"));
            holder.binding.ivStatus.setBackgroundResource(R.mipmap.mid_evaluation_coloring);
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_shap_fef3e5_fff5d3_2);
        }
        // The toggle's own label holds its state. While it reads 展开 (expand), a tap shows the full
        // reply list and changes the label to 收起 (collapse). Any other label collapses back to the
        // first reply.
        holder.binding.tvOpen.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (holder.binding.tvOpen.getText().toString().equals("展开")) {
                    holder.binding.rvReply.setVisibility(View.VISIBLE);
                    holder.binding.tvReplyOne.setVisibility(View.GONE);
                    holder.binding.tvOpen.setText("收起");
                } else {
                    holder.binding.rvReply.setVisibility(View.GONE);
                    holder.binding.tvReplyOne.setVisibility(View.VISIBLE);
                    holder.binding.tvOpen.setText("展开");
                }
            }
        });
        // A like listener is attached only when the item is not already liked. Otherwise any
        // listener left on a recycled view from an earlier bind is cleared.
        if (onLikeClickListener != null && item.getIs_zan() != 1) {
            holder.binding.ivLike.setOnClickListener(new OnNoDoubleClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    // The icon and count views are passed along so the callback can update them in
                    // place.
                    onLikeClickListener.onLikeListener(holder.binding.ivLike, holder.binding.tvLike, item);
                }
            });
        } else {
            holder.binding.ivLike.setOnClickListener(null);
        }
    }

    /**
     * Implemented by the owning screen to handle a like tap on a review row.
     */
    public interface OnLikeClickListener {
        void onLikeListener(View v, TextView tvLike, GoodDetailCommentBean item);
    }

    /**
     * Read at bind time, so it must be set before rows are bound for their like icons to respond.
     */
    private OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }
}
