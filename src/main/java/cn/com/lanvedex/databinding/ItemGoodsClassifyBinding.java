/*
 * Binds the item_goods_classify layout: a LinearLayout root with a RoundedImageView and two
 * TextViews, all required. Every instance is built by bind, which finds each child by ID in turn.
 * bind then builds the binding, or throws naming the first ID not found.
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

public final class ItemGoodsClassifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Private; it is called only from bind, once all three children are non-null.
     */
    private ItemGoodsClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is passed to bind;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsClassifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order iv_icon, tv_name, tv_num; if tv_name and tv_num are both
            // absent, the message names tv_name.
            id = R.id.iv_icon;
            RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemGoodsClassifyBinding((LinearLayout) rootView, ivIcon, tvName, tvNum);
        }
        // Converts the int ID into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
