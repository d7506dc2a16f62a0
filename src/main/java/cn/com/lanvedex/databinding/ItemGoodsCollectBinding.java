/*
 * Binds the item_goods_collect layout: a LinearLayout root with five required children, namely a
 * RoundedImageView, a plain ImageView and three TextViews. Either inflate method, or a direct
 * call, leads to bind. bind looks each child up by ID in a fixed order and returns the binding
 * only when all five are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageview;

    @NonNull
    public final ImageView ivSc;

    @NonNull
    public final TextView tvJl;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and its only caller is bind, so every argument has already passed its null check.
     */
    private ItemGoodsCollectBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imageview, @NonNull ImageView ivSc, @NonNull TextView tvJl,
            @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.ivSc = ivSc;
        this.tvJl = tvJl;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and the view is attached afterwards by addView,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_goods_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsCollectBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the exception, with id holding
        // the ID that failed.
        missingId: {
            // Checks run in the order imageview, iv_sc, tv_jl, tv_price, tv_title; for example,
            // with iv_sc and tv_price both missing, the message ends in id/iv_sc.
            id = R.id.imageview;
            RoundedImageView imageview = (RoundedImageView) rootView.findViewById(id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.iv_sc;
            ImageView ivSc = (ImageView) rootView.findViewById(id);
            if (ivSc == null) {
                break missingId;
            }

            id = R.id.tv_jl;
            TextView tvJl = (TextView) rootView.findViewById(id);
            if (tvJl == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the passed view to be a LinearLayout, matching getRoot's type; otherwise
            // the cast throws ClassCastException.
            return new ItemGoodsCollectBinding((LinearLayout) rootView, imageview, ivSc, tvJl,
                    tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
