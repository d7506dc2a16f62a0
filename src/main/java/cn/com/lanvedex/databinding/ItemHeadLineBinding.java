/*
 * Binds the item_head_line layout: a LinearLayout root with a RecyclerView and three TextViews
 * exposed as final fields. Construction runs from inflate to bind, where the four children are
 * found in a fixed order. The first missing child aborts with a NullPointerException carrying its
 * resource name; otherwise one binding holding all four views is returned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemHeadLineBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPicList;

    @NonNull
    public final TextView tvJl;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemHeadLineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPicList,
            @NonNull TextView tvJl, @NonNull TextView tvTime, @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.rvPicList = rvPicList;
        this.tvJl = tvJl;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHeadLineBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Reaches the three-argument overload with a null parent, so the root gets no parent
        // layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates detached even when attaching is wanted, then adds the root by hand, so bind
        // always receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.item_head_line, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadLineBinding bind(@NonNull View rootView)
    {
        int id;
        // Lookups run rv_pic_list, tv_jl, tv_time, tv_title; if only tv_time is absent, the first
        // two succeed, id is left at R.id.tv_time, and the message reads "Missing required view
        // with ID: " followed by that id's full resource name.
        missingId:
        {
            id = R.id.rv_pic_list;
            RecyclerView rvPicList = rootView.findViewById(id);
            if (rvPicList == null)
            {
                break missingId;
            }

            id = R.id.tv_jl;
            TextView tvJl = rootView.findViewById(id);
            if (tvJl == null)
            {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null)
            {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new ItemHeadLineBinding((LinearLayout) rootView, rvPicList, tvJl, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
