/*
 * Binds one comment per list row: the commenter's nickname and avatar come from the nested user
 * when it is present, and the creation time and content text are copied as they are.
 */
package cn.com.lanvedex.second.headline.adapter;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadCommentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class HeadCommentAdapter extends BaseQuickAdapter<HeadCommentBean.CommentData, BaseViewHolder> {
    public HeadCommentAdapter(int layoutResId, List<HeadCommentBean.CommentData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadCommentBean.CommentData item) {
        // With no user, the name and avatar views are cleared so a recycled row shows nothing stale.
        if (item.getUser() != null) {
            helper.setText(R.id.tv_fb_name, item.getUser().getNickname());
            // The avatar request is built anew on each bind from the user's image URL and the
            // row's avatar view.
            IHelper.ob().load(ImgC.New(mContext).url(item.getUser().getHeadimgurl())
                    .view(helper.getView(R.id.riv_image)));
        } else {
            helper.setText(R.id.tv_fb_name, "");
            helper.setImageDrawable(R.id.riv_image, null);
        }
        // Time and content are set on every bind, with or without a user, so these fields never
        // carry over from a recycled row.
        helper.setText(R.id.tv_fb_time, item.getCreate_time());
        helper.setText(R.id.tv_fb_content, item.getContent());
    }
}
