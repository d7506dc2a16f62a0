/*
 * Puts each city's name into an item_cityselect row and passes taps to one optional listener. The
 * list is kept as given, not copied, so a caller who changes it must then call a notify method.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.city.AddressResult;

import java.util.List;

/**
 * Grid of bus-ticket cities; a tap reports the city's position.
 */
public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.ViewHolder> {
    private final List<AddressResult.DataEntity> datas;
    private final LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CitySelectAdapter(Activity activity, List<AddressResult.DataEntity> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_cityselect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.cityName.setText(datas.get(position).getName());
        // The listener is read at tap time, so one set after binding still gets the tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Sends the whole row view and the holder's layout position at click time, which
                // stays correct after rows move.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cityName;

        ViewHolder(View view) {
            super(view);
            cityName = view.findViewById(R.id.cityName);
        }
    }
}
