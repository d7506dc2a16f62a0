/*
 * Binds item_home_page_kong: a LinearLayout root with an ImageView and a TextView held in final
 * fields. Each inflate overload builds the tree and passes it to bind, which looks up both
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class ItemHomePageKongBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKongPic;

    @NonNull
    public final TextView tvTitle;

    private ItemHomePageKongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKongPic,
            @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.ivKongPic = ivKongPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomePageKongBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Parent gives layout params only; the root is attached afterwards when attachToParent is
        // true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.item_home_page_kong, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageKongBinding bind(@NonNull View rootView)
    {
        int id;
        // id tracks the view being sought; with iv_kong_pic found and tv_title absent, the message
        // names tv_title.
        missingId:
        {
            id = R.id.iv_kong_pic;
            ImageView ivKongPic = rootView.findViewById(id);
            if (ivKongPic == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // Cast assumes a LinearLayout root; any other root throws ClassCastException.
            return new ItemHomePageKongBinding((LinearLayout) rootView, ivKongPic, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
