/*
 * Binds the item_facility_type layout, a LinearLayout root with a nested RecyclerView and a
 * TextView. Both inflate methods end in bind. bind resolves the two children by ID and builds the
 * binding, or throws a NullPointerException naming the first absent ID.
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

public final class ItemFacilityTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvFlName;

    @NonNull
    public final TextView tvType;

    private ItemFacilityTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFlName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.rvFlName = rvFlName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFacilityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFacilityTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_facility_type, parent, false);
        // Attaching is left to addView so that inflate returns the layout root rather than the
        // parent; parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFacilityTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order fixes which ID is reported: rv_fl_name is checked before tv_type, so if
            // both are missing the message names rv_fl_name.
            id = R.id.rv_fl_name;
            RecyclerView rvFlName = (RecyclerView) rootView.findViewById(id);
            if (rvFlName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemFacilityTypeBinding((LinearLayout) rootView, rvFlName, tvType);
        }
        // Reached only by a break, never after the return above; the name is resolved through the
        // view's own Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
