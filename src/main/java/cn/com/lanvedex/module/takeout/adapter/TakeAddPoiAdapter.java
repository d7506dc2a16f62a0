/*
 * Lists AMap search results as address candidates, showing each PoiItemV2's title and snippet, and
 * passes the tapped PoiItemV2 to an optional listener.
 */
package cn.com.lanvedex.module.takeout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemTakeAddPoiBinding;

import com.amap.api.services.core.PoiItemV2;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class TakeAddPoiAdapter extends CRecycleAdapter<ItemTakeAddPoiBinding,PoiItemV2> {
    private Context context;
    private List<PoiItemV2> mydatas;
    private OnItemClickListener onItemClickListener;

    /**
     * May be set or replaced at any time; while it is null, row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TakeAddPoiAdapter(Context mContext, List<PoiItemV2> datas) {
        super(mContext,datas);
        context = mContext;
        mydatas = datas;
    }

    @Override
    protected ItemTakeAddPoiBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemTakeAddPoiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemTakeAddPoiBinding> holder, int position, final PoiItemV2 item) {
        item.getPoiId();
        // The title colour is set on every bind, so each row shows the same colour whatever its
        // recycled holder showed before.
        holder.binding.tvPoiTitle.setTextColor(context.getResources().getColor(R.color.color_616366));
        holder.binding.tvPoiTitle.setText(item.getTitle());
        holder.binding.tvPoiContent.setText(item.getSnippet());
        // The whole row is the tap target. The listener receives the full PoiItemV2 rather than a
        // position, so it can read the point's data directly.
        holder.binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItemListener(view, item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void clickItemListener(View view, PoiItemV2 tipMap);
    }
}
