/*
 * Binds review rows: reviewer name with an anonymous fallback, review text with a placeholder,
 * avatar, time, score, and a three-column grid of review photos. Tapping a photo opens the
 * full-screen image pager at that photo. Each bind builds a fresh inner adapter for the row's
 * image list.
 */
package cn.com.lanvedex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.group.GroupEvaluationBean;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GroupEvaluationAdapter extends BaseQuickAdapter<GroupEvaluationBean.EvalStoreListBean, BaseViewHolder> {

    public GroupEvaluationAdapter(int layoutResId, List<GroupEvaluationBean.EvalStoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupEvaluationBean.EvalStoreListBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_pf = helper.getView(R.id.tv_pf);
        RecyclerView rv_img = helper.getView(R.id.rv_img);

        // A null or empty member name shows the fallback 匿名买家 instead.
        tv_name.setText(!TextUtils.isEmpty(item.getSeval_membername()) ? "" + item.getSeval_membername() : "匿名买家");
        // A null or empty review shows placeholder text instead of a blank line.
        tv_content.setText(TextUtils.isEmpty(item.getSeval_content()) ? "此用户未填写评价内容" : item.getSeval_content());
        IHelper.ob().load(ImgC.New(mContext).url(item.getHeadimage()).view(iv_head));
        // Appends 发表 to the raw time value; the score below gets 分 appended the same way.
        tv_time.setText(item.getSeval_addtime() + "发表");
        tv_pf.setText(item.getSeval_total() + "分");

        // Sets a new layout manager and, below, a new adapter on every bind, replacing whatever
        // the recycled row's inner list showed before.
        rv_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.item_hotel_pj_photo, item.getSeval_images_arr()) {
            @Override
            protected void convert(ViewHolder holder, String flie, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // The same drawable is used as both placeholder and error image, so a photo that
                // fails to load looks the same as one still loading.
                IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.icon_hotel_mr5)
                        .placeholder(R.mipmap.icon_hotel_mr5).url(flie).view(iv_pic));
            }
        };
        rv_img.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the whole image list and the tapped index, so the pager opens at the
                // photo that was tapped.
                BigImagePagerActivity.startImagePagerActivity(mContext, item.getSeval_images_arr(), position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
}
