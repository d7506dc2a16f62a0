/*
 * Shows map POI search results with one row selected, tracked by position. The selected row gets a
 * highlight colour, a "[当前位置]" prefix on its title and a visible tick. Tapping a row moves the
 * selection, rebinds all rows and posts the tapped PoiItemV2 on the "addressItem" LiveEventBus
 * key, so any observer of that key receives it. getSelectItem reads the current selection back
 * from the list.
 */
package cn.com.lanvedex.module.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemAddressPoiBinding;

import com.amap.api.services.core.PoiItemV2;
import com.example.base.ui.CRecycleAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AddressPoiAdapter extends CRecycleAdapter<ItemAddressPoiBinding, PoiItemV2> {
    private List<PoiItemV2> mydatas;
    /**
     * Starts at 0, so the first result is shown as selected until a tap or setSelectPosition
     * changes it.
     */
    private int selectPosition = 0;
    private String selectId;
    private Context context;

    public AddressPoiAdapter(Context context, List<PoiItemV2> data) {
        super(context, data);
        this.context = context;
        this.mydatas = data;
    }

    /**
     * The adapter does not rebind itself here, so the caller must notify for the highlight to
     * move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public PoiItemV2 getSelectItem() {
        // List.get throws IndexOutOfBoundsException when the list is empty or selectPosition is
        // past its end, for example after fewer results replace a longer list.
        return mydatas.get(selectPosition);
    }

    @Override
    protected ItemAddressPoiBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToRoot) {
        return ItemAddressPoiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToRoot);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemAddressPoiBinding> holder, int itemPosition, PoiItemV2 item) {
        item.getPoiId();
        if (selectPosition == itemPosition) {
            holder.binding.tvPoiTitle.setTextColor(context.getResources().getColor(R.color.colorE64807));
            holder.binding.tvPoiTitle.setText("[当前位置]" + item.getTitle());
        } else {
            holder.binding.tvPoiTitle.setTextColor(context.getResources().getColor(R.color.color_616366));
            holder.binding.tvPoiTitle.setText(item.getTitle());
        }
        holder.binding.tvPoiContent.setText(item.getSnippet());
        setMyINVisiblity(holder.binding.tvPoiSelect, selectPosition == itemPosition ? true : false);
        holder.binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection, then the full rebind
                // redraws both the old and the new row.
                selectPosition = itemPosition;
                notifyDataSetChanged();
                LiveEventBus.get("addressItem").post(item);
            }
        });
    }

    /**
     * INVISIBLE, unlike GONE, keeps the tick's space in the layout, so rows keep the same width
     * whether or not the tick shows.
     */
    public void setMyINVisiblity(View view, boolean visiblity) {
        if (visiblity) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
