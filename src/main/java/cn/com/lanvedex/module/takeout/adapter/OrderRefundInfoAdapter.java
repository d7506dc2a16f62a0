/*
 * Shows refund evidence images from a list of URL strings, falling back to the headimg placeholder
 * when a load fails. Tapping an image opens the full-screen pager on the whole list, starting at
 * that image.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemOrderRefundInfoBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class OrderRefundInfoAdapter extends CRecycleAdapter<ItemOrderRefundInfoBinding, String> {


    public OrderRefundInfoAdapter(Context mContext) {
        super(mContext);
    }

    public OrderRefundInfoAdapter(Context mContext, List<String> datas) {
        super(mContext, datas);
    }

    @Override
    protected ItemOrderRefundInfoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemOrderRefundInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemOrderRefundInfoBinding> holder, final int position, String item) {
        IHelper.ob().load(ImgC.New(mContext)
                .url(item).error(R.mipmap.headimg)
                .view(holder.binding.image));
        // The pager receives the base adapter's entire mDataLists plus the tapped position, so the
        // user can swipe through every image. For example, tapping the third image opens it at
        // index 2.
        holder.binding.image.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext, mDataLists, position);
            }
        });
    }

}
