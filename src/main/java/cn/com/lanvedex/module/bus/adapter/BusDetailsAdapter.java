/*
 * Binds one row per stop of a bus route. Each row has line segments that link it to its
 * neighbours, the stop index and name, icons and counts for buses at the stop and buses heading on
 * from it, and a special marker on the nearest stop. Binding also records the position of the row
 * flagged as nearest, which getIsLatelyPosition returns. Taps on a stop name go to the registered
 * listener.
 */
package cn.com.lanvedex.module.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.ItemBusDetailsBinding;
import cn.com.lanvedex.module.bus.bean.BusDetailsBean;

import com.example.base.ui.CRecycleAdapter;

import java.util.List;

/**
 * 公交车站
 */
public class BusDetailsAdapter extends CRecycleAdapter<ItemBusDetailsBinding, BusDetailsBean> {
    private Context context;
    private List<BusDetailsBean> busDetailsList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Written during binding, so it holds the position of the most recently bound row with
     * is_lately 1; it stays 0 until such a row is bound.
     */
    private int isLatelyPosition;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public BusDetailsAdapter(Context context, List<BusDetailsBean> detailsList) {
        super(context, detailsList);
        this.context = context;
        this.busDetailsList = detailsList;
    }

    public int getIsLatelyPosition() {
        return isLatelyPosition;
    }

    @Override
    protected ItemBusDetailsBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean attachToParent) {
        return ItemBusDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, attachToParent);
    }

    @Override
    protected void onBaseBindViewHolder(BaseRecyclerHolder<ItemBusDetailsBinding> holder, int position, BusDetailsBean item) {
        // Reads from its own list by position rather than using the item argument.
        BusDetailsBean detailsBean = busDetailsList.get(position);

        // The first row hides its left segment and the last row hides its right segment and arrow,
        // so a one-stop list hides both.
        if (position == 0) {
            holder.binding.vvLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.vvLeft.setVisibility(View.VISIBLE);
        }
        if (position == busDetailsList.size() - 1) {
            holder.binding.vvRight.setVisibility(View.INVISIBLE);
            holder.binding.ivVvRight.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.vvRight.setVisibility(View.VISIBLE);
            holder.binding.ivVvRight.setVisibility(View.VISIBLE);
        }

        String siteName = "" + detailsBean.getStation_name();
        // Both full-width and ASCII parentheses become the vertical forms ︵ and ︶, for example
        // "东站(北)" becomes "东站︵北︶".
        String siteNameYh = siteName.replace("（", "︵").replace("）", "︶").replace("(", "︵").replace(")", "︶");
        // The index is prefixed with no separator, so index 3 and name "东站" give "3东站".
        holder.binding.tvSiteName.setText(detailsBean.getStation_index() + siteNameYh);
        // "0" hides the bus icon and count, "1" shows only the icon, and any other value shows the
        // icon with that value as its count, for example "3".
        if (detailsBean.getBus_in().equals("0")) {
            holder.binding.ivTopBus.setVisibility(View.INVISIBLE);
            holder.binding.tvTopNum.setVisibility(View.INVISIBLE);
        } else if (detailsBean.getBus_in().equals("1")) {
            holder.binding.ivTopBus.setVisibility(View.VISIBLE);
            holder.binding.tvTopNum.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.ivTopBus.setVisibility(View.VISIBLE);
            holder.binding.tvTopNum.setVisibility(View.VISIBLE);
            holder.binding.tvTopNum.setText("" + detailsBean.getBus_in());
        }
        // The same three cases apply to buses going on from the stop, using the right-hand icon
        // and count.
        if (detailsBean.getBus_out().equals("0")) {
            holder.binding.ivRightBus.setVisibility(View.INVISIBLE);
            holder.binding.tvRightNum.setVisibility(View.INVISIBLE);
        } else if (detailsBean.getBus_out().equals("1")) {
            holder.binding.ivRightBus.setVisibility(View.VISIBLE);
            holder.binding.tvRightNum.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.ivRightBus.setVisibility(View.VISIBLE);
            holder.binding.tvRightNum.setVisibility(View.VISIBLE);
            holder.binding.tvRightNum.setText("" + detailsBean.getBus_out());
        }
        // The nearest stop swaps dot ivD1 for ivD2 and shows the drop marker; all other rows reset
        // these views, so recycled rows lose the old marker.
        if (detailsBean.getIs_lately() == 1) {
            isLatelyPosition = position;
            holder.binding.ivD1.setVisibility(View.GONE);
            holder.binding.ivD2.setVisibility(View.VISIBLE);
            holder.binding.ivTopXiala.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivD1.setVisibility(View.VISIBLE);
            holder.binding.ivD2.setVisibility(View.GONE);
            holder.binding.ivTopXiala.setVisibility(View.GONE);
            // Among the other rows, the two end stops get the oval dot and middle stops get the
            // ring dot.
            if (position == 0 || position == busDetailsList.size() - 1) {
                holder.binding.ivD1.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_green));
            } else {
                holder.binding.ivD1.setBackground(context.getResources().getDrawable(R.drawable.bg_rim_green));
            }
        }

        // Only rows bound after a listener is set get a click handler; the position and bean are
        // captured at bind time.
        if (mOnItemClickListener != null) {
            holder.binding.tvSiteName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, detailsBean);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, BusDetailsBean bean);
    }
}
