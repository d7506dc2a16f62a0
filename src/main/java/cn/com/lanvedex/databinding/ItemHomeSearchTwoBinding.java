/*
 * Binds the item_home_search_two layout to typed view references: both inflate overloads end in
 * bind, which looks up five child views by ID and is the only caller of the private constructor.
 * So every instance holds non-null views under a LinearLayout root. A layout lacking any of the
 * IDs fails in bind with a NullPointerException naming the first missing one.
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

public final class ItemHomeSearchTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivPhoto;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemHomeSearchTwoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPhoto,
                                     @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                     @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created detached and no parent can lend it layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches; the parent only lends layout params. Attaching is
        // done by hand below, so the inflater returns the item root that bind needs rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_home_search_two, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSearchTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_photo;
            // findViewById searches rootView and its descendants. Assigning the result to
            // RoundedImageView means a view of another class under this ID fails with
            // ClassCastException rather than giving null.
            RoundedImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout's top
            // element to be a LinearLayout.
            return new ItemHomeSearchTwoBinding((LinearLayout) rootView, ivPhoto, tvPrice, tvTime, tvTitle,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
