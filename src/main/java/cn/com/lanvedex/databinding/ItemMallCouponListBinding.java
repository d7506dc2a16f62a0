/*
 * Holds typed references to the views of the item_mall_coupon_list layout, whose root is a
 * RelativeLayout, so callers can reach a coupon row's image, containers and text views without
 * repeated lookups. Both inflate overloads build the view hierarchy and hand its root to bind.
 * bind finds each of the twelve required child views by ID and passes them, with the root, to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. Every field
 * is final and set once, and bind creates an instance only after every lookup returned non-null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemMallCouponListBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a RelativeLayout rather than a
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCouponType;

    @NonNull
    public final LinearLayout llLeftTop;

    @NonNull
    public final LinearLayout llRule;

    /**
     * Typed as LinearLayout despite its prefix; if the layout's rl_bg element were another class,
     * the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rlBg;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlXBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponPriceZw;

    @NonNull
    public final TextView tvQLx;

    @NonNull
    public final TextView tvSyGz;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ItemMallCouponListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCouponType, @NonNull LinearLayout llLeftTop,
            @NonNull LinearLayout llRule, @NonNull LinearLayout rlBg, @NonNull RelativeLayout rlPrice,
            @NonNull RelativeLayout rlXBg, @NonNull TextView tvContent,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceZw,
            @NonNull TextView tvQLx, @NonNull TextView tvSyGz, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCouponType = ivCouponType;
        this.llLeftTop = llLeftTop;
        this.llRule = llRule;
        this.rlBg = rlBg;
        this.rlPrice = rlPrice;
        this.rlXBg = rlXBg;
        this.tvContent = tvContent;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponPriceZw = tvCouponPriceZw;
        this.tvQLx = tvQLx;
        this.tvSyGz = tvSyGz;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, passing parent only so the inflater can give the root layout
        // params suited to it; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_mall_coupon_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a non-null parent is required in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallCouponListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // The labeled block is left at the first null lookup, and because id is set before each
        // findViewById it still names the failing view on the error path. For example, if ll_rule
        // is absent, iv_coupon_type and ll_left_top are found, id becomes R.id.ll_rule, the lookup
        // returns null, and the break leaves id at R.id.ll_rule.
        missingId: {
            id = R.id.iv_coupon_type;
            // findViewById searches rootView and all of its descendants, so the view may be nested
            // at any depth.
            ImageView ivCouponType = rootView.findViewById(id);
            if (ivCouponType == null) {
                break missingId;
            }

            id = R.id.ll_left_top;
            LinearLayout llLeftTop = rootView.findViewById(id);
            if (llLeftTop == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = rootView.findViewById(id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            LinearLayout rlBg = rootView.findViewById(id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.rl_price;
            RelativeLayout rlPrice = rootView.findViewById(id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rl_x_bg;
            RelativeLayout rlXBg = rootView.findViewById(id);
            if (rlXBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price_zw;
            TextView tvCouponPriceZw = rootView.findViewById(id);
            if (tvCouponPriceZw == null) {
                break missingId;
            }

            id = R.id.tv_q_lx;
            TextView tvQLx = rootView.findViewById(id);
            if (tvQLx == null) {
                break missingId;
            }

            id = R.id.tv_sy_gz;
            TextView tvSyGz = rootView.findViewById(id);
            if (tvSyGz == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here, after all child lookups succeeded.
            return new ItemMallCouponListBinding((RelativeLayout) rootView, ivCouponType,
                    llLeftTop, llRule, rlBg, rlPrice, rlXBg, tvContent, tvCouponPrice,
                    tvCouponPriceZw, tvQLx, tvSyGz, tvTitle);
        }
        // Turns the numeric ID into its full resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
