/*
 * Binds each HomeCultureBean to a card in a two-column list. Title, hit count and source go into
 * text views. The cover image is sized to half the screen width, with a height that keeps the
 * image's own aspect ratio, before Glide loads it. A tap on a card is passed to the listener given
 * to setOnItemClickListener, along with the bound position and item.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HomeCultureBean;
import cn.com.lanvedex.databinding.ItemWtCultureListBinding;
import cn.com.lanvedex.utils.ScreenUtil;
import cn.mtjsoft.www.gridviewpager_recycleview.view.AndDensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class WtCultureListAdapter extends CRecycleAdapter<ItemWtCultureListBinding, HomeCultureBean> {
    /**
     * Set after construction; the click handler in onBaseBindViewHolder calls it directly, so it
     * has to be assigned before the user taps a card.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeCultureBean item);
    }

    public WtCultureListAdapter(Context mContext, List<HomeCultureBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected ItemWtCultureListBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemWtCultureListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemWtCultureListBinding> holder, int position, HomeCultureBean item) {
        //设置标题
        holder.binding.tvJdName.setText(item.getTitle());
        //设置阅读量
        holder.binding.tvFreeYdl.setText(item.getHits()+"");
        //设置来源
        holder.binding.tvLy.setText(item.getCopyfrom());
        int imgwidth=item.getImg_width();
        int imgheight=item.getImg_high();
        //按图片宽高比计算显示高度
        int height= AndDensityUtils.px2dip(mContext,imgheight);
        int width=AndDensityUtils.px2dip(mContext,imgwidth);
        // Half of the screen width less 30 px, one share per column; e.g. a 1080 px screen gives
        // (1080-30)/2 = 525.
        float columnWidth=(ScreenUtil.getScreenWidthPixels(mContext)-30)/2;
        //图片显示
        ViewGroup.LayoutParams layoutParams = holder.binding.ivBk.getLayoutParams();
        layoutParams.width = (int)columnWidth;
        // Height follows the image's height/width ratio: a 600x900 px image gives 900/600 = 1.5,
        // so 1.5*525 ≈ 787 px. px2dip converts both sides alike, so mainly the ratio counts. A
        // width of 0 means no known size, so the view wraps its content.
        layoutParams.height = width > 0 ? (int) (((double)height/width)*columnWidth) : ViewGroup.LayoutParams.WRAP_CONTENT;

        // The override matches the computed box so Glide decodes at display size; without a known
        // width the height is left at the original size. The same icon shows while loading and on
        // error.
        Glide.with(mContext).load(item.getImgurl()).placeholder(R.mipmap.icon_mr_tt)
                .error(R.mipmap.icon_mr_tt)
                .override(layoutParams.width, width > 0 ? layoutParams.height : Target.SIZE_ORIGINAL)
                .into(holder.binding.ivBk);
        //点击监听
        holder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(holder.itemView, position,item);
            }
        });
    }

}
