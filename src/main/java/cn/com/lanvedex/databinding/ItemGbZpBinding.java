/*
 * Binds the item_gb_zp layout: a RelativeLayout root with a plain ImageView and a
 * RoundedImageView. bind is reached directly or through either inflate method; it finds both
 * children by ID and returns the binding only if both exist.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGbZpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBj;

    /**
     * The ID name iv_gb_zp also appears in the facility name item. findViewById searches only this
     * root's own tree, so the two layouts do not interfere.
     */
    @NonNull
    public final RoundedImageView ivGbZp;

    private ItemGbZpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBj,
            @NonNull RoundedImageView ivGbZp) {
        this.rootView = rootView;
        this.ivBj = ivBj;
        this.ivGbZp = ivGbZp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGbZpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGbZpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root. Attaching
        // happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gb_zp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGbZpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_bj is checked first, so it is the ID reported when both images are missing.
            id = R.id.iv_bj;
            ImageView ivBj = (ImageView) rootView.findViewById(id);
            if (ivBj == null) {
                break missingId;
            }

            id = R.id.iv_gb_zp;
            RoundedImageView ivGbZp = (RoundedImageView) rootView.findViewById(id);
            if (ivGbZp == null) {
                break missingId;
            }

            // The cast to RelativeLayout matches getRoot's return type; a root of another type
            // throws ClassCastException.
            return new ItemGbZpBinding((RelativeLayout) rootView, ivBj, ivGbZp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
