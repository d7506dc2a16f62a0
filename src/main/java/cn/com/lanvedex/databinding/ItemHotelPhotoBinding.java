/*
 * Binds the item_hotel_photo layout, a RelativeLayout root holding one RoundedImageView with ID
 * iv_pic. inflate creates the view and hands it to bind, which looks up iv_pic and either builds
 * the binding or throws if the view is absent.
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

public final class ItemHotelPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivPic;

    private ItemHotelPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so bind receives the item root rather than the parent;
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_hotel_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelPhotoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the block still keeps the shared shape: a null result jumps to the
        // error path with id set to iv_pic.
        missingId: {
            id = R.id.iv_pic;
            RoundedImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout.
            return new ItemHotelPhotoBinding((RelativeLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
