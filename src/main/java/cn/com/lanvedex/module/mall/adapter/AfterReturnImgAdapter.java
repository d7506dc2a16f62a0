/*
 * Shows a list of image URLs as thumbnails, each with a delete button, for an after-sales return
 * form. Binding loads each URL into the thumbnail and wires two click paths. Tapping the thumbnail
 * opens the full-size pager for that one URL. Tapping delete forwards the URL and its row position
 * to the registered OnImgDelClickListener, which must be set before rows are bound.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemAfterReturnImgBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.view.BigImagePagerActivity;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class AfterReturnImgAdapter extends CRecycleAdapter<ItemAfterReturnImgBinding, String> {

    /**
     * Receiver for delete taps; while it is null, binding leaves the delete button without a click
     * handler.
     */
    private OnImgDelClickListener onImgDelClickListener;

    public void setOnImgDelClickListener(OnImgDelClickListener onImgDelClickListener) {
        this.onImgDelClickListener = onImgDelClickListener;
    }

    public AfterReturnImgAdapter(Context mContext, List<String> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected ItemAfterReturnImgBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAfterReturnImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAfterReturnImgBinding> holder, int position, String item) {
        // The delete handler is attached only when a listener exists at bind time, so a listener
        // set later reaches only rows bound after that.
        if (onImgDelClickListener != null) {
            holder.binding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    onImgDelClickListener.onImgDelClickListener(v, item, position);
                }
            });
        }
        // The item is loaded as a complete URL, with no server prefix added.
        IHelper.ob().load(ImgC.New(mContext).url(item.toString()).view(holder.binding.ivImg));
        holder.binding.ivImg.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BigImagePagerActivity.startImagePagerActivity(mContext, item.toString());
            }
        });
    }

    /**
     * Callback for the delete button; it receives the tapped view, the image URL and the adapter
     * position at bind time.
     */
    public interface OnImgDelClickListener {
        void onImgDelClickListener(View view, String item, int position);
    }
}
