/*
 * Binds item_help_buy_photo: a LinearLayout root with two ImageViews and a RelativeLayout kept as
 * final fields. Each inflate path ends in bind, which checks the three children in a fixed order.
 * The first absent child stops the search and raises a NullPointerException carrying its resource
 * name; otherwise the binding is built with every view present.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemHelpBuyPhotoBinding implements ViewBinding
{
    /**
     * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsCancel;

    @NonNull
    public final ImageView ivGoodsPhoto;

    @NonNull
    public final RelativeLayout rlGoodsPhoto;

    private ItemHelpBuyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsCancel,
            @NonNull ImageView ivGoodsPhoto, @NonNull RelativeLayout rlGoodsPhoto)
    {
        this.rootView = rootView;
        this.ivGoodsCancel = ivGoodsCancel;
        this.ivGoodsPhoto = ivGoodsPhoto;
        this.rlGoodsPhoto = rlGoodsPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHelpBuyPhotoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpBuyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached with parent only for layout params, then attached by hand when
        // attachToParent is true; a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.item_help_buy_photo, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpBuyPhotoBinding bind(@NonNull View rootView)
    {
        int id;
        // Order is iv_goods_cancel, iv_goods_photo, rl_goods_photo; findViewById searches the root
        // and all descendants, so these views need not be direct children.
        missingId:
        {
            id = R.id.iv_goods_cancel;
            ImageView ivGoodsCancel = rootView.findViewById(id);
            if (ivGoodsCancel == null)
            {
                break missingId;
            }

            id = R.id.iv_goods_photo;
            ImageView ivGoodsPhoto = rootView.findViewById(id);
            if (ivGoodsPhoto == null)
            {
                break missingId;
            }

            id = R.id.rl_goods_photo;
            RelativeLayout rlGoodsPhoto = rootView.findViewById(id);
            if (rlGoodsPhoto == null)
            {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast needs a LinearLayout root.
            return new ItemHelpBuyPhotoBinding((LinearLayout) rootView, ivGoodsCancel, ivGoodsPhoto, rlGoodsPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
