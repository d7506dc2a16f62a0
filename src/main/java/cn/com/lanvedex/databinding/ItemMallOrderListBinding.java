/*
 * Holds typed references to the item_mall_order_list layout, whose root is a LinearLayout,
 * including a RecyclerView for goods, three RelativeLayout containers, fourteen text views and a
 * divider view. Both inflate overloads create the hierarchy and pass it to bind. bind looks up all
 * eighteen children by ID in a fixed order and stops at the first missing one. Only when every
 * lookup succeeds does it call the private constructor, so all public fields of an instance are
 * non-null and final.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemMallOrderListBinding implements ViewBinding {
    /**
     * Exposed by getRoot as a LinearLayout, which holds because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView despite its prefix, so the layout's iv_qx_dd element must be a TextView or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivQxDd;

    @NonNull
    public final RelativeLayout rlCenter;

    /**
     * A RelativeLayout here, unlike the LinearLayout bound to rl_nr in the evaluate list item.
     */
    @NonNull
    public final RelativeLayout rlNr;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Only located by bind; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView rvGoodsList;

    @NonNull
    public final TextView tvCkWl;

    @NonNull
    public final TextView tvHj;

    @NonNull
    public final TextView tvLjZf;

    @NonNull
    public final TextView tvOrderBh;

    @NonNull
    public final TextView tvQpj;

    @NonNull
    public final TextView tvQrSh;

    @NonNull
    public final TextView tvSqSh;

    @NonNull
    public final TextView tvSqTk;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTkXq;

    @NonNull
    public final TextView tvXgDz;

    @NonNull
    public final TextView tvZlYd;

    /**
     * Plain View type, so v_line may be any view class.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind after all eighteen views were found.
     */
    private ItemMallOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivQxDd,
            @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlNr,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvGoodsList,
            @NonNull TextView tvCkWl, @NonNull TextView tvHj, @NonNull TextView tvLjZf,
            @NonNull TextView tvOrderBh, @NonNull TextView tvQpj, @NonNull TextView tvQrSh,
            @NonNull TextView tvSqSh, @NonNull TextView tvSqTk, @NonNull TextView tvState,
            @NonNull TextView tvTkXq, @NonNull TextView tvXgDz, @NonNull TextView tvZlYd,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivQxDd = ivQxDd;
        this.rlCenter = rlCenter;
        this.rlNr = rlNr;
        this.rlTitle = rlTitle;
        this.rvGoodsList = rvGoodsList;
        this.tvCkWl = tvCkWl;
        this.tvHj = tvHj;
        this.tvLjZf = tvLjZf;
        this.tvOrderBh = tvOrderBh;
        this.tvQpj = tvQpj;
        this.tvQrSh = tvQrSh;
        this.tvSqSh = tvSqSh;
        this.tvSqTk = tvSqTk;
        this.tvState = tvState;
        this.tvTkXq = tvTkXq;
        this.tvXgDz = tvXgDz;
        this.tvZlYd = tvZlYd;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_mall_order_list, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallOrderListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // id is assigned before every lookup, so after a break it names the view that failed. For
        // example, if tv_sq_tk is missing, the twelve lookups before it succeed, id becomes
        // R.id.tv_sq_tk, and that name goes into the exception.
        missingId: {
            id = R.id.iv_qx_dd;
            TextView ivQxDd = rootView.findViewById(id);
            if (ivQxDd == null) {
                break missingId;
            }

            // This ID is spelled rlCenter, without underscores, and must match the layout exactly.
            id = R.id.rlCenter;
            RelativeLayout rlCenter = rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_nr;
            RelativeLayout rlNr = rootView.findViewById(id);
            if (rlNr == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            // The element must be a RecyclerView, or the assignment throws ClassCastException
            // rather than taking the missing-view path.
            id = R.id.rv_goods_list;
            RecyclerView rvGoodsList = rootView.findViewById(id);
            if (rvGoodsList == null) {
                break missingId;
            }

            id = R.id.tv_ck_wl;
            TextView tvCkWl = rootView.findViewById(id);
            if (tvCkWl == null) {
                break missingId;
            }

            id = R.id.tv_hj;
            TextView tvHj = rootView.findViewById(id);
            if (tvHj == null) {
                break missingId;
            }

            id = R.id.tv_lj_zf;
            TextView tvLjZf = rootView.findViewById(id);
            if (tvLjZf == null) {
                break missingId;
            }

            id = R.id.tv_order_bh;
            TextView tvOrderBh = rootView.findViewById(id);
            if (tvOrderBh == null) {
                break missingId;
            }

            id = R.id.tv_qpj;
            TextView tvQpj = rootView.findViewById(id);
            if (tvQpj == null) {
                break missingId;
            }

            id = R.id.tv_qr_sh;
            TextView tvQrSh = rootView.findViewById(id);
            if (tvQrSh == null) {
                break missingId;
            }

            id = R.id.tv_sq_sh;
            TextView tvSqSh = rootView.findViewById(id);
            if (tvSqSh == null) {
                break missingId;
            }

            id = R.id.tv_sq_tk;
            TextView tvSqTk = rootView.findViewById(id);
            if (tvSqTk == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_tk_xq;
            TextView tvTkXq = rootView.findViewById(id);
            if (tvTkXq == null) {
                break missingId;
            }

            id = R.id.tv_xg_dz;
            TextView tvXgDz = rootView.findViewById(id);
            if (tvXgDz == null) {
                break missingId;
            }

            id = R.id.tv_zl_yd;
            TextView tvZlYd = rootView.findViewById(id);
            if (tvZlYd == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout.
            return new ItemMallOrderListBinding((LinearLayout) rootView, ivQxDd, rlCenter, rlNr,
                    rlTitle, rvGoodsList, tvCkWl, tvHj, tvLjZf, tvOrderBh, tvQpj, tvQrSh, tvSqSh,
                    tvSqTk, tvState, tvTkXq, tvXgDz, tvZlYd, vLine);
        }
        // Converts the ID captured before the failing lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps partly bound instances from ever reaching callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
