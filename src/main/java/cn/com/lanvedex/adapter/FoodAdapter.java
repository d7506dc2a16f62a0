/*
 * Shows nearby food places in a RecyclerView, one item_foodlist row each. onBindViewHolder fills a
 * row from the record at its position. The first image, if there is one, is loaded through the
 * xUtils image binder. Name, address, distance, price per person and rating go into text views and
 * a HalfRatingBar. Row taps reach an optional OnItemClickListener with the holder's current layout
 * position.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.DiscoverFoodResults;
import cn.com.lanvedex.ui.HalfRatingBar;

import java.util.List;

import org.xutils.x;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    private List<DiscoverFoodResults.DataEntity.DataEntity1> mydatas;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    // 自定义接口实现条目点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The list is held as given and may be null, in which case the adapter reports no rows.
     */
    public FoodAdapter(Activity activity, List<DiscoverFoodResults.DataEntity.DataEntity1> datas) {
        mydatas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这个类似android生命周期的东西，系统在你滑动的时候会反复创建itemView和viewHolder，所以我们这样创建viewholder就可以不用每次都去找id，

        View view = inflater.inflate(R.layout.item_foodlist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getImages() must not return null. An empty list clears the image view.
        DiscoverFoodResults.DataEntity.DataEntity1 foodBean = mydatas.get(position);
        // Only the first image is shown, even when a record has several.
        if (foodBean.getImages().size()>0){
            x.image().bind(holder.foodImg,foodBean.getImages().get(0).getImage_url());
        } else {
            // Clearing matters on recycled rows, which would otherwise keep the previous place's
            // picture.
            holder.foodImg.setImageDrawable(null);
        }
        holder.name.setText(foodBean.getName());
        holder.address.setText(foodBean.getAddress());
        // Distance is shown as a raw number followed by m, so 350 gives 350m; price gets ￥ before
        // and /人 after, so 30 gives ￥30/人.
        holder.distance.setText(foodBean.getDistance() + "m");
        holder.price.setText("￥" + foodBean.getPrice() + "/人");
        // The same rating feeds both the numeric label and the star bar.
        holder.starCount.setText(foodBean.getRating()+"");
        holder.rating_bar.setStar(foodBean.getRating());
        // The click handler is attached only when a listener was set before this bind, and it
        // looks up the position when tapped, so moved rows report where they are now.
        if (mOnItemClickListener != null) {
            // 为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        return mydatas==null?0:mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.foodImg)
        AppCompatImageView foodImg;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.rating_bar)
        HalfRatingBar rating_bar;
        @BindView(R.id.starCount)
        AppCompatTextView starCount;
        @BindView(R.id.price)
        AppCompatTextView price;
        @BindView(R.id.distance)
        AppCompatTextView distance;
        @BindView(R.id.address)
        AppCompatTextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
