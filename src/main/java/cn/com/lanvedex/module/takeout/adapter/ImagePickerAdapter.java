/*
 * Shows picked photos as thumbnails, each loaded by Glide from its string source, with a cancel
 * button that reports the photo and its position to an optional listener.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemImagePickerBinding;

import com.bumptech.glide.Glide;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class ImagePickerAdapter extends CRecycleAdapter<ItemImagePickerBinding, String> {
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * May be set or replaced at any time; while it is null, cancel taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ImagePickerAdapter(Context mContext, List<String> picData) {
        super(mContext, picData);
        this.context = mContext;
    }

    @Override
    protected ItemImagePickerBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemImagePickerBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemImagePickerBinding> holder, final int itemPosition, final String item) {
        Glide.with(context).load(item).into(holder.binding.ivGoodsPhoto);
        // The item and position are captured at bind time, so the listener receives the values
        // from this row's most recent bind.
        holder.binding.ivGoodsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItemListener(view, item, itemPosition);
                }
            }
        });
    }

    /**
     * Receives the tapped cancel view, the photo string and its position.
     */
    public interface OnItemClickListener {
        void clickItemListener(View view, String localMedia, int position);
    }
}
