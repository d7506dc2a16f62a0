/*
 * Binds R.layout.adapter_group_refund_order to an object with final references to its LinearLayout
 * root, the ImageView ivCheck and the TextViews tvBm and tvPrice. Control runs from inflate to
 * bind, which resolves the three children in the order ivCheck, tvBm, tvPrice and stops at the
 * first that is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class AdapterGroupRefundOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvBm;

    @NonNull
    public final TextView tvPrice;

    private AdapterGroupRefundOrderBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView ivCheck, @NonNull TextView tvBm,
                                           @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvBm = tvBm;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGroupRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the bound object in both modes; with attachToParent true the root is already a child
     * of parent on return, and with false the caller must add getRoot() wherever it belongs.
     */
    @NonNull
    public static AdapterGroupRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_group_refund_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGroupRefundOrderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup share one exit; the value left in id after a
        // break is what the exception message reports.
        missingId:
        {
            id = R.id.iv_check;
            // findViewById searches rootView and its descendants; the cast throws
            // ClassCastException if the view with this id is not an ImageView.
            ImageView ivCheck = (ImageView) rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_bm;
            TextView tvBm = (TextView) rootView.findViewById(id);
            if (tvBm == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new AdapterGroupRefundOrderBinding((LinearLayout) rootView, ivCheck, tvBm,
                    tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
