/*
 * Binds item_home_bq: a LinearLayout root with a TextView, an ImageView and a second TextView
 * looked up by id, while the root itself is also exposed as lineZtBj. bind checks the looked-up
 * children in order and throws a NullPointerException naming the first one absent. Both inflate
 * overloads end in bind.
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

public final class ItemHomeBqBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView, so the view under iv_check must be a TextView or subclass; any other type
     * fails with ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final TextView ivCheck;

    @NonNull
    public final ImageView ivNameBq;

    /**
     * Always the same object as the root returned by getRoot, since bind fills it by casting
     * rootView.
     */
    @NonNull
    public final LinearLayout lineZtBj;

    @NonNull
    public final TextView tvName;

    private ItemHomeBqBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCheck,
            @NonNull ImageView ivNameBq, @NonNull LinearLayout lineZtBj, @NonNull TextView tvName)
    {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivNameBq = ivNameBq;
        this.lineZtBj = lineZtBj;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeBqBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached with parent only for layout params; the root is added to parent
        // afterwards only if attachToParent is true, needing a non-null parent.
        View root = inflater.inflate(R.layout.item_home_bq, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBqBinding bind(@NonNull View rootView)
    {
        int id;
        // Order is iv_check, iv_name_bq, tv_name; id holds the last one tried, so a missing
        // iv_name_bq is reported by name and tv_name is never searched.
        missingId:
        {
            id = R.id.iv_check;
            TextView ivCheck = rootView.findViewById(id);
            if (ivCheck == null)
            {
                break missingId;
            }

            id = R.id.iv_name_bq;
            ImageView ivNameBq = rootView.findViewById(id);
            if (ivNameBq == null)
            {
                break missingId;
            }

            // Cast of the root, not a lookup, so it cannot trigger the missing-id path.
            LinearLayout lineZtBj = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null)
            {
                break missingId;
            }

            // rootView and lineZtBj are passed as one object.
            return new ItemHomeBqBinding((LinearLayout) rootView, ivCheck, ivNameBq, lineZtBj, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
