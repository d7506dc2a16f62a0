/*
 * Binds the dialog_ticket_coupon layout, whose root must be a LinearLayout, to its rv_coupon list
 * and tv_sure text view. Both inflate methods inflate the layout and pass it to bind, which checks
 * rv_coupon first and then tv_sure.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogTicketCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final TextView tvSure;

    private DialogTicketCouponBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCoupon, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.rvCoupon = rvCoupon;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTicketCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent for layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTicketCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with false and attached below only on request; attachToParent true needs
        // a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dialog_ticket_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTicketCouponBinding bind(@NonNull View rootView) {
        int id;
        // A missing view leaves this labeled block with id still set to its ID, and the code after
        // the block throws.
        missingId: {
            id = R.id.rv_coupon;
            RecyclerView rvCoupon = rootView.findViewById(id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root of another class throws a
            // ClassCastException at this cast.
            return new DialogTicketCouponBinding((LinearLayout) rootView, rvCoupon, tvSure);
        }
        // Names the missing ID, for example tv_sure when the list exists but the text view does
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
