/*
 * Binds headline list rows. Each row shows the title, creation time and hit count, and fills a
 * nested three-column grid with up to three of the item's image URLs through its own
 * HeadPicAdapter.
 */
package cn.com.lanvedex.second.headline.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadLineAdapter extends BaseQuickAdapter<HeadLineListBean.HeadLineDataBean, BaseViewHolder> {

    public HeadLineAdapter(int layoutResId, @Nullable List<HeadLineListBean.HeadLineDataBean> data) {
        super(layoutResId, data);

    }
 
    @Override
    protected void convert(BaseViewHolder helper, HeadLineListBean.HeadLineDataBean item) {


        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_jl, item.getHits() + "");

        List<String> on_list = item.getImgs();
        List<String> lin_list = new ArrayList<>();

        // Caps pictures at three: five images keep the first three, and two images keep both.
        if (on_list.size() > 3) {

            for (int i = 0; i < 3; i++)
                lin_list.add(on_list.get(i));
        } else {
            lin_list.addAll(on_list);
        }
        // With no images, one empty entry is added so the grid still gets one cell.
        if (on_list.size()==0)
            lin_list.add("");

        RecyclerView rv = helper.getView(R.id.rv_pic_list);

        // A new adapter and layout manager are made on every bind, so a recycled row never keeps a
        // previous item's pictures.
        HeadPicAdapter kcHeadOne1Item = new HeadPicAdapter(R.layout.item_head_pic,lin_list);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(kcHeadOne1Item);
    }
}
