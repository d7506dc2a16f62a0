/*
 * Renders TheHotelBean.DataEntity entries as RecyclerView rows inflated from item_hotelwisdom.
 * Each row shows a rounded hotel photo, the name, an HTML line of score, review count and address,
 * and a starting price. The photo URL is SrvUrl.hotel_photoserver followed by the entry's image
 * path, and the minimum price passes through subUtils.sub before display. ButterKnife fills the
 * holder's views. A click listener set before binding is attached to the whole row and reports the
 * layout position at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TheHotelBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.List;

public class HotelSelectAdapter extends RecyclerView.Adapter<HotelSelectAdapter.ViewHolder> {

    private LayoutInflater                  inflater;
    private List<TheHotelBean.DataEntity>   mydatas;
    private Activity                        activity;

    //声明接口和变量
    private OnItemClickListener mOnItemClickListener;

    //定义接口，定义点击事件处理方法
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);

    }

    //通过set方法将点击接口传入
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Keeps the caller's list itself, so later edits to it appear only after the caller notifies
     * this adapter.
     */
    public HotelSelectAdapter(Activity activity, List<TheHotelBean.DataEntity> datas) {
        this.mydatas = datas;
        inflater = LayoutInflater.from(activity);
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hotelwisdom, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TheHotelBean.DataEntity data = mydatas.get(position);
        xUitlsImagerLoaderUtils.displayRound1(activity, holder.ivHotelImg, SrvUrl.hotel_photoserver+data.getImgurl(),5);
        holder.tvHotelName.setText(data.getName());
        // Score, review count and address are built as HTML, so the score shows in an amber font
        // and &nbsp; keeps the spacing; a '<' or '&' in the data is read as markup.
        holder.hotelScore.setText(Html.fromHtml("<font color=\"#e8a53b\">"+data.getCommentscore()+"分</font>&nbsp;&nbsp;"+data.getComment()+"条评论&nbsp;&nbsp;|&nbsp;&nbsp;"+data.getAddress()+""));
        // The price text wraps the value from subUtils.sub in a yuan sign and the suffix 起.
        holder.hotelPrice.setText("￥ "+subUtils.sub(data.getMinprice())+" 起");

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time, so it follows inserts or removals that
                    // happened after this bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivHotelImg)
        AppCompatImageView ivHotelImg;
        @BindView(R.id.tvHotelName)
        AppCompatTextView tvHotelName;
        @BindView(R.id.hotelScore)
        AppCompatTextView hotelScore;
        @BindView(R.id.hotelPrice)
        AppCompatTextView hotelPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
