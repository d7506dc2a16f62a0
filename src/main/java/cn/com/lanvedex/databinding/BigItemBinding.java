/*
 * Holds the RelativeLayout root of R.layout.big_item together with its RoundedImageView img, from
 * the makeramen library, and TextView text. bind looks up both children once and builds the
 * instance only if both exist; the inflate overloads create the tree and forward to bind.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class BigItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView text;

    private BigItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView img,
                           @NonNull TextView text) {
        this.rootView = rootView;
        this.img = img;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the inflated root; when
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img;
            // A view under this id that is of another class throws ClassCastException here instead
            // of breaking out.
            RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new BigItemBinding((RelativeLayout) rootView, img, text);
        }
        // Reached only after a break, with id naming the first missing child, img being checked
        // before text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
