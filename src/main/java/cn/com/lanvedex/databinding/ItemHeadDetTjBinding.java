/*
 * Wraps the item_head_det_tj layout, a LinearLayout root holding a RoundedImageView and a
 * TextView, so callers reach those views through typed final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which looks each child up once and either returns a filled
 * binding or throws a NullPointerException naming the first absent view.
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

public final class ItemHeadDetTjBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageview;

    @NonNull
    public final TextView tvTjTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view passed
     * in is non-null.
     */
    private ItemHeadDetTjBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imageview,
            @NonNull TextView tvTjTitle)
    {
        this.rootView = rootView;
        this.imageview = imageview;
        this.tvTjTitle = tvTjTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHeadDetTjBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadDetTjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // without attaching it; attaching happens below only on request, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_head_det_tj, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadDetTjBinding bind(@NonNull View rootView)
    {
        int id;
        // id is reassigned before each lookup so that, after a break, it still holds the id that
        // failed and the message below names that exact view.
        missingId:
        {
            id = R.id.imageview;
            RoundedImageView imageview = rootView.findViewById(id);
            if (imageview == null)
            {
                break missingId;
            }

            id = R.id.tv_tj_title;
            TextView tvTjTitle = rootView.findViewById(id);
            if (tvTjTitle == null)
            {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemHeadDetTjBinding((LinearLayout) rootView, imageview, tvTjTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
