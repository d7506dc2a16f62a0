/*
 * Binds the item_hotel_pj_photo layout, with the same shape as ItemHotelPhotoBinding: a
 * RelativeLayout root and one RoundedImageView under iv_pic. inflate always ends in bind, and bind
 * constructs the binding only if iv_pic is found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelPjPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivPic;

    private ItemHotelPjPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelPjPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item detached, with no parent, for callers that add it to a hierarchy
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelPjPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hotel_pj_photo, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attaching is requested without a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelPjPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_pic;
            RoundedImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            return new ItemHotelPjPhotoBinding((RelativeLayout) rootView, ivPic);
        }
        // Reachable only when iv_pic was not found. id was never reassigned, so the message names
        // that ID, ending in id/iv_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
