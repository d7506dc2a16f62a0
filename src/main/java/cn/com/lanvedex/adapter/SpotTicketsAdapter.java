/*
 * Lists scenic spots with picture, name, intro, star rating, distance, address and price, and
 * loads the picture through IHelper with an ImgC request. Rows with a positive price show the
 * price block. Zero, missing or unreadable prices show the recommend label instead. Tapping a row
 * hands the SpotTicketsBean to the listener set through setOnItemClickListener, which belongs to
 * this class rather than the base class.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.bean.SpotTicketsBean;
import cn.com.lanvedex.databinding.ItemSpotTicketsBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SpotTicketsAdapter extends CRecycleAdapter<ItemSpotTicketsBinding, SpotTicketsBean> {

    private Context context;
    private List<SpotTicketsBean> spotTickets;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpotTicketsAdapter(Context mContext, List<SpotTicketsBean> spotTickets) {
        super(mContext, spotTickets);
        this.context = mContext;
        this.spotTickets = spotTickets;
    }

    @Override
    protected ItemSpotTicketsBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemSpotTicketsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemSpotTicketsBinding> holder, int position, SpotTicketsBean item) {
        holder.binding.tvName.setText(""+item.getName());

        IHelper.ob().load(ImgC.New(mContext).url(""+item.getImage()).view(holder.binding.ivLogo));
        holder.binding.tvIntroduce.setText(""+item.getIntro());
        // star must be a numeric string: "4.5" gives a rating of 4.5 and the label "4.5分".
        holder.binding.simplebarSpot.setRating(Float.parseFloat(item.getStar()));
        holder.binding.tvScore.setText(item.getStar()+"分");

        // The distance is divided by 1000 and rounded half-up to one decimal place, so 1250 gives
        // 1.3 and the text "距您1.3km".
        BigDecimal decimal = new BigDecimal(item.getDistance());
        holder.binding.tvDistance.setText("距您"+decimal.divide(new BigDecimal(1000),1,RoundingMode.HALF_UP)+"km");
        holder.binding.tvAddress.setText(""+item.getAddress());
        // parseDouble throws on null or non-numeric text, and the catch treats that the same as a
        // price of zero.
        try {
            if (Double.parseDouble(item.getPrice()) > 0) {
                holder.binding.rlPrice.setVisibility(View.VISIBLE);
                holder.binding.tvRecommend.setVisibility(View.GONE);
            }else {
                holder.binding.rlPrice.setVisibility(View.GONE);
                holder.binding.tvRecommend.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            holder.binding.rlPrice.setVisibility(View.GONE);
            holder.binding.tvRecommend.setVisibility(View.VISIBLE);
        }

        // The price text is set whether or not its block is visible.
        holder.binding.tvPrice.setText("¥"+item.getPrice());
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // There is no null check here, so the listener must be set before any row is
                // tapped.
                onItemClickListener.clickItemListener(v,item);
            }
        });
    }

    public interface OnItemClickListener{
        void clickItemListener(View view, SpotTicketsBean spotTicketsBean);
    }
}
