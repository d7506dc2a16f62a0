/*
 * Binds item_head_line_falls, whose root is a FrameLayout; besides a RoundedImageView, a
 * LinearLayout and three TextViews, it exposes the root a second time through the root field. bind
 * walks the children in a fixed order, stopping at the first absent one and throwing with its
 * resource name. Both inflate overloads funnel through bind, so each entry point applies the same
 * checks.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeadLineFallsBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView ivBk;

    @NonNull
    public final LinearLayout lineFree;

    /**
     * Marked nullable, yet bind always fills it with the same FrameLayout object that getRoot
     * returns, so the two refer to one view.
     */
    @Nullable
    public final FrameLayout root;

    @NonNull
    public final TextView tvFreeYdl;

    @NonNull
    public final TextView tvJdName;

    @NonNull
    public final TextView tvLy;

    private ItemHeadLineFallsBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivBk,
            @NonNull LinearLayout lineFree, @Nullable FrameLayout root, @NonNull TextView tvFreeYdl,
            @NonNull TextView tvJdName, @NonNull TextView tvLy)
    {
        this.rootView = rootView;
        this.ivBk = ivBk;
        this.lineFree = lineFree;
        this.root = root;
        this.tvFreeYdl = tvFreeYdl;
        this.tvJdName = tvJdName;
        this.tvLy = tvLy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHeadLineFallsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadLineFallsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached with parent only for layout params; the root is added to parent
        // afterwards only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_head_line_falls, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadLineFallsBinding bind(@NonNull View rootView)
    {
        int id;
        // Lookup order is iv_bk, line_free, tv_free_ydl, tv_jd_name, tv_ly; id keeps the last one
        // attempted, so a missing tv_jd_name is reported by that name and tv_ly is never searched.
        missingId:
        {
            id = R.id.iv_bk;
            RoundedImageView ivBk = rootView.findViewById(id);
            if (ivBk == null)
            {
                break missingId;
            }

            id = R.id.line_free;
            LinearLayout lineFree = rootView.findViewById(id);
            if (lineFree == null)
            {
                break missingId;
            }

            // Not a lookup: the root view itself is cast and stored, so id is left unchanged and
            // this step cannot cause a break; a root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_free_ydl;
            TextView tvFreeYdl = rootView.findViewById(id);
            if (tvFreeYdl == null)
            {
                break missingId;
            }

            id = R.id.tv_jd_name;
            TextView tvJdName = rootView.findViewById(id);
            if (tvJdName == null)
            {
                break missingId;
            }

            id = R.id.tv_ly;
            TextView tvLy = rootView.findViewById(id);
            if (tvLy == null)
            {
                break missingId;
            }

            // rootView and root are passed as the same object.
            return new ItemHeadLineFallsBinding((FrameLayout) rootView, ivBk, lineFree, root, tvFreeYdl, tvJdName,
                    tvLy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
