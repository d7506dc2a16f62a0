/*
 * Shows map point results (PoiItem) as rows and tracks a single selected row by its position.
 * onBindViewHolder gives the selected row a highlight color, a title prefix and a visible select
 * marker. Every other row gets a plain color and a hidden marker. Clicking a row makes it the
 * selection, rebinds all rows and posts that item on the event bus under "addressItem".
 * selectPosition is shared by the click handler, setSelectPosition and getSelectItem, and it
 * starts at 0, so the first row is selected until something changes it.
 */
package cn.com.lanvedex.errand.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;

import com.amap.api.services.core.PoiItem;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class AddressPoiAdapter extends RecyclerView.Adapter<AddressPoiAdapter.ViewHolder> {
    private List<PoiItem> mydatas;
    private Context context;
    private LayoutInflater inflater;
    private String selectId;
    /**
     * Defaults to 0. It is kept as a list index, so it is only meaningful while the list holds an
     * entry at that position.
     */
    private int selectPosition;

    public AddressPoiAdapter(Context context, List<PoiItem> mydatas) {
        this.mydatas = mydatas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rows that are already bound keep their old highlight until the caller triggers a rebind,
     * since no notify call happens here.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Reads the list at selectPosition with no range check, so an empty list or a stale position
     * makes List.get throw.
     */
    public PoiItem getSelectItem() {
        return mydatas.get(selectPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_poi_title)
        TextView tv_poi_title;
        @BindView(R.id.tv_poi_content)
        TextView tv_poi_content;
        @BindView(R.id.tv_poi_select)
        TextView tv_poi_select;
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address_poi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItem poiItem = mydatas.get(position);
        String poiId = poiItem.getPoiId();
        // Comparing against the bound position means the highlight follows the index, not the
        // PoiItem.
        if (selectPosition == position) {
            holder.tv_poi_title.setTextColor(context.getResources().getColor(R.color.colorE64807));
            holder.tv_poi_title.setText("[当前位置]" + poiItem.getTitle());
        } else {
            holder.tv_poi_title.setTextColor(context.getResources().getColor(R.color.color616366));
            holder.tv_poi_title.setText(poiItem.getTitle());
        }
        holder.tv_poi_content.setText(poiItem.getSnippet());
        // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows lay
        // out alike.
        setMyINVisiblity(holder.tv_poi_select, selectPosition == position);
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position this row was bound with, captured by the listener.
                selectPosition = position;
                // A full refresh is needed because the previously selected row must also be
                // rebound to lose its highlight.
                notifyDataSetChanged();
                // Subscribers to the "addressItem" key receive the clicked PoiItem itself, after
                // the selection has already moved.
                LiveEventBus.get("addressItem").post(poiItem);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mydatas == null ? 0 : mydatas.size();
    }

    /**
     * true shows the view, and false hides it while keeping its layout space.
     */
    public void setMyINVisiblity(View v, boolean showType) {
        if (showType) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }
}
