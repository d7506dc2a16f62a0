/*
 * Binds a list of StopResult.DataEntity.TempleEntity records into RecyclerView rows inflated from
 * item_stop, each showing a name, a distance converted to kilometres and a rounded image. The
 * constructor stores the list and Activity as given. The Activity supplies the inflater and is
 * also the context passed to the image loader on each bind. A click callback, if one is set before
 * rows are bound, is attached to the row's image only. It reports the holder's layout position at
 * click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.StopResult;
import cn.com.lanvedex.utils.RoundImageView;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class HomeTempleAdapter extends RecyclerView.Adapter<HomeTempleAdapter.ViewHolde> {
    private List<StopResult.DataEntity.TempleEntity> mList;
    private LayoutInflater                           mInflater;
    private Activity                                 mActivity;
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

    public HomeTempleAdapter(List<StopResult.DataEntity.TempleEntity> list, Activity activity) {
        this.mList = list;
        this.mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_stop, parent, false);
        ViewHolde viewHolde = new ViewHolde(view);

        return viewHolde;
    }

    @Override
    public void onBindViewHolder(final ViewHolde holder, final int position) {
        final StopResult.DataEntity.TempleEntity entity = mList.get(position);
        holder.mTvName.setText(entity.getName());
        BigDecimal distance = new BigDecimal(entity.getDistance());
        // Divides the distance by 1000 to two decimal places with half-up rounding, and the result
        // is labelled km: 1234 becomes 1.23, and 1235 becomes 1.24.
        distance = distance.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
        holder.mTvDistance.setText("距离您" + distance + "km");

        xUitlsImagerLoaderUtils.displayRound(mActivity, holder.mImageView, entity.getImage(), 0);

        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than using the captured
                    // one, so the index stays correct after items move without a rebind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the three views once per inflated row. The casts throw if the views at these ids in
     * item_stop have other types.
     */
    class ViewHolde extends RecyclerView.ViewHolder {

        AppCompatTextView mTvDistance;
        AppCompatTextView mTvName;
        RoundImageView    mImageView;

        public ViewHolde(View itemView) {
            super(itemView);
            mTvName = (AppCompatTextView) itemView.findViewById(R.id.hotelNames);
            mTvDistance = (AppCompatTextView) itemView.findViewById(R.id.hotelPrice);
            mImageView = (RoundImageView) itemView.findViewById(R.id.im_image);
        }
    }
}
