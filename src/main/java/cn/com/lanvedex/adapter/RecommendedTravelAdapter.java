/*
 * Feeds a list of recommended travel entries into a RecyclerView, one item_recommendedtravel row
 * per entry. Each bind fills a row from the entry at that position: a rounded cover image, the
 * title text with line breaks stripped, the poster's avatar loaded through Glide, the nickname and
 * the like count. The list is held by reference, so the caller changes it and notifies the adapter
 * itself. A click listener reaches only the rows bound after it is set.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.RecommendedTravelResult;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecommendedTravelAdapter extends RecyclerView.Adapter<RecommendedTravelAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mInflater;
    /**
     * Stored as passed in, not copied; null is allowed and counts as an empty list.
     */
    private List<RecommendedTravelResult.DataEntityX.DataEntity> mList;


    private RecommendedTravelAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(RecommendedTravelAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public RecommendedTravelAdapter(List<RecommendedTravelResult.DataEntityX.DataEntity> list, Activity context){
        mList =list;
        this.mActivity =context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recommendedtravel, parent, false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final RecommendedTravelResult.DataEntityX.DataEntity dataEntity = mList.get(position);
        dataEntity.getContent();
        dataEntity.getUser().getId();
        // Only the last image URL in the list is shown; an empty list clears the view.
        int imageCount = dataEntity.getImages().size();
        if (imageCount > 0) {
            String image_url = dataEntity.getImages().get(imageCount - 1).getImage_url();
            xUitlsImagerLoaderUtils.displayRound(mActivity, holder.mIvHead, image_url, 8);
        } else {
            holder.mIvHead.setImageDrawable(null);
        }
       String content1 = dataEntity.getContent();

        // The pattern removes every carriage return and newline, so multi-line content shows as
        // one run, e.g. "a\r\nb" becomes "ab"; a null content would throw here.
        holder.mTvTitle.setText(content1.replaceAll("\r|\n*", ""));

        Log.e( "TAG",dataEntity.getContent()+"========="+content1  );


        // The same drawable shows while the avatar loads and stays in place if loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.picloading)
                .placeholder(R.drawable.picloading);
        Glide.with(mActivity)
                .asBitmap()
                .load(dataEntity.getUser().getHeadimgurl())
                .apply(options)
                .into(holder.mIvNameimage);

        holder.mTvUsername.setText(dataEntity.getUser().getNickname());
        // The like count is wrapped in parentheses, e.g. 12 shows as "(12)".
        holder.mTvZan.setText("("+dataEntity.getFabulous_count()+")");
        //添加点击事件
        if (mOnItemClickListener != null){
            holder.mitemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not the holder's
                    // position at click time.
                    mOnItemClickListener.onItemClick(holder.mitemview,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        return mList == null?0:mList.size();
    }

    /**
     * Holds the six row views; ButterKnife.bind fills the annotated fields from itemView in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_nameimage)
        ImageView mIvNameimage;
        @BindView(R.id.tv_username)
        TextView mTvUsername;
        @BindView(R.id.tv_zan)
        TextView mTvZan;
        @BindView(R.id.itemview)
        RelativeLayout mitemview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives the row's root layout and the position it was bound at.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
