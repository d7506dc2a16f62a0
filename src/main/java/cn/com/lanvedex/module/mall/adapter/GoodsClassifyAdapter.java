/*
 * Shows product categories, each with its name, goods count and an icon fetched from the mall
 * image server. Tapping a row opens the category's goods list. The category id and display name
 * are passed as intent extras.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodsClassifyBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.activity.CulturalListActivity;
import cn.com.lanvedex.module.mall.bean.GoodsClassifyBean;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class GoodsClassifyAdapter extends CRecycleAdapter<ItemGoodsClassifyBinding, GoodsClassifyBean> {

    public GoodsClassifyAdapter(Context mContext, List<GoodsClassifyBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemGoodsClassifyBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemGoodsClassifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsClassifyBinding> holder, int position, GoodsClassifyBean item) {
        holder.binding.tvName.setText("" + item.getMobile_name());
        // The count is wrapped in a fixed prefix and suffix, so a value of 8 gives the text 共8件商品.
        holder.binding.tvNum.setText("共" + item.getGoods_num() + "件商品");
        // The bean stores only an image path, so the mall image base URL is added in front of it.
        IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.mall_img_url + item.getImage()).view(holder.binding.ivIcon));
        // The whole row is the tap target, and it is wired on every bind because no listener
        // object needs to be set.
        holder.binding.getRoot().setOnClickListener(
                new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CulturalListActivity.class);
                        // catId carries the category id as a string, and titleName carries the
                        // same name shown in the row so the next screen can use it as a title.
                        intent.putExtra("catId", "" + item.getId());
                        intent.putExtra("titleName", item.getMobile_name());
                        mContext.startActivity(intent);
                    }
                }
        );
    }
}
