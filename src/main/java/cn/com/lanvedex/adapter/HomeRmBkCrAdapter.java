/*
 * Binds attraction cards for a two-column grid through data binding: per item it toggles a priced
 * or free block, fills name, price and hit counts, sizes the image to half the screen width with
 * the source aspect ratio, loads it with Glide and fills a nested list of tag chips. An optional
 * click listener, set through setOnItemClickListener, receives the row view, position and item.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HomeRmJdBean;
import cn.com.lanvedex.databinding.ItemHomeBkBinding;
import cn.com.lanvedex.utils.ScreenUtil;
import cn.com.lanvedex.view.ListLayoutManager;

import com.bumptech.glide.Glide;
import com.example.base.ui.CRecycleAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeRmBkCrAdapter extends CRecycleAdapter<ItemHomeBkBinding, HomeRmJdBean.DataBean> {
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public HomeRmBkCrAdapter(Context context,List<HomeRmJdBean.DataBean> cbkExhibitionBeans) {
     super(context, cbkExhibitionBeans);
    }

    @Override
    protected ItemHomeBkBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemHomeBkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(final BaseRecyclerHolder<ItemHomeBkBinding> holder, final int position, final HomeRmJdBean.DataBean cbkExhibitionBean) {
        String show_price = cbkExhibitionBean.getShow_price();
        // The priced and free blocks are shown as an exclusive pair; both hit-count fields get the
        // same value so whichever block shows has it. Values other than "1" or "0" leave both
        // blocks as recycled.
        if ("1".equals(show_price)) {
            holder.binding.linePriceShow.setVisibility(View.VISIBLE);
            holder.binding.lineFree.setVisibility(View.GONE);
        } else if ("0".equals(show_price)) {
            holder.binding.linePriceShow.setVisibility(View.GONE);
            holder.binding.lineFree.setVisibility(View.VISIBLE);
        }
        holder.binding.tvJdName.setText(cbkExhibitionBean.getName());
        holder.binding.tvPrice.setText("￥" + cbkExhibitionBean.getPrice());
        holder.binding.tvYdl.setText(cbkExhibitionBean.getHits());
        holder.binding.tvFreeYdl.setText(cbkExhibitionBean.getHits());
        int imgWidth = cbkExhibitionBean.getImg_width();
        int imgHigh = cbkExhibitionBean.getImg_high();
        //两列布局，按原图宽高比计算高度
        float width = (ScreenUtil.getScreenWidthPixels(mContext)-30) / 2;
        ViewGroup.LayoutParams layoutParams1 = holder.binding.ivBk.getLayoutParams();
        layoutParams1.width = (int) width;
        // Heights keep the original ratio: a 600×900 px image shown 525 px wide becomes 787 px
        // high. Without a known width the height wraps the loaded image.
        layoutParams1.height = imgWidth > 0 ? (int) ((double) imgHigh / imgWidth * width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Placeholder and error use the same default image, and override asks Glide to load at the
        // computed size.
        Glide.with(mContext).load(cbkExhibitionBean.getImage()).placeholder(R.mipmap.icon_mr_tt).error(R.mipmap.icon_mr_tt).override(layoutParams1.width,layoutParams1.height).into(holder.binding.ivBk);
        // The listener is attached only if it was set before this row was bound; rows bound before
        // it was set get none until rebound.
        if (mOnItemClickListener != null) {
            holder.binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time, not re-read at click.
                    mOnItemClickListener.onItemClick(holder.itemView, position, cbkExhibitionBean);
                }
            });
        }

        // A new layout manager and tag adapter are built on every bind, so the nested list always
        // shows this item's tags.
        ListLayoutManager layoutManager = new ListLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        holder.binding.rvRmBq.setLayoutManager(layoutManager);
        List<String> tag = cbkExhibitionBean.getTag();
        CommonAdapter<String> stringCommonAdapter = new CommonAdapter<String>(mContext, R.layout.item_home_fl_bq, tag) {

            @Override
            protected void convert(ViewHolder holder, String bean, int position) {
                holder.setText(R.id.tv_ss_content, bean);
            }
        };
        holder.binding.rvRmBq.setAdapter(stringCommonAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, HomeRmJdBean.DataBean cbkExhibitionBean);
    }
}
