/*
 * Lists scenic spots, each with a name, a rounded image and its distance from the user in
 * kilometres. The list and the activity come in through the constructor. The activity inflates
 * item_stop rows and is passed to the image loader. Only the image is clickable, and only when a
 * listener was set before the row was bound.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.StopResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StopAdapter extends RecyclerView.Adapter<StopAdapter.ViewHolde> {

    private Activity mActivity;
    private LayoutInflater mInflater;
    private List<StopResult.DataEntity.ScenicEntity> mList;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public StopAdapter(List<StopResult.DataEntity.ScenicEntity> list, Activity activity) {
        mList = list;
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public StopAdapter.ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflater.inflate(R.layout.item_stop, parent, false);
        return new ViewHolde(root);
    }

    @Override
    public void onBindViewHolder(StopAdapter.ViewHolde holder, int position) {
        StopResult.DataEntity.ScenicEntity scenicEntity = mList.get(position);
        holder.mTvName.setText(scenicEntity.getName());
        // The raw distance is divided by 1000 to two decimals with HALF_UP rounding. So 1234
        // becomes 1.23, 1235 becomes 1.24, and 500 becomes 0.50, shown as 距离您0.50km.
        BigDecimal disk = new BigDecimal(scenicEntity.getDistance());
        BigDecimal diskreal = disk.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
        holder.mTvDistance.setText("距离您" + diskreal + "km");

        // Loads the image into the image view with a corner radius argument of 8.
        xUitlsImagerLoaderUtils.displayRound(mActivity,holder.mImageView,scenicEntity.getImage(),8);
        if (mOnItemClickListener != null) {
            holder.mImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it reflects any move of the
                    // row since it was bound.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null?0:mList.size();
    }

    /**
     * Views are found by id directly, without ButterKnife. The hotelNames and hotelPrice ids hold
     * the spot's name and its distance.
     */
    class ViewHolde extends RecyclerView.ViewHolder {

        AppCompatTextView mTvName;
        AppCompatTextView mTvDistance;
        AppCompatImageView mImageView;
        public ViewHolde(View itemView) {
            super(itemView);
            mTvName = (AppCompatTextView)itemView.findViewById(R.id.hotelNames);
            mTvDistance = (AppCompatTextView)itemView.findViewById(R.id.hotelPrice);
            mImageView = (AppCompatImageView)itemView.findViewById(R.id.im_image);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
