/*
 * Shows a short preview of product reviews on a detail page, capped at two rows whatever the list
 * size. Each row shows the reviewer's avatar, name, text and first photo. Anonymous reviews show a
 * fixed placeholder name, and empty text is replaced by a fixed placeholder line. Tapping the
 * photo opens the pager over all of that review's photos. Tapping the header or the text opens the
 * full review screen for the review's goods id.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemGoodDetailCommentBinding;
import cn.com.lanvedex.module.mall.activity.GoodsEvaluateActivity;
import cn.com.lanvedex.module.mall.bean.GoodDetailCommentBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.FormatUtil;
import com.example.base.ui.CRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailCommentAdapter extends CRecycleAdapter<ItemGoodDetailCommentBinding, GoodDetailCommentBean> {

    private Context mContext;
    /**
     * The same list passed to the base class; the photo click reads it by position.
     */
    private List<GoodDetailCommentBean> list;

    public GoodDetailCommentAdapter(Context mContext, List<GoodDetailCommentBean> mDataLists) {
        super(mContext, mDataLists);
        this.list = mDataLists;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two: 5 reviews give 2 rows, 1 review gives 1 row and an empty list
        // gives 0.
        return list.size() <= 2 ? list.size() : 2;
    }

    @Override
    protected ItemGoodDetailCommentBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemGoodDetailCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodDetailCommentBinding> holder, int position, GoodDetailCommentBean item) {
        // The default head image is shown if the avatar URL fails to load.
        IHelper.ob().load(ImgC.New(mContext).url(item.getHeadimgurl()).error(R.mipmap.headimg).view(holder.binding.ivHead));
        // Only is_anonymous equal to 0 shows the real name, passed through FormatUtil.replaceName;
        // any other value shows the placeholder.
        holder.binding.tvName.setText(item.getIs_anonymous() == 0 ? ("" + FormatUtil.replaceName(item.getUsername())) : "匿名买家");
        holder.binding.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "此用户未填写评价内容" : item.getContent());

        // Only the first photo is loaded, and the count badge appears only when there are two or
        // more photos, so 3 photos show the badge "3".
        if (item.getImg() != null && item.getImg().size() > 0) {
            holder.binding.rlImg.setVisibility(View.VISIBLE);
            IHelper.ob().load(ImgC.New(mContext).url(item.getImg().get(0)).view(holder.binding.ivImg));
            if (item.getImg().size() > 1) {
                holder.binding.tvImgNum.setVisibility(View.VISIBLE);
                holder.binding.tvImgNum.setText("" + item.getImg().size());
            } else {
                holder.binding.tvImgNum.setVisibility(View.GONE);
            }
        } else {
            holder.binding.rlImg.setVisibility(View.GONE);
        }

        holder.binding.ivImg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copies this review's photo URLs into a new list and opens the pager at index 0,
                // the same photo shown in the thumbnail.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < GoodDetailCommentAdapter.this.list.get(position).getImg().size(); i++) {
                    list.add(GoodDetailCommentAdapter.this.list.get(position).getImg().get(i));
                }
                BigImagePagerActivity.startImagePagerActivity(mContext, list, 0);
            }
        });

        // The header and the text do the same thing: they open the review list with the goods id
        // as a string.
        holder.binding.rlTop.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsEvaluateActivity.class);
                intent.putExtra("goods_id", "" + item.getGoods_id());
                mContext.startActivity(intent);
            }
        });

        holder.binding.tvContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsEvaluateActivity.class);
                intent.putExtra("goods_id", "" + item.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}
