/*
 * Binds a waterfall grid of article cards through a binding-based recycler adapter. Each card
 * shows a title, a hit count, a source label and a cover whose height follows the image's own
 * aspect ratio. The card width is half the screen width after a fixed margin, and Glide loads the
 * cover at exactly that computed size. Clicks go to an optional listener.
 */
package cn.com.lanvedex.second.headline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemHeadLineFallsBinding;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;
import cn.com.lanvedex.utils.ScreenUtil;
import cn.mtjsoft.www.gridviewpager_recycleview.view.AndDensityUtils;

import com.bumptech.glide.Glide;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class HeadLineFallsAdapter extends CRecycleAdapter<ItemHeadLineFallsBinding, HeadLineListBean.HeadLineDataBean> {
    /**
     * The listener is read only at bind time, so setting it later affects only rows bound after
     * that.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public HeadLineFallsAdapter(Context context, List<HeadLineListBean.HeadLineDataBean> list) {
        super(context, list);
    }

    @Override
    protected ItemHeadLineFallsBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean b) {
        return ItemHeadLineFallsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, b);
    }

    @Override
    protected void onBaseBindViewHolder(final BaseRecyclerHolder<ItemHeadLineFallsBinding> holder, final int position, final HeadLineListBean.HeadLineDataBean data) {
        holder.binding.tvJdName.setText(data.getTitle());
        holder.binding.tvFreeYdl.setText(data.getHits() + "");
        // Items with an empty source fall back to a fixed label, so the field is never blank.
        if (!TextUtils.isEmpty(data.getCopyfrom())) {
            holder.binding.tvLy.setText(data.getCopyfrom());
        } else {
            holder.binding.tvLy.setText("畅游资讯");
        }
        final List<String> imgs = data.getImgs();
        if (imgs.size() > 0) {
            final int img_width = data.getImg_width();
            final int img_high = data.getImg_high();
            // Both sides go through the same px-to-dip conversion, so their ratio stays close to
            // the raw one. Rounding can still make a small side zero.
            int height = AndDensityUtils.px2dip(mContext, img_high);
            int width = AndDensityUtils.px2dip(mContext, img_width);
            // The subtraction and halving happen in int before widening to float, so a remainder
            // is dropped. For example, 1080 px gives (1080 - 30) / 2 = 525.
            float imgW = (ScreenUtil.getScreenWidthPixels(mContext) - 30) / 2;
            // Height over width. When a side is zero after conversion, the raw sizes are used, and
            // a card with no usable size is shown square.
            double aDouble = (double) height / (double) width;
            if (!(aDouble > 0) || Double.isInfinite(aDouble)) {
                aDouble = img_width > 0 && img_high > 0 ? (double) img_high / (double) img_width : 1d;
            }
            // Example: a 600 x 400 image gives a ratio near 0.667, so a 525-wide card gets a cover
            // about 350 high. The cast truncates.
            double v = imgW * aDouble;
            int imgH = (int) v;
            // The cover view's own params object is edited in place, and override makes Glide
            // request the same width and height.
            final ViewGroup.LayoutParams layoutParams = holder.binding.ivBk.getLayoutParams();
            layoutParams.width =(int) imgW;
            layoutParams.height = imgH;
            Glide.with(mContext).load(imgs.get(0)).
                    placeholder(R.mipmap.icon_mr_tt).
                    error(R.mipmap.icon_mr_tt)
                    .override(layoutParams.width, layoutParams.height).into(holder.binding.ivBk);
            Log.d("DDDDDDDDDD",imgW+"========"+position+"========"+imgH);
        } else {
            // Cards without images show the default resource, which also replaces any cover left
            // from a recycled card.
            holder.binding.ivBk.setImageResource(R.mipmap.icon_mr_tt);
        }
        if (mOnItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and data passed are the ones captured when this row was bound.
                    mOnItemClickListener.onItemClick(holder.itemView, position, data);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HeadLineListBean.HeadLineDataBean data);
    }
}
