/*
 * Binds the item_hotel_ss layout, a LinearLayout root with a RoundedImageView (iv_gb_zp) and a
 * TextView (tv_ss_name). inflate builds the view and passes it to bind, which looks up both IDs in
 * that order and constructs the binding only when both are found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelSsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivGbZp;

    @NonNull
    public final TextView tvSsName;

    private ItemHotelSsBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivGbZp,
                               @NonNull TextView tvSsName) {
        this.rootView = rootView;
        this.ivGbZp = ivGbZp;
        this.tvSsName = tvSsName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelSsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelSsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so it returns the item root for bind. A parent, if given,
        // only shapes the layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.item_hotel_ss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelSsBinding bind(@NonNull View rootView) {
        int id;
        // iv_gb_zp is checked first, so when both views are absent the exception names iv_gb_zp.
        // tv_ss_name is reported only if the image was found.
        missingId: {
            id = R.id.iv_gb_zp;
            RoundedImageView ivGbZp = rootView.findViewById(id);
            if (ivGbZp == null) {
                break missingId;
            }

            id = R.id.tv_ss_name;
            TextView tvSsName = rootView.findViewById(id);
            if (tvSsName == null) {
                break missingId;
            }

            return new ItemHotelSsBinding((LinearLayout) rootView, ivGbZp, tvSsName);
        }
        // Looks up the resource name of the failing ID so the exception states which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
