/*
 * Lists scenic spots in a RecyclerView, one item_scenerylist row per SceneryListResult entry.
 * Binding converts the entry's raw fields for display: the star text becomes a rating value and
 * the distance becomes kilometres with two decimals. The price becomes either a free label or a
 * formatted starting price. The intro, address and a rounded photo are shown too. Clicks go to an
 * optional listener, which receives the row's position at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SceneryListResult;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SceneryListAdapter extends RecyclerView.Adapter<SceneryListAdapter.ViewHolder> {
    /**
     * Held by reference; null counts as an empty list.
     */
    private List<SceneryListResult.DataEntity> mydatas;
    private LayoutInflater inflater;
    private Activity activity;

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener=mOnItemClickListener;
    }
    public SceneryListAdapter(Activity activity, List<SceneryListResult.DataEntity> datas){
        this.mydatas=datas;
        this.activity=activity;
        inflater=LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.item_scenerylist,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SceneryListResult.DataEntity data=mydatas.get(position);
        holder.name.setText(data.getName());

        // TextUtils.isEmpty treats null and "" alike, so a missing star shows zero. Any other text
        // must parse as a float, or the bind throws.
        if(TextUtils.isEmpty(data.getStar()))
        {
            holder.rating_bar.setStar(0.0F);
        }else {
            holder.rating_bar.setStar(Float.parseFloat(data.getStar()));
        }


        holder.rating_bar.setClickable(false);
        BigDecimal bigDecimal=new BigDecimal(data.getDistance());
        // Divides by 1000 and rounds half up to two places, so 1234 gives 1.23km and 1235 gives
        // 1.24km.
        holder.distance.setText(bigDecimal.divide(new BigDecimal(1000),2, RoundingMode.HALF_UP)+"km");
        // Only the exact text "0.0" counts as free; "0" or "0.00" take the priced branch, and a
        // null price throws.
        if(data.getPrice().equals("0.0"))
        {
            holder.priceOne.setText("免费");
        }else
        {
            holder.priceOne.setText("￥"+subUtils.sub(data.getPrice())+"/起");
        }

        holder.address.setText(data.getAddress());
        holder.intro.setText("简介:"+data.getIntro());

        xUitlsImagerLoaderUtils.displayRound(activity,holder.photo,data.getImage(),8);

        // The click handler is attached only if a listener was set before this bind.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it follows rows that moved
                    // after binding.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mydatas==null?0:mydatas.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.photo) AppCompatImageView photo;
        @BindView(R.id.name) AppCompatTextView name;
        @BindView(R.id.rating_bar) HalfRatingBar rating_bar;
        @BindView(R.id.distance) AppCompatTextView distance;
        @BindView(R.id.intro) AppCompatTextView intro;
        @BindView(R.id.priceOne) AppCompatTextView priceOne;
        @BindView(R.id.address) AppCompatTextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }
}
