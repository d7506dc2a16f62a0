/*
 * Lists the image URLs of an evaluation being written and loads each one into a thumbnail through
 * the IHelper image loader. Tapping a thumbnail opens BigImagePagerActivity with that single URL.
 * Tapping its delete icon reports the URL and its bound position to OnImgDelClickListener, and
 * removing the item from the list is left to that listener.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemWriteEvaluateImgBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class WriteEvaluateImgAdapter extends CRecycleAdapter<ItemWriteEvaluateImgBinding, String> {
    private OnImgDelClickListener onImgDelClickListener;

    public void setOnImgDelClickListener(OnImgDelClickListener onImgDelClickListener) {
        this.onImgDelClickListener = onImgDelClickListener;
    }

    public WriteEvaluateImgAdapter(Context mContext, List<String> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemWriteEvaluateImgBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemWriteEvaluateImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemWriteEvaluateImgBinding> holder, int position, String item) {
        // The delete handler exists only if the listener was registered before the row was bound.
        // The position is the one captured at bind time, so after an item is removed the list has
        // to be refreshed for later positions to match again.
        if (onImgDelClickListener != null) {
            holder.binding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onImgDelClickListener.onImgDelClickListener(v, item, position);
                }
            });
        }

        // mContext comes from CRecycleAdapter; item is already a String, so toString returns it
        // unchanged.
        IHelper.ob().
                load(ImgC.New(mContext).url(item.toString()).view(holder.binding.ivImg));

        holder.binding.ivImg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext, item.toString());
            }
        });


    }

    public interface OnImgDelClickListener {
        void onImgDelClickListener(View view, String bean, int position);
    }
}
