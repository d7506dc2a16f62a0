/*
 * Binds item_head_pic, a RelativeLayout root with one RoundedImageView, to typed fields; inflate
 * creates the view tree and hands it to bind, which checks the single child and throws a
 * NullPointerException naming it if absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeadPicBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageview;

    private ItemHeadPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imageview)
    {
        this.rootView = rootView;
        this.imageview = imageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHeadPicBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached using parent only for layout params; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_head_pic, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadPicBinding bind(@NonNull View rootView)
    {
        // With one required child, no label or id variable is needed: the check and the error both
        // use R.id.imageview directly.
        RoundedImageView imageview = rootView.findViewById(R.id.imageview);
        if (imageview == null)
        {
            String missingId = rootView.getResources().getResourceName(R.id.imageview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a RelativeLayout, or ClassCastException is
        // thrown.
        return new ItemHeadPicBinding((RelativeLayout) rootView, imageview);
    }
}
