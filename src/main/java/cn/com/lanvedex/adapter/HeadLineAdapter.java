/*
 * Shows a feed of headline articles, using one of two row layouts chosen by how many images each
 * article has. getItemViewType sends articles with fewer than three images to the single-image
 * layout and those with three or more to the three-image layout. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder fills the matching holder with source, time and
 * title, plus the hit count in the three-image layout, loading images through
 * xUitlsImagerLoaderUtils. Every row gets the same click handler, which reports the layout
 * position to one listener.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.content.Context;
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
import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list, which is stored without copying.
     */
    private List<HeadLineResult.DataEntity.DataEntity1> datas = new ArrayList<>();
    /**
     * Passed to LayoutInflater and cast to Activity for image loading, so it must be an Activity.
     */
    private Context context;
    private final int TYPE_ONE = 0;
    private final int TYPE_MORE = 1;

    public HeadLineAdapter(List<HeadLineResult.DataEntity.DataEntity1> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 点击事件
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_ONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_headlineone, parent, false);
                return new HeadLineAdapter.OneViewHolder(view1);
            case TYPE_MORE:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_headlinethree, parent, false);
                return new HeadLineAdapter.MoreViewHolder(view3);

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 0, 1 or 2 images give TYPE_ONE, since the test reduces to imgSize < 3, while 3
        // or more images give TYPE_MORE. This keeps the image reads at indexes 0 to 2 in
        // onBindViewHolder within bounds.
        int imgSize = datas.get(position).getImgs().size();
        if (imgSize<=3 && imgSize!=3){
            return TYPE_ONE;
        }else{
            return TYPE_MORE;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The entry is read before the type check because both layouts use it.
        HeadLineResult.DataEntity.DataEntity1 dataEntity = datas.get(position);
        if (holder instanceof MoreViewHolder) {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            moreViewHolder.headLineDate.setText(dataEntity.getCopyfrom() + " " + dataEntity.getCreate_time());
            moreViewHolder.headLineTitle.setText(dataEntity.getTitle());
            // Concatenating with "" makes setText get a string whatever type getHits returns.
            moreViewHolder.headLineBrower.setText("" + dataEntity.getHits());
            // Only the first three images are shown; any beyond the third are not loaded.
            xUitlsImagerLoaderUtils.displayRound((Activity) context,moreViewHolder.headLineFirstIv,dataEntity.getImgs().get(0),5);
            xUitlsImagerLoaderUtils.displayRound((Activity) context,moreViewHolder.headLineSecondIv,dataEntity.getImgs().get(1),5);
            xUitlsImagerLoaderUtils.displayRound((Activity) context,moreViewHolder.headLineThreeIv,dataEntity.getImgs().get(2),5);

        } else if (holder instanceof OneViewHolder) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            oneViewHolder.headLineDate.setText(dataEntity.getCopyfrom() + " " + dataEntity.getCreate_time());
            oneViewHolder.headLineTitle.setText(dataEntity.getTitle());
            // Articles with no images still use this layout, and the image view is then left
            // unloaded.
            if(dataEntity.getImgs().size()>0){
                xUitlsImagerLoaderUtils.displayRound((Activity) context,oneViewHolder.headLineIv,dataEntity.getImgs().get(0),5);

            }

        }
        // The listener is read when the row is bound, so one set later only reaches rows bound
        // after that.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //布局位置
                    int layoutPosition = holder.getLayoutPosition();
                    //点击事件
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItemViewType is never reached with a null list.
        return datas == null ? 0 : datas.size();
    }

    class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headLineTitle)
        AppCompatTextView headLineTitle;
        @BindView(R.id.headLineDate)
        AppCompatTextView headLineDate;
        @BindView(R.id.headLineIv)
        AppCompatImageView headLineIv;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headLineFirstIv)
        AppCompatImageView headLineFirstIv;
        @BindView(R.id.headLineSecondIv)
        AppCompatImageView headLineSecondIv;
        @BindView(R.id.headLineThreeIv)
        AppCompatImageView headLineThreeIv;
        @BindView(R.id.headLineTitle)
        AppCompatTextView headLineTitle;
        @BindView(R.id.headLineDate)
        AppCompatTextView headLineDate;
        @BindView(R.id.headLineBrower)
        AppCompatTextView headLineBrower;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
