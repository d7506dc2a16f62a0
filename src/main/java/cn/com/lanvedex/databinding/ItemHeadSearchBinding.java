/*
 * Binds item_head_search: a LinearLayout root with an ImageView and a TextView held in final
 * fields. Both inflate overloads build the tree detached and go through bind, which finds the two
 * children in order and throws a NullPointerException naming the first missing one.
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

public final class ItemHeadSearchBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvTitle;

    private ItemHeadSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Parent supplies layout params only; the root is added to parent afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_head_search, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadSearchBinding bind(@NonNull View rootView)
    {
        int id;
        // If iv_type is found but tv_title is not, id equals R.id.tv_title at the break and the
        // message names tv_title.
        missingId:
        {
            id = R.id.iv_type;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // Cast assumes a LinearLayout root; another root type throws ClassCastException.
            return new ItemHeadSearchBinding((LinearLayout) rootView, ivType, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
