/*
 * Holds typed references to the six child views of the item_mall_order_child layout, whose root is
 * a LinearLayout: a rounded image and five text views. inflate creates the hierarchy and passes it
 * to bind, which finds each child by ID and builds the instance only when all six are present.
 * Every field is final and non-null once the instance exists.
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

public final class ItemMallOrderChildBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivSpPicChild;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSh;

    /**
     * Private, so bind is the only path to an instance.
     */
    private ItemMallOrderChildBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivSpPicChild, @NonNull TextView tvGg, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSh) {
        this.rootView = rootView;
        this.ivSpPicChild = ivSpPicChild;
        this.tvGg = tvGg;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSh = tvSh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallOrderChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_mall_order_child, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since it runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallOrderChildBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Because id is set before each lookup, it holds the failing ID when the block is left
        // early. Names such as tv_gg share one R.id value with other layouts, but findViewById
        // searches only under rootView, so the lookup stays within this item.
        missingId: {
            id = R.id.iv_sp_pic_child;
            RoundedImageView ivSpPicChild = rootView.findViewById(id);
            if (ivSpPicChild == null) {
                break missingId;
            }

            id = R.id.tv_gg;
            TextView tvGg = rootView.findViewById(id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sh;
            TextView tvSh = rootView.findViewById(id);
            if (tvSh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemMallOrderChildBinding((LinearLayout) rootView, ivSpPicChild, tvGg,
                    tvName, tvNum, tvPrice, tvSh);
        }
        // Reports the first missing view by name, e.g. tv_price if the first four lookups succeed
        // but that one returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
