/*
 * Binds item_home_fl_bq, a RelativeLayout root with one TextView; inflate creates the view tree
 * and bind checks the single child, throwing a NullPointerException with its resource name if it
 * is absent.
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

public final class ItemHomeFlBqBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSsContent;

    private ItemHomeFlBqBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSsContent)
    {
        this.rootView = rootView;
        this.tvSsContent = tvSsContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeFlBqBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFlBqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Parent is used only for layout params; attaching happens afterwards by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_fl_bq, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFlBqBinding bind(@NonNull View rootView)
    {
        // One required child, so the id is used directly and no label or id variable is needed.
        TextView tvSsContent = rootView.findViewById(R.id.tv_ss_content);
        if (tvSsContent == null)
        {
            String missingId = rootView.getResources().getResourceName(R.id.tv_ss_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires a RelativeLayout root, otherwise ClassCastException.
        return new ItemHomeFlBqBinding((RelativeLayout) rootView, tvSsContent);
    }
}
