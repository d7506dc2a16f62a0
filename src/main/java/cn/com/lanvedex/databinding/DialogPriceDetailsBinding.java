/*
 * Binds the views of the dialog_price_details layout to typed public fields, so callers reach the
 * price rows, labels and buttons without doing their own lookups. Both inflate overloads end in
 * bind. bind finds each of the 24 required child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Only bind calls the
 * private constructor, so every instance holds non-null references from one inflated tree. getRoot
 * hands back that tree's top-level LinearLayout for the caller to display.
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

public final class DialogPriceDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the view it is given rather than looking it up, so
     * the layout's root element must be a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * The seven ll fields are the LinearLayouts found by the matching ll_ ids. Each pairs by name
     * with a tv field of the same suffix, such as llGratuity and tvGratuity, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final LinearLayout llBasicsFee;

    @NonNull
    public final LinearLayout llDistancePrice;

    @NonNull
    public final LinearLayout llGratuity;

    @NonNull
    public final LinearLayout llInsurancePrice;

    @NonNull
    public final LinearLayout llPremiumPrice;

    @NonNull
    public final LinearLayout llTimePrice;

    @NonNull
    public final LinearLayout llWeightPrice;

    /**
     * Found by rl_bottom and assigned as a RelativeLayout, so a view of an unrelated type under
     * that id fails the implicit cast in bind.
     */
    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvBasicsFee;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDistancePrice;

    @NonNull
    public final TextView tvGratuity;

    @NonNull
    public final TextView tvInsurancePrice;

    @NonNull
    public final TextView tvPremiumPrice;

    @NonNull
    public final TextView tvPricingRules;

    @NonNull
    public final TextView tvReadyDistance;

    @NonNull
    public final TextView tvReadyDistanceGl;

    @NonNull
    public final TextView tvReadyPrice;

    @NonNull
    public final TextView tvReadyPriceYuan;

    @NonNull
    public final TextView tvTimePrice;

    @NonNull
    public final TextView tvTitleLeft;

    @NonNull
    public final TextView tvWeightPrice;

    /**
     * Typed as a plain View because bind only needs something to exist under vv_shu and assumes no
     * widget methods.
     */
    @NonNull
    public final View vvShu;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null.
     * The order must match the call in bind: many neighbouring parameters share a type, so a swap
     * would still compile.
     */
    private DialogPriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull LinearLayout llBasicsFee, @NonNull LinearLayout llDistancePrice,
            @NonNull LinearLayout llGratuity, @NonNull LinearLayout llInsurancePrice,
            @NonNull LinearLayout llPremiumPrice, @NonNull LinearLayout llTimePrice,
            @NonNull LinearLayout llWeightPrice, @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvBasicsFee, @NonNull TextView tvConfirm, @NonNull TextView tvDistancePrice,
            @NonNull TextView tvGratuity, @NonNull TextView tvInsurancePrice, @NonNull TextView tvPremiumPrice,
            @NonNull TextView tvPricingRules, @NonNull TextView tvReadyDistance,
            @NonNull TextView tvReadyDistanceGl, @NonNull TextView tvReadyPrice,
            @NonNull TextView tvReadyPriceYuan, @NonNull TextView tvTimePrice,
            @NonNull TextView tvTitleLeft, @NonNull TextView tvWeightPrice, @NonNull View vvShu) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.llBasicsFee = llBasicsFee;
        this.llDistancePrice = llDistancePrice;
        this.llGratuity = llGratuity;
        this.llInsurancePrice = llInsurancePrice;
        this.llPremiumPrice = llPremiumPrice;
        this.llTimePrice = llTimePrice;
        this.llWeightPrice = llWeightPrice;
        this.rlBottom = rlBottom;
        this.tvBasicsFee = tvBasicsFee;
        this.tvConfirm = tvConfirm;
        this.tvDistancePrice = tvDistancePrice;
        this.tvGratuity = tvGratuity;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvPremiumPrice = tvPremiumPrice;
        this.tvPricingRules = tvPricingRules;
        this.tvReadyDistance = tvReadyDistance;
        this.tvReadyDistanceGl = tvReadyDistanceGl;
        this.tvReadyPrice = tvReadyPrice;
        this.tvReadyPriceYuan = tvReadyPriceYuan;
        this.tvTimePrice = tvTimePrice;
        this.tvTitleLeft = tvTitleLeft;
        this.tvWeightPrice = tvWeightPrice;
        this.vvShu = vvShu;
    }

    /**
     * Returns the same view that was passed to bind, already narrowed to LinearLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is attached
     * nowhere; the caller must add it or show it itself.
     */
    @NonNull
    public static DialogPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the add is done on parent
     * directly.
     */
    @NonNull
    public static DialogPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds afterwards, so the view returned here is the layout's
        // own top view and not parent, and bind can cast it to LinearLayout. Passing parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.dialog_price_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById matches rootView itself as well as its descendants. The instance keeps
     * references only, so views added or replaced later are not reflected in its fields.
     */
    @NonNull
    public static DialogPriceDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // A labeled block lets any failed lookup jump straight to the error path with id still set
        // to the absent view. Success returns from inside the block, so the code after it runs
        // only on failure.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ll_basics_fee;
            LinearLayout llBasicsFee = rootView.findViewById(id);
            if (llBasicsFee == null) {
                break missingId;
            }

            id = R.id.ll_distance_price;
            LinearLayout llDistancePrice = rootView.findViewById(id);
            if (llDistancePrice == null) {
                break missingId;
            }

            id = R.id.ll_gratuity;
            LinearLayout llGratuity = rootView.findViewById(id);
            if (llGratuity == null) {
                break missingId;
            }

            id = R.id.ll_insurance_price;
            LinearLayout llInsurancePrice = rootView.findViewById(id);
            if (llInsurancePrice == null) {
                break missingId;
            }

            id = R.id.ll_premium_price;
            LinearLayout llPremiumPrice = rootView.findViewById(id);
            if (llPremiumPrice == null) {
                break missingId;
            }

            id = R.id.ll_time_price;
            LinearLayout llTimePrice = rootView.findViewById(id);
            if (llTimePrice == null) {
                break missingId;
            }

            id = R.id.ll_weight_price;
            LinearLayout llWeightPrice = rootView.findViewById(id);
            if (llWeightPrice == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_basics_fee;
            TextView tvBasicsFee = rootView.findViewById(id);
            if (tvBasicsFee == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_distance_price;
            TextView tvDistancePrice = rootView.findViewById(id);
            if (tvDistancePrice == null) {
                break missingId;
            }

            id = R.id.tv_gratuity;
            TextView tvGratuity = rootView.findViewById(id);
            if (tvGratuity == null) {
                break missingId;
            }

            id = R.id.tv_insurance_price;
            TextView tvInsurancePrice = rootView.findViewById(id);
            if (tvInsurancePrice == null) {
                break missingId;
            }

            id = R.id.tv_premium_price;
            TextView tvPremiumPrice = rootView.findViewById(id);
            if (tvPremiumPrice == null) {
                break missingId;
            }

            id = R.id.tv_pricing_rules;
            TextView tvPricingRules = rootView.findViewById(id);
            if (tvPricingRules == null) {
                break missingId;
            }

            id = R.id.tv_ready_distance;
            TextView tvReadyDistance = rootView.findViewById(id);
            if (tvReadyDistance == null) {
                break missingId;
            }

            id = R.id.tv_ready_distance_gl;
            TextView tvReadyDistanceGl = rootView.findViewById(id);
            if (tvReadyDistanceGl == null) {
                break missingId;
            }

            id = R.id.tv_ready_price;
            TextView tvReadyPrice = rootView.findViewById(id);
            if (tvReadyPrice == null) {
                break missingId;
            }

            id = R.id.tv_ready_price_yuan;
            TextView tvReadyPriceYuan = rootView.findViewById(id);
            if (tvReadyPriceYuan == null) {
                break missingId;
            }

            id = R.id.tv_time_price;
            TextView tvTimePrice = rootView.findViewById(id);
            if (tvTimePrice == null) {
                break missingId;
            }

            id = R.id.tv_title_left;
            TextView tvTitleLeft = rootView.findViewById(id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_weight_price;
            TextView tvWeightPrice = rootView.findViewById(id);
            if (tvWeightPrice == null) {
                break missingId;
            }

            id = R.id.vv_shu;
            View vvShu = rootView.findViewById(id);
            if (vvShu == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found a view; the cast of rootView itself happens
            // here.
            return new DialogPriceDetailsBinding((LinearLayout) rootView, ivCancel, llBasicsFee,
                    llDistancePrice, llGratuity, llInsurancePrice, llPremiumPrice, llTimePrice,
                    llWeightPrice, rlBottom, tvBasicsFee, tvConfirm, tvDistancePrice, tvGratuity,
                    tvInsurancePrice, tvPremiumPrice, tvPricingRules, tvReadyDistance,
                    tvReadyDistanceGl, tvReadyPrice, tvReadyPriceYuan, tvTimePrice, tvTitleLeft,
                    tvWeightPrice, vvShu);
        }
        // Worked case: if ll_gratuity is missing, the first four lookups succeed and id is left at
        // R.id.ll_gratuity. The message then reads "Missing required view with ID: " followed by a
        // name of the form package:id/ll_gratuity. Only the first missing view is reported, even
        // when later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
