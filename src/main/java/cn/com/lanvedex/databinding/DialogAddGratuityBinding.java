/*
 * Binds R.layout.dialog_add_gratuity to six typed children of its LinearLayout root: an EditText,
 * an ImageView, a RecyclerView and three TextViews. An instance comes only through inflate or
 * bind, and bind resolves all six ids once in a fixed order before the private constructor stores
 * them. Callers then read and write these views through the final fields and add getRoot()
 * wherever the layout belongs when they did not attach it during inflation.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogAddGratuityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edPrice;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvZw;

    /**
     * Arguments arrive in the same order bind resolves them; every one has passed a null check by
     * then.
     */
    private DialogAddGratuityBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
                                     @NonNull ImageView ivCancel, @NonNull RecyclerView rvPrice,
                                     @NonNull TextView tvMax, @NonNull TextView tvOrder,
                                     @NonNull TextView tvZw) {
        this.rootView = rootView;
        this.edPrice = edPrice;
        this.ivCancel = ivCancel;
        this.rvPrice = rvPrice;
        this.tvMax = tvMax;
        this.tvOrder = tvOrder;
        this.tvZw = tvZw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddGratuityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddGratuityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // keeping the return value as the inflated root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.dialog_add_gratuity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddGratuityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is ed_price, iv_cancel, rv_price, tv_max, tv_order, tv_zw; with several
            // missing, only the earliest in this order appears in the exception.
            id = R.id.ed_price;
            EditText edPrice = (EditText) rootView.findViewById(id);
            if (edPrice == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.rv_price;
            RecyclerView rvPrice = (RecyclerView) rootView.findViewById(id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.tv_max;
            TextView tvMax = (TextView) rootView.findViewById(id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = (TextView) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_zw;
            TextView tvZw = (TextView) rootView.findViewById(id);
            if (tvZw == null) {
                break missingId;
            }

            return new DialogAddGratuityBinding((LinearLayout) rootView, edPrice, ivCancel,
                    rvPrice, tvMax, tvOrder, tvZw);
        }
        // For example, with the first five found and tv_zw absent, id holds R.id.tv_zw and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
