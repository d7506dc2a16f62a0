/*
 * Binds one hotel review per list row. Each row shows the reviewer's name and avatar, the review
 * text, the posting date, the score and the room type. It also shows a pair of rating icons and a
 * nested three-column grid of review photos. convert fills the row, then builds a new inner
 * CommonAdapter over the item's image list every time the row is bound. A flat list of photo URLs
 * is built from that same list in the same order, so a tapped grid position is also the start
 * index for the full-screen image pager.
 */
package cn.com.lanvedex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HotelEvaluationBean;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotelEvaluationAdapter extends BaseQuickAdapter<HotelEvaluationBean.CommentListBean, BaseViewHolder> {

    public HotelEvaluationAdapter(int layoutResId, List<HotelEvaluationBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotelEvaluationBean.CommentListBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_jd_pf = helper.getView(R.id.tv_jd_pf);
        RecyclerView rv_img = helper.getView(R.id.rv_img);
        ImageView iv_pj = helper.getView(R.id.iv_pj);
        ImageView iv_status = helper.getView(R.id.iv_status);
        TextView tv_room_type = helper.getView(R.id.tv_room_type);


        // An empty or null username shows the fixed anonymous-buyer label, and empty content shows
        // a fixed placeholder sentence, so neither view is left blank.
        tv_name.setText(!TextUtils.isEmpty(item.getUsername()) ? "" + item.getUsername() : "匿名买家");
        tv_content.setText(TextUtils.isEmpty(item.getContent()) ? "此用户未填写评价内容" : item.getContent());
        IHelper.ob().load(ImgC.New(mContext).url(item.getHeadimg()).view(iv_head));
        // The timestamp is formatted as year-month-day and followed by 发表. The score gets 分
        // appended, so a rating of 4.8 shows as 4.8分.
        tv_time.setText(DateUtils.timeStampToStr(item.getCreate_time(), "yyyy-MM-dd") + "发表");
        tv_jd_pf.setText(item.getRating() + "分");
        tv_room_type.setText(item.getRoomtype().getName());
        // Evaluate codes 1, 2 and 3 each pick a matching pair of status and rating backgrounds;
        // any other value sets neither image.
        if (item.getEvaluate() == 1) {
            iv_status.setBackgroundResource(R.mipmap.positive_reviews_coloring);
            iv_pj.setBackgroundResource(R.mipmap.icon_jd_hp);
        } else if (item.getEvaluate() == 3) {
            iv_status.setBackgroundResource(R.mipmap.negative_reviews_coloring);
            iv_pj.setBackgroundResource(R.mipmap.icon_jd_cp);
        } else if (item.getEvaluate() == 2) {
            iv_status.setBackgroundResource(R.mipmap.mid_evaluation_coloring);
            iv_pj.setBackgroundResource(R.mipmap.icon_jd_zp);
        }


        // A new three-column grid manager and inner adapter are set on every bind, so the nested
        // list always shows the current item's images; five photos, for example, fill one row of
        // three and one of two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv_img.setLayoutManager(manager);
        CommonAdapter<HotelEvaluationBean.CommentListBean.CommentPicBean> adapter = new CommonAdapter<HotelEvaluationBean.CommentListBean.CommentPicBean>(mContext, R.layout.item_hotel_pj_photo, item.getImage()) {
            @Override
            protected void convert(ViewHolder holder, final HotelEvaluationBean.CommentListBean.CommentPicBean url, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);

                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr5).placeholder(R.mipmap.icon_hotel_mr5).url(url.getImage_url()).view(iv_pic));
            }
        };
        rv_img.setAdapter(adapter);

        // URLs are copied in the same order as the grid items, so the clicked position indexes
        // straight into this list: tapping the third photo opens the pager at index 2.
        final List<String> picList = new ArrayList<>();
        for (int i = 0; i < item.getImage().size(); i++) {
            picList.add(item.getImage().get(i).getImage_url());
        }
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                BigImagePagerActivity.startImagePagerActivity(mContext, picList, position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
