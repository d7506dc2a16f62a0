/*
 * Shows each merchant reply of one review as a line that starts with a fixed merchant-reply prefix
 * drawn in a darker colour.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodsEvaluateReplyBinding;
import cn.com.lanvedex.module.mall.bean.GoodDetailCommentBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class GoodsEvaluateReplyAdapter extends CRecycleAdapter<ItemGoodsEvaluateReplyBinding, GoodDetailCommentBean.ChildCommentBean> {

    public GoodsEvaluateReplyAdapter(Context mContext, List<GoodDetailCommentBean.ChildCommentBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemGoodsEvaluateReplyBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemGoodsEvaluateReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsEvaluateReplyBinding> holder, int position, GoodDetailCommentBean.ChildCommentBean item) {
        // The prefix is five characters long, which matches the span end of 5 below. A reply with
        // content OK gives a seven-character text in which only the first five characters are
        // recoloured. A null content is appended as the text null.
        SpannableStringBuilder builder = new SpannableStringBuilder("商家回复：" + item.getContent());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan0 = new ForegroundColorSpan(Color.parseColor("#323232"));
        // EXCLUSIVE_EXCLUSIVE keeps any text inserted at either end of the prefix outside the
        // span.
        builder.setSpan(redSpan0, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.tvHfOne.setText(builder);
    }
}
