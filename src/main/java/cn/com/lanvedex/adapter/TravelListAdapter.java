/*
 * Shows travel posts as RecyclerView rows, with author avatar, name, verification badge, time,
 * text, address, picture grid, and like and comment counts. The adapter is also the DianZanView
 * that AgreePrenster reports to. Tapping the like area records the row in currentpPosition and
 * sends a like request. When agreeSucess reports code 1, it adds one to that item's count and
 * rebinds every row, and the rebind marks the recorded row with the liked icon. Item and comment
 * clicks go to listeners given by the caller.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.TravelListResult;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.prenster.AgreePrenster;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.view.DianZanView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TravelListAdapter extends RecyclerView.Adapter<TravelListAdapter.ViewHolder> implements DianZanView
{

    /**
     * -1 matches no adapter position, so until a like is sent every row shows the default icon.
     * Only one position is kept, so a later like tap replaces the earlier one.
     */
    private int currentpPosition = -1;//当前的点赞的位置
    private List<TravelListResult.DataEntity.DataEntity1> mydatas;

    private LayoutInflater inflater;

    private Activity activity;
    private AgreePrenster agreePrenster;//点赞的接口

    public TravelListAdapter(Activity activity, List<TravelListResult.DataEntity.DataEntity1> mydatas)
    {

        this.activity = activity;
        this.mydatas = mydatas;
        // The presenter is given this adapter as its view, so results come back through
        // agreeSucess and agreefial.
        agreePrenster = new AgreePrenster(this, activity);//点赞的接口
        inflater = LayoutInflater.from(activity);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnClickListener pingLunOnClickListener;

    // 点击 事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener,OnClickListener listener)
    {
        // The two listeners are set together. Whichever one is null is not wired up in
        // onBindViewHolder, and a listener set after a row is bound takes effect only when that
        // row is bound again.
        this.mOnItemClickListener = mOnItemClickListener;
        this.pingLunOnClickListener=listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View v, int pos);
    }

    public interface OnClickListener
    {
        void onClick(View v, int pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i)
    {
        // Every row uses the same layout, so the view type argument is ignored.
        View view = inflater.inflate(R.layout.item_travellist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i)
    {
        final TravelListResult.DataEntity.DataEntity1 result = mydatas.get(i);
        Log.e("TAG", result +"游记收藏"+i);
        if (result == null)
        {
            return;
        }
        xUitlsImagerLoaderUtils.display(viewHolder.headImg, result.getUser().getHeadimgurl(), true);
        viewHolder.name.setText(result.getUser().getNickname());

        // The badge is shown only when verify is "1". Any other value removes it with GONE, which
        // also clears what a recycled holder showed before.
        if (result.getUser().getVerify().equals("1"))
        {

            viewHolder.isVerify.setVisibility(View.VISIBLE);
        } else
        {

            viewHolder.isVerify.setVisibility(View.GONE);
        }
        viewHolder.publishTime.setText(result.getCreate_time() + " 发布");
        viewHolder.publisContent.setText(result.getContent());
        // isEmpty is true for both null and "", and in either case the address view is removed
        // from the layout.
        if (!TextUtils.isEmpty(result.getAddress()))
        {
            viewHolder.address.setText(result.getAddress());
            viewHolder.address.setVisibility(View.VISIBLE);

        } else
        {
            viewHolder.address.setVisibility(View.GONE);

        }
        // The liked icon is set on the liked row and the layout's icon is restored on every other row.
        if (currentpPosition == i)
        {
            viewHolder.dianzanImg.setImageResource(R.drawable.dianzan2);

        } else
        {
            // This restores the drawable the layout gave the view, which the holder captured when
            // it was created.
            viewHolder.dianzanImg.setImageDrawable(viewHolder.defaultDianzanDrawable);
        }
        // The counts are turned into strings by appending "". The like count is stored as a
        // string, and agreeSucess parses it back into a number.
        viewHolder.dianzanTv.setText(result.getFabulous_count() + "");
        viewHolder.comment.setText(result.getComments_count() + "");
        List<ImageItem> pics = new ArrayList<>();

        // With three columns the pictures fill row by row, so five pictures make a row of three
        // and a row of two.
        viewHolder.picturesGridLayout.setColumnCount(3);

        // Each image address is wrapped in an ImageItem, and addPic reads its sourcePath.
        for (TravelListResult.DataEntity.DataEntity1.ImageData data : result.getImages())
        {
            pics.add(new ImageItem(data.getImage_url()));
        }
        addPic(viewHolder.picturesGridLayout, pics);
        if (mOnItemClickListener != null)
        {
            // The click is taken on the bound itemview layout, but the callback receives the
            // holder's root itemView.
            viewHolder.itemview.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, layoutPosition);
                }
            });
        }

        if (pingLunOnClickListener != null)
        {
            viewHolder.comment.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    // Comment taps report the root view and the layout position at the moment of
                    // the click, in the same way as item clicks.
                    pingLunOnClickListener.onClick(viewHolder.itemView, layoutPosition);
                }
            });
        }



        // This listener is attached on every bind whether or not the caller set listeners. Without
        // a stored token the tap does nothing.
        viewHolder.dianzan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                String userToken = new TokenToBeanUtils(activity).getUserToken();
                if (!TextUtils.isEmpty(userToken))
                {
                    // The row is recorded before the request is sent, so agreeSucess knows which
                    // item to update. i is the position captured when this row was bound.
                    currentpPosition = i;
                    Log.e("TAG", "点赞");
                    agreePrenster.dianZan(userToken, result.getId());
                }
            }
        });

    }

    /**
     * 根据图片地址加载图片
     */
    private void addPic(GridLayout picGridView, List<ImageItem> pics)
    {

        if (pics == null)
        {
            return;
        }
        // The grid belongs to a holder that is reused across rows. Without clearing it, the
        // previous row's pictures would stay and the new ones would be added after them.
        picGridView.removeAllViews();
        Log.e("TAG", "图片个数"+pics.size());
        for (int i = 0; i < pics.size(); i++)
        {
            // Each picture inflates its own item_img view with no parent. x.image().bind loads the
            // image from sourcePath into that view.
            final View view = View.inflate(activity, R.layout.item_img, null);
            ImageView view1 = (ImageView) view.findViewById(R.id.item_grid_image);
            x.image().bind(view1, pics.get(i).sourcePath);
            picGridView.addView(view);
        }

    }


    @Override
    public int getItemCount()
    {
        // A null list still reports one row.
        return mydatas == null ? 1 : mydatas.size();
    }

    @Override
    public void agreeSucess(DianZanResult agreeResult)
    {
        // Only code 1 counts as success, and any other code changes nothing.
        if (agreeResult.code == 1)
        {

            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();

            // The stored string is parsed, increased and turned back into a string, so "12"
            // becomes "13". notifyDataSetChanged then rebinds every row, which shows the new count
            // and the liked icon at currentpPosition.
            mydatas.get(currentpPosition).setFabulous_count((Integer.parseInt(mydatas.get(currentpPosition).getFabulous_count()) + 1) + "");
            notifyDataSetChanged();

        }
    }

    @Override
    public void agreefial(String message)
    {
        // On failure only the message is shown, and the count stays unchanged.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * The fields are package-private so that the generated
     * TravelListAdapter$ViewHolder_ViewBinding can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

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
        @BindView(R.id.dianzanImg)
        AppCompatImageView dianzanImg;
        @BindView(R.id.dianzanTv)
        AppCompatTextView dianzanTv;
        @BindView(R.id.comment)
        AppCompatTextView comment;
        @BindView(R.id.itemview)
        LinearLayout itemview;
        Drawable defaultDianzanDrawable;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The layout's own like icon is captured right after binding, before onBindViewHolder
            // can replace it, so rows that are not liked can get it back.
            defaultDianzanDrawable = dianzanImg.getDrawable();

        }
    }
}
