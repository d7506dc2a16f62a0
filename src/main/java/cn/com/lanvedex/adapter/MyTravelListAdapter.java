/*
 * Feeds a RecyclerView of travel posts. Each row shows the author's avatar, nickname and verified
 * badge, the post time and text, an optional address, like and comment counts, and a three-column
 * grid of the post's images. ButterKnife binds the holder's views when the holder is created.
 * onBindViewHolder fills those views and rebuilds the image grid through addPic on every bind. A
 * tap on the row's itemview goes to the listener set with setOnItemClickListener, along with the
 * holder's current layout position.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TravelData;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MyTravelListAdapter extends RecyclerView.Adapter<MyTravelListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Activity activity;
    private List<TravelData> mydatas;

    /**
     * Read in onBindViewHolder, so it must be set before rows are bound; rows bound while it is
     * null get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MyTravelListAdapter(Activity activity, List<TravelData> data) {
        this.activity = activity;
        this.mydatas = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_travellist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TravelData data = mydatas.get(position);
        xUitlsImagerLoaderUtils.display(holder.headImg, data.getUser().getHeadimgurl(), true);
        holder.name.setText(data.getUser().getNickname());
        // Only a verify value of "1" shows the badge; otherwise it is GONE so it takes no space.
        if (data.getUser().getVerify().equals("1")) {
            holder.isVerify.setVisibility(View.VISIBLE);
        } else {
            holder.isVerify.setVisibility(View.GONE);
        }
        holder.publishTime.setText(data.getCreate_time() + " 发布");
        holder.publisContent.setText(data.getContent());
        // An empty or null address hides the line entirely instead of leaving a blank gap.
        if (!TextUtils.isEmpty(data.getAddress())) {
            holder.address.setText(data.getAddress());
            holder.address.setVisibility(View.VISIBLE);
        } else {
            holder.address.setVisibility(View.GONE);
        }
        // Concatenation turns the count into a String, so setText treats it as text.
        holder.dianzanTv.setText(data.getFabulous_count() + "");
        holder.comment.setText(data.getComments_count() + "");


        List<ImageItem> picsList = new ArrayList<>();
        holder.picturesGridLayout.setColumnCount(3);
        for (TravelData.ImageData imageData : data.getImages()) {
            ImageItem imageItem = new ImageItem(imageData.getImage_url());
            picsList.add(imageItem);

        }

        addPic(holder.picturesGridLayout, picsList);

        if (mOnItemClickListener != null) {
            holder.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, so a row that moved since binding
                    // reports where it is now; the root itemView, not the itemview field, is
                    // passed.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }


    /**
     * A null list leaves the grid untouched. Otherwise the grid is cleared first because holders
     * are reused; without that, images from the post last bound to this holder would stay in the
     * grid.
     */
    private void addPic(GridLayout picGridView, List<ImageItem> pics) {
        if (pics == null) {
            return;
        }
        picGridView.removeAllViews();

        Log.e("TAG", "图片个数" + pics.size());
        for (int i = 0; i < pics.size(); i++) {
            // One item_img view per picture, added in order; with 3 columns, 5 pictures fill one
            // full row and two cells of a second.
            View view = View.inflate(activity, R.layout.item_img, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.item_grid_image);
            x.image().bind(imageView, pics.get(i).sourcePath);
            picGridView.addView(view);
        }
    }


    public interface OnClickListener {
        void onClick(View view, int position);

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }


    /**
     * Fields are filled by ButterKnife.bind, which resolves
     * MyTravelListAdapter$ViewHolder_ViewBinding for this holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headImg)
        AppCompatImageView headImg;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.isVerify)
        AppCompatImageView isVerify;
        @BindView(R.id.publishTime)
        AppCompatTextView publishTime;
        @BindView(R.id.publisContent)
        AppCompatTextView publisContent;
        @BindView(R.id.address)
        AppCompatTextView address;
        @BindView(R.id.picturesGridLayout)
        GridLayout picturesGridLayout;
        @BindView(R.id.dianzan)
        LinearLayout dianzan;
        @BindView(R.id.dianzanTv)
        AppCompatTextView dianzanTv;
        @BindView(R.id.comment)
        AppCompatTextView comment;
        @BindView(R.id.dianzanImg)
        AppCompatImageView dianzanImg;
        @BindView(R.id.itemview)
        LinearLayout itemview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }


    }


}
