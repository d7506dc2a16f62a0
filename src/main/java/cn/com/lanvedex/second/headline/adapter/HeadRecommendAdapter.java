/*
 * Binds recommended articles: each row shows the title, creation time and hit count, plus a nested
 * three-column grid of up to three pictures. The picture list is rebuilt on each bind and handed
 * to a new pic adapter inside the row's own recycler view.
 */
package cn.com.lanvedex.second.headline.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.bean.HeadDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadRecommendAdapter extends BaseQuickAdapter<HeadDetailsBean.HeadDetTjBean, BaseViewHolder> {
    public HeadRecommendAdapter(int layoutResId, List<HeadDetailsBean.HeadDetTjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadDetailsBean.HeadDetTjBean item) {
        helper.setText(R.id.tv_title, item.getDetail().getTitle());
        helper.setText(R.id.tv_time, item.getDetail().getCreate_time());
        helper.setText(R.id.tv_jl, item.getDetail().getHits() + "");
        List<String> imgs = item.getImgs();
        List<String> mList = new ArrayList<>();
        // Only the first three URLs are copied. For example, five images give three and two give
        // two.
        if (imgs.size() > 3) {
            for (int i = 0; i < 3; i++) {
                mList.add(imgs.get(i));
            }
        } else {
            mList.addAll(imgs);
        }
        // An empty image list becomes one empty-string entry, so the grid always has one item to
        // bind.
        if (imgs.size() == 0) {
            mList.add("");
        }
        RecyclerView rvPicList = helper.getView(R.id.rv_pic_list);
        // A new adapter and grid manager are set on every bind, replacing whatever a recycled row
        // held.
        HeadPicAdapter headPicAdapter = new HeadPicAdapter(R.layout.item_head_pic,mList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvPicList.setLayoutManager(manager);
        rvPicList.setAdapter(headPicAdapter);

    }
}
