/*
 * Binds each answer row of a list: author avatar and name, like count and like state, content,
 * time, and a marker for rows whose is_del flag is 1. Like-area taps go to the listener set
 * through setOnItemLikeClickListener, and whole-row taps go to the inherited onItemClickListener;
 * each receives the bound bean.
 */
package cn.com.lanvedex.second.question.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemAnswerDetailBinding;
import cn.com.lanvedex.second.question.bean.AnswerDetailBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AnswerDetailAdapter extends CRecycleAdapter<ItemAnswerDetailBinding, AnswerDetailBean> {
    private Context context;
    private List<AnswerDetailBean> beans;

    /**
     * Stays null until the host sets it, and like taps are ignored while it is null.
     */
    private onItemLikeClickListener onItemLikeClickListener;

    public void setOnItemLikeClickListener(AnswerDetailAdapter.onItemLikeClickListener onItemLikeClickListener) {
        this.onItemLikeClickListener = onItemLikeClickListener;
    }

    public interface onItemLikeClickListener {
        void onItemLikeClickListener(View view, AnswerDetailBean answerDetailbean);
    }

    public AnswerDetailAdapter(Context mContext, List<AnswerDetailBean> beans) {
        super(mContext, beans);
        this.context = mContext;
        this.beans = beans;
    }

    @Override
    protected ItemAnswerDetailBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAnswerDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAnswerDetailBinding> holder, int position, AnswerDetailBean item) {
        // Hides the divider only under the final row; with three answers, positions 0 and 1 show
        // it and position 2 gets INVISIBLE, which keeps its space.
        holder.binding.vvBottom.setVisibility(position == beans.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        String photo = "";
        // If reading the user throws, such as when it is null, the catch clears the name and still
        // loads the avatar, with photo left at its start value when the lookup itself failed.
        try {
            photo = item.getUser().getHeadimgurl();
            IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url(photo).view(holder.binding.ivPhoto));
            holder.binding.tvName.setText("" + item.getUser().getNickname());
        } catch (Exception e) {
            holder.binding.tvName.setText("");
            IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.headimg).placeholder(R.mipmap.headimg).url(photo).view(holder.binding.ivPhoto));
        }

        // Appending "" turns numbers into text; a null field shows as the word null.
        holder.binding.tvLike.setText(item.getFabulous_count() + "");
        holder.binding.tvContent.setText(item.getContent() + "");
        holder.binding.tvTime.setText(item.getCreate_time() + "");

        // Both branches set every property because rows are recycled, so a reused row would
        // otherwise keep the previous item's color and selection. Only the value 1 counts as
        // liked.
        if (item.getIs_fabulous() == 1) {
            holder.binding.tvLike.setTextColor(Color.parseColor("#E04023"));
            holder.binding.ivLike.setSelected(true);
        } else {
            holder.binding.tvLike.setTextColor(Color.parseColor("#999999"));
            holder.binding.ivLike.setSelected(false);
        }

        if (item.getIs_del() == 1) {
            holder.binding.tvName.setTextColor(Color.parseColor("#A67C41"));
            holder.binding.tvMine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#202538"));
            holder.binding.tvMine.setVisibility(View.GONE);
        }
        // 点赞
        holder.binding.rlLike.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemLikeClickListener != null) {
                    onItemLikeClickListener.onItemLikeClickListener(v, item);
                }
            }
        });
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
