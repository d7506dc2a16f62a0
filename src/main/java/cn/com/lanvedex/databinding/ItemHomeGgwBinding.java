/*
 * Binds item_home_ggw: a LinearLayout root with two ImageViews and a TextView held in final
 * fields. Both inflate overloads create the tree detached and pass it to bind. bind looks the
 * three children up in order and throws a NullPointerException naming the first one it cannot
 * find, or returns the binding with all three set.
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

public final class ItemHomeGgwBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBj;

    @NonNull
    public final ImageView ivGgPic;

    @NonNull
    public final TextView tvTt;

    private ItemHomeGgwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBj,
            @NonNull ImageView ivGgPic, @NonNull TextView tvTt)
    {
        this.rootView = rootView;
        this.ivBj = ivBj;
        this.ivGgPic = ivGgPic;
        this.tvTt = tvTt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeGgwBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates with a null parent and no attaching, so the root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeGgwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached, parent supplying layout params only; attached by hand below when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_ggw, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGgwBinding bind(@NonNull View rootView)
    {
        int id;
        // Order is iv_bj, iv_gg_pic, tv_tt; if iv_bj is present but iv_gg_pic is not, id is
        // R.id.iv_gg_pic at the break and tv_tt is never looked up.
        missingId:
        {
            id = R.id.iv_bj;
            ImageView ivBj = rootView.findViewById(id);
            if (ivBj == null)
            {
                break missingId;
            }

            id = R.id.iv_gg_pic;
            ImageView ivGgPic = rootView.findViewById(id);
            if (ivGgPic == null)
            {
                break missingId;
            }

            id = R.id.tv_tt;
            TextView tvTt = rootView.findViewById(id);
            if (tvTt == null)
            {
                break missingId;
            }

            // Reached only when all three views were found; the cast needs a LinearLayout root.
            return new ItemHomeGgwBinding((LinearLayout) rootView, ivBj, ivGgPic, tvTt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
