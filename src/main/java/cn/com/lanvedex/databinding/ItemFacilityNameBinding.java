/*
 * Binds the item_facility_name layout: a LinearLayout root holding a RoundedImageView and a
 * TextView, both required. The inflate methods create the view and hand it to bind. bind finds
 * each child by ID and either returns the binding or throws, naming the first child it could not
 * find.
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

public final class ItemFacilityNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivGbZp;

    @NonNull
    public final TextView tvSsName;

    private ItemFacilityNameBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivGbZp, @NonNull TextView tvSsName) {
        this.rootView = rootView;
        this.ivGbZp = ivGbZp;
        this.tvSsName = tvSsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFacilityNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFacilityNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. When attachToParent is true the view is
        // added afterwards, so root stays the inflated LinearLayout; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_facility_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFacilityNameBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID looked up, so after a break it is the missing one: iv_gb_zp
        // if the image is absent, or tv_ss_name if only the text is.
        missingId: {
            id = R.id.iv_gb_zp;
            RoundedImageView ivGbZp = (RoundedImageView) rootView.findViewById(id);
            if (ivGbZp == null) {
                break missingId;
            }

            id = R.id.tv_ss_name;
            TextView tvSsName = (TextView) rootView.findViewById(id);
            if (tvSsName == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the passed view's own type to match getRoot's
            // declared type; a view of another type throws ClassCastException here.
            return new ItemFacilityNameBinding((LinearLayout) rootView, ivGbZp, tvSsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
