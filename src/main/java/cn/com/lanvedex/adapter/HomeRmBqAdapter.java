/*
 * Shows a single-select row of tags: each item carries its own check flag, which picks the
 * highlight colors, and tapping a row clears every flag, checks that one, rebinds the whole list
 * and reports the position to the registered listener.
 */
package cn.com.lanvedex.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.HomeRmBqBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;

import java.util.List;

public class HomeRmBqAdapter extends BaseQuickAdapter<HomeRmBqBean.DataBean, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void clickItemListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public HomeRmBqAdapter(int layoutResId, List<HomeRmBqBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRmBqBean.DataBean item) {
        // The position captured here is used both to read the check flag and, in the click
        // handler, to choose which item to check.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.iv_check, item.getTitle());
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCheck = helper.getView(R.id.iv_check);
        ImageView ivNameBq = helper.getView(R.id.iv_name_bq);
        LinearLayout lineZtBj = helper.getView(R.id.line_zt_bj);
        IHelper.ob().load(ImgC.New(mContext).url(item.getImage_url()).view(ivNameBq));
        // Both branches set name color, tag background and tag color, so a recycled view never
        // keeps the other state's look.
        if (mData.get(layoutPosition).isCheck()) {
            tvName.setTextColor(Color.parseColor("#D79046"));
            tvCheck.setBackgroundResource(R.drawable.bg_home_fy_bq);
            tvCheck.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvName.setTextColor(Color.parseColor("#151B33"));
            tvCheck.setBackgroundResource(R.color.transparent);
            tvCheck.setTextColor(Color.parseColor("#676B75"));

        }
        lineZtBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mData.size(); i++) {
                    HomeRmBqBean.DataBean dataBean = mData.get(i);
                    dataBean.setCheck(false);
                }
                mData.get(layoutPosition).setCheck(true);
                // Rebinding every row is what repaints the old and new selection.
                notifyDataSetChanged();
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any row can be tapped.
                onItemClickListener.clickItemListener(layoutPosition);
            }
        });
    }
}
