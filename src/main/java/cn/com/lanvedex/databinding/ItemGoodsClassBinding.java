/*
 * Binds the item_goods_class layout, whose LinearLayout root is also exposed as the public field
 * root, alongside one required TextView. bind only needs to find tv_name, because root is the
 * passed view itself.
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

public final class ItemGoodsClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView and as the result of getRoot; the field lets callers use it like
     * any other child.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    private ItemGoodsClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsClassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup and no null check happen here, because root is the passed view cast to
            // LinearLayout. The only failure possible at this step is a ClassCastException for a
            // wrong root type.
            LinearLayout root = (LinearLayout) rootView;

            // tv_name is the only ID assigned in this block, so the error path always names it.
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The same LinearLayout is passed twice, once as the private rootView and once as the
            // public root.
            return new ItemGoodsClassBinding((LinearLayout) rootView, root, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
