/*
 * Binds each collected headline to a list row, showing its title, creation time and hit count as
 * text, then a nested three-column grid of up to three of its pictures. Clicks on the row's iv_sc
 * view go to the adapter's child click listener.
 */
package cn.com.lanvedex.second.collect.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.second.headline.adapter.HeadPicAdapter;
import cn.com.lanvedex.second.headline.bean.HeadLineListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadCollectionAdapter extends BaseQuickAdapter<HeadLineListBean.HeadLineDataBean, BaseViewHolder> {
    public HeadCollectionAdapter(int layoutResId, List<HeadLineListBean.HeadLineDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLineListBean.HeadLineDataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_jl,item.getHits()+"");
        List<String> imgs = item.getImgs();
        List<String> strings = new ArrayList<>();
        if (imgs.size()>3){  //取前三张图片
            for (int i = 0; i < 3; i++) {
                strings.add(imgs.get(i));
            }
        }else{
            strings.addAll(imgs);
        }
        // An item with no images still gets a one-entry list holding an empty string, so the grid
        // is never empty; for example, 5 images give 3 entries, 2 give 2 and 0 give one empty
        // entry.
        if (imgs.size()==0){
            strings.add("");
        }
        // A new picture adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous item's pictures.
        RecyclerView view = helper.getView(R.id.rv_pic_list);
        HeadPicAdapter picAdapter = new HeadPicAdapter(R.layout.item_head_pic, strings);
        GridLayoutManager headPicLayoutManager = new GridLayoutManager(mContext, 3);
        headPicLayoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(headPicLayoutManager);
        view.setAdapter(picAdapter);

        helper.addOnClickListener(R.id.iv_sc);
    }
}
