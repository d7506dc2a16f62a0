/*
 * Shows uploaded goods photos. Each photo has a cancel button that reports the photo's path and
 * its position to an optional listener. Images are fetched with Glide from the upload base URL
 * joined to each stored path.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemHelpBuyPhotoBinding;
import cn.com.lanvedex.http.SrvUrl;

import com.bumptech.glide.Glide;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class HelpBuyPhotoAdapter extends CRecycleAdapter<ItemHelpBuyPhotoBinding, String> {
    private List<String> mydatas;//用于存放data数据集合对象
    private OnItemClickListener onItemClickListener;
    private Context context;
    private int id;

    public HelpBuyPhotoAdapter(Context context, List<String> data) {
        super(context, data);
        this.mydatas = data;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemHelpBuyPhotoBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        // Inflates with the adapter's context rather than the parent's.
        return ItemHelpBuyPhotoBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemHelpBuyPhotoBinding> holder, int itemPosition, String item) {
        // Each item is a path relative to SrvUrl.UPLOADS_IMG. A path "a.jpg" loads UPLOADS_IMG +
        // "a.jpg" into the photo view.
        Glide.with(context).load(SrvUrl.UPLOADS_IMG + item).into(holder.binding.ivGoodsPhoto);
        holder.binding.ivGoodsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so it may be set after rows are bound.
                // The position passed is the one captured when the row was last bound.
                if (onItemClickListener != null) {
                    onItemClickListener.clickItemListener(v, item, itemPosition);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, String content, int position);
    }
}
