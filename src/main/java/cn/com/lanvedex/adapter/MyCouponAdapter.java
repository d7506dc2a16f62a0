/*
 * Shows each coupon's title and value, highlights one selected row, and on a tap makes that row
 * the selection and hands its terms to the listener. Coupons of type "1" read as a spend threshold
 * with a reduction; every other type shows its discount.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.MyCouponResult;

import java.util.List;

/**
 * The coupons a car ride can use; a tap selects one and reports its terms.
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {
    private final List<MyCouponResult.DataEntity> datas;
    private final LayoutInflater inflater;
    private OnItemClickListioner listioner;
    /**
     * Position of the highlighted row. -1 means none, so no row starts selected.
     */
    private int selected = -1;

    public interface OnItemClickListioner {
        void onSelectClickListioner(String freemoney, String freeMin, String couponid, String coupon_type, String discount);
    }

    public MyCouponAdapter(Context context, List<MyCouponResult.DataEntity> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListioner(OnItemClickListioner listioner) {
        this.listioner = listioner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_selectcoupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCouponResult.DataEntity data = datas.get(position);
        MyCouponResult.CouponEntity coupon = data.getCoupon();
        holder.title.setText(coupon.getTitle());
        // Example: type "1" with use amount 100 and reduction 20 shows "满100减20"; any other type
        // with discount 8 shows "8折扣".
        holder.value.setText("1".equals(coupon.getCoupon_type())
                ? "满" + coupon.getUse_amount() + "减" + coupon.getReduction_amount() : coupon.getDiscount() + "折扣");
        // Set on every bind, so a recycled row never keeps an old highlight.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Uses the layout position at tap time. The full redraw that follows clears the old
            // row's highlight and marks the new row.
            selected = holder.getLayoutPosition();
            notifyDataSetChanged();
            if (listioner != null) {
                // Arguments in order: reduction amount, use amount, the entry's id (not the
                // coupon's), coupon type, discount. They come from the entry this row was bound
                // with.
                listioner.onSelectClickListioner(coupon.getReduction_amount(), coupon.getUse_amount(), data.getId(),
                        coupon.getCoupon_type(), coupon.getDiscount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.couponTitle);
            value = view.findViewById(R.id.couponValue);
        }
    }
}
