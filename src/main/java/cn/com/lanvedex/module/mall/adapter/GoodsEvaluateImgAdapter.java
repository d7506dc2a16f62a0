/*
 * Shows review image urls as thumbnails and reports the tapped thumbnail's position and url to an
 * optional OnBigImageClickListener.
 */
package cn.com.lanvedex.module.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.databinding.ItemGoodsEvaluateImgBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class GoodsEvaluateImgAdapter extends CRecycleAdapter<ItemGoodsEvaluateImgBinding, String> {
    private List<String> mImgLists;

    public GoodsEvaluateImgAdapter(Context mContext, List<String> mImgLists) {
        super(mContext, mImgLists);
        this.mImgLists = mImgLists;
    }

    @Override
    protected ItemGoodsEvaluateImgBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBind) {
        return ItemGoodsEvaluateImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, isBind);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemGoodsEvaluateImgBinding> holder, int position, final String item) {
        // Each item is a full image url and is passed to the loader unchanged.
        IHelper.ob().load(ImgC.New(mContext).url(item).view(holder.binding.ivImg));
        holder.binding.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no listener set, a tap does nothing. position is the index captured when
                // the row was bound.
                if (listener != null) {
                    listener.clickItemListener(v, position, item);
                }
            }
        });
    }

    public interface OnBigImageClickListener {
        void clickItemListener(View v, int pos, String item);
    }

    /**
     * Checked at click time rather than at bind time, so setting it after the rows are bound still
     * takes effect.
     */
    private OnBigImageClickListener listener;

    public void setOnBigImageClickListener(OnBigImageClickListener listener) {
        this.listener = listener;
    }
}
