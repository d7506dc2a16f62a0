/*
 * Gives typed access to the views of the activity_errand_order_details layout. Callers get an
 * instance from inflate, which inflates the layout and hands the tree to bind, or call bind
 * directly on a tree that is already inflated. bind looks up each required child by id from the
 * root and passes all of them to the private constructor. If any lookup returns null, bind stops
 * and throws instead of returning. The object keeps no state beyond these final view references,
 * which are set once and never reassigned.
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

import com.hjq.bar.TitleBar;

/**
 * Each public field holds the view found under the matching id in bind, typed as that view's
 * class, so callers need no casts or lookups of their own.
 */
public final class ActivityErrandOrderDetailsBinding implements ViewBinding {
    /**
     * Layout root, typed as LinearLayout because bind casts the tree's root to that class; kept
     * private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivTakeLeft;
    @NonNull
    public final ImageView ivTakeRight;
    @NonNull
    public final LinearLayout lineBmState;
    @NonNull
    public final LinearLayout lineDdPay;
    @NonNull
    public final LinearLayout lineTb;
    @NonNull
    public final LinearLayout lineWpBm;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBwmType;
    @NonNull
    public final TextView tvDdHm;
    @NonNull
    public final TextView tvDdYqx;
    @NonNull
    public final TextView tvGmXq;
    @NonNull
    public final TextView tvJsAddress;
    @NonNull
    public final TextView tvKsAddress;
    @NonNull
    public final TextView tvLjZf;
    @NonNull
    public final TextView tvLxDh;
    @NonNull
    public final TextView tvOrderMx;
    @NonNull
    public final TextView tvQxDd;
    @NonNull
    public final TextView tvSfJe;
    @NonNull
    public final TextView tvShDz;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSySj;
    @NonNull
    public final TextView tvWp;
    @NonNull
    public final TextView tvXdSj;
    @NonNull
    public final TextView tvYgFy;
    @NonNull
    public final TextView tvYjSd;
    @NonNull
    public final TextView tvZfFs;
    @NonNull
    public final TextView tvZlYd;

    /**
     * Private, so the only way to build an instance is through bind, which passes non-null views
     * only. The parameter order must match the argument order at the end of bind. Adding a view
     * means adding a field, a parameter, an assignment and a lookup in bind together.
     */
    private ActivityErrandOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTakeLeft, @NonNull ImageView ivTakeRight, @NonNull LinearLayout lineBmState, @NonNull LinearLayout lineDdPay, @NonNull LinearLayout lineTb, @NonNull LinearLayout lineWpBm, @NonNull TitleBar titleBar, @NonNull TextView tvBwmType, @NonNull TextView tvDdHm, @NonNull TextView tvDdYqx, @NonNull TextView tvGmXq, @NonNull TextView tvJsAddress, @NonNull TextView tvKsAddress, @NonNull TextView tvLjZf, @NonNull TextView tvLxDh, @NonNull TextView tvOrderMx, @NonNull TextView tvQxDd, @NonNull TextView tvSfJe, @NonNull TextView tvShDz, @NonNull TextView tvState, @NonNull TextView tvSySj, @NonNull TextView tvWp, @NonNull TextView tvXdSj, @NonNull TextView tvYgFy, @NonNull TextView tvYjSd, @NonNull TextView tvZfFs, @NonNull TextView tvZlYd) {
        this.rootView = rootView;
        this.ivTakeLeft = ivTakeLeft;
        this.ivTakeRight = ivTakeRight;
        this.lineBmState = lineBmState;
        this.lineDdPay = lineDdPay;
        this.lineTb = lineTb;
        this.lineWpBm = lineWpBm;
        this.titleBar = titleBar;
        this.tvBwmType = tvBwmType;
        this.tvDdHm = tvDdHm;
        this.tvDdYqx = tvDdYqx;
        this.tvGmXq = tvGmXq;
        this.tvJsAddress = tvJsAddress;
        this.tvKsAddress = tvKsAddress;
        this.tvLjZf = tvLjZf;
        this.tvLxDh = tvLxDh;
        this.tvOrderMx = tvOrderMx;
        this.tvQxDd = tvQxDd;
        this.tvSfJe = tvSfJe;
        this.tvShDz = tvShDz;
        this.tvState = tvState;
        this.tvSySj = tvSySj;
        this.tvWp = tvWp;
        this.tvXdSj = tvXdSj;
        this.tvYgFy = tvYgFy;
        this.tvYjSd = tvYjSd;
        this.tvZfFs = tvZfFs;
        this.tvZlYd = tvZlYd;
    }

    /**
     * Implements ViewBinding with a narrower return type, so callers get the LinearLayout root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so the returned tree
     * stands alone and has no parent to take layout parameters from.
     */
    @NonNull
    public static ActivityErrandOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrandOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater.inflate returns the parent, not the
        // layout root, when it attaches, and bind needs the layout root. The parent is still
        // passed so the root's layout parameters are generated for it.
        View root = inflater.inflate(R.layout.activity_errand_order_details, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before the lookups. If bind then throws, the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout. findViewById searches rootView and all of its
     * descendants, so each view may sit at any depth. For example, if tv_dd_hm is absent, id still
     * holds R.id.tv_dd_hm when the break fires. The lookups after it are skipped, and the error
     * names that one id.
     */
    @NonNull
    public static ActivityErrandOrderDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The block can be left in only two ways: the return at its end, or a break. So the code
        // after the block runs only when some lookup returned null.
        missingId: {
            // Lookups run in this fixed order. When several views are missing, only the first one
            // in this order is reported.
            id = R.id.iv_take_left;
            // findViewById is generic, so the declared type of the local variable decides the
            // cast. A view of a different class under this id throws ClassCastException here, not
            // a null break.
            ImageView ivTakeLeft = rootView.findViewById(id);
            if (ivTakeLeft == null) {
                break missingId;
            }

            id = R.id.iv_take_right;
            ImageView ivTakeRight = rootView.findViewById(id);
            if (ivTakeRight == null) {
                break missingId;
            }

            id = R.id.line_bm_state;
            LinearLayout lineBmState = rootView.findViewById(id);
            if (lineBmState == null) {
                break missingId;
            }

            id = R.id.line_dd_pay;
            LinearLayout lineDdPay = rootView.findViewById(id);
            if (lineDdPay == null) {
                break missingId;
            }

            id = R.id.line_tb;
            LinearLayout lineTb = rootView.findViewById(id);
            if (lineTb == null) {
                break missingId;
            }

            id = R.id.line_wp_bm;
            LinearLayout lineWpBm = rootView.findViewById(id);
            if (lineWpBm == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bwm_type;
            TextView tvBwmType = rootView.findViewById(id);
            if (tvBwmType == null) {
                break missingId;
            }

            id = R.id.tv_dd_hm;
            TextView tvDdHm = rootView.findViewById(id);
            if (tvDdHm == null) {
                break missingId;
            }

            id = R.id.tv_dd_yqx;
            TextView tvDdYqx = rootView.findViewById(id);
            if (tvDdYqx == null) {
                break missingId;
            }

            id = R.id.tv_gm_xq;
            TextView tvGmXq = rootView.findViewById(id);
            if (tvGmXq == null) {
                break missingId;
            }

            id = R.id.tv_js_address;
            TextView tvJsAddress = rootView.findViewById(id);
            if (tvJsAddress == null) {
                break missingId;
            }

            id = R.id.tv_ks_address;
            TextView tvKsAddress = rootView.findViewById(id);
            if (tvKsAddress == null) {
                break missingId;
            }

            id = R.id.tv_lj_zf;
            TextView tvLjZf = rootView.findViewById(id);
            if (tvLjZf == null) {
                break missingId;
            }

            id = R.id.tv_lx_dh;
            TextView tvLxDh = rootView.findViewById(id);
            if (tvLxDh == null) {
                break missingId;
            }

            id = R.id.tv_order_mx;
            TextView tvOrderMx = rootView.findViewById(id);
            if (tvOrderMx == null) {
                break missingId;
            }

            id = R.id.tv_qx_dd;
            TextView tvQxDd = rootView.findViewById(id);
            if (tvQxDd == null) {
                break missingId;
            }

            id = R.id.tv_sf_je;
            TextView tvSfJe = rootView.findViewById(id);
            if (tvSfJe == null) {
                break missingId;
            }

            id = R.id.tv_sh_dz;
            TextView tvShDz = rootView.findViewById(id);
            if (tvShDz == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_sy_sj;
            TextView tvSySj = rootView.findViewById(id);
            if (tvSySj == null) {
                break missingId;
            }

            id = R.id.tv_wp;
            TextView tvWp = rootView.findViewById(id);
            if (tvWp == null) {
                break missingId;
            }

            id = R.id.tv_xd_sj;
            TextView tvXdSj = rootView.findViewById(id);
            if (tvXdSj == null) {
                break missingId;
            }

            id = R.id.tv_yg_fy;
            TextView tvYgFy = rootView.findViewById(id);
            if (tvYgFy == null) {
                break missingId;
            }

            id = R.id.tv_yj_sd;
            TextView tvYjSd = rootView.findViewById(id);
            if (tvYjSd == null) {
                break missingId;
            }

            id = R.id.tv_zf_fs;
            TextView tvZfFs = rootView.findViewById(id);
            if (tvZfFs == null) {
                break missingId;
            }

            id = R.id.tv_zl_yd;
            TextView tvZlYd = rootView.findViewById(id);
            if (tvZlYd == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // type throws ClassCastException here, even though every child lookup succeeded.
            return new ActivityErrandOrderDetailsBinding((LinearLayout) rootView, ivTakeLeft,
                    ivTakeRight, lineBmState, lineDdPay, lineTb, lineWpBm, titleBar, tvBwmType,
                    tvDdHm, tvDdYqx, tvGmXq, tvJsAddress, tvKsAddress, tvLjZf, tvLxDh, tvOrderMx,
                    tvQxDd, tvSfJe, tvShDz, tvState, tvSySj, tvWp, tvXdSj, tvYgFy, tvYjSd, tvZfFs,
                    tvZlYd);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message
        // names the missing view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull return contract. Callers
        // see the failure at bind time rather than later, when they touch a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
