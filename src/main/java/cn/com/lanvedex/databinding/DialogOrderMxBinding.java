/*
 * Binds the views of the dialog_order_mx layout to typed fields, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, casts it to its widget type and hands the results to
 * the private constructor. A binding is created only when every lookup succeeds; otherwise bind
 * throws before anything is built, so the public fields never hold null. The root passed to bind
 * must be a LinearLayout, because bind casts it to that type.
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

/**
 * Holds one final reference for each bound child plus the root. The references are set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was made
 * from.
 */
public final class DialogOrderMxBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lineXmBj;

  @NonNull
  public final LinearLayout llBasicsFee;

  @NonNull
  public final LinearLayout llDistancePrice;

  @NonNull
  public final LinearLayout llGratuity;

  @NonNull
  public final LinearLayout llInsurancePrice;

  @NonNull
  public final LinearLayout llTimePrice;

  @NonNull
  public final LinearLayout llWeightPrice;

  @NonNull
  public final LinearLayout llYjFy;

  @NonNull
  public final TextView tvBasicsFee;

  @NonNull
  public final TextView tvDistancePrice;

  @NonNull
  public final TextView tvGratuity;

  @NonNull
  public final TextView tvInsurancePrice;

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

  @NonNull
  public final TextView tvYjFy;

  /**
   * Kept as a plain View because bind looks it up without a cast, so any view type at that id is
   * accepted.
   */
  @NonNull
  public final View vvShu;

  /**
   * Private, so that instances come only from bind, which has already checked each argument for
   * null. The constructor itself only stores the arguments.
   */
  private DialogOrderMxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout lineXmBj, @NonNull LinearLayout llBasicsFee,
      @NonNull LinearLayout llDistancePrice, @NonNull LinearLayout llGratuity,
      @NonNull LinearLayout llInsurancePrice, @NonNull LinearLayout llTimePrice,
      @NonNull LinearLayout llWeightPrice, @NonNull LinearLayout llYjFy,
      @NonNull TextView tvBasicsFee, @NonNull TextView tvDistancePrice,
      @NonNull TextView tvGratuity, @NonNull TextView tvInsurancePrice,
      @NonNull TextView tvPricingRules, @NonNull TextView tvReadyDistance,
      @NonNull TextView tvReadyDistanceGl, @NonNull TextView tvReadyPrice,
      @NonNull TextView tvReadyPriceYuan, @NonNull TextView tvTimePrice,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvWeightPrice, @NonNull TextView tvYjFy,
      @NonNull View vvShu) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lineXmBj = lineXmBj;
    this.llBasicsFee = llBasicsFee;
    this.llDistancePrice = llDistancePrice;
    this.llGratuity = llGratuity;
    this.llInsurancePrice = llInsurancePrice;
    this.llTimePrice = llTimePrice;
    this.llWeightPrice = llWeightPrice;
    this.llYjFy = llYjFy;
    this.tvBasicsFee = tvBasicsFee;
    this.tvDistancePrice = tvDistancePrice;
    this.tvGratuity = tvGratuity;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvPricingRules = tvPricingRules;
    this.tvReadyDistance = tvReadyDistance;
    this.tvReadyDistanceGl = tvReadyDistanceGl;
    this.tvReadyPrice = tvReadyPrice;
    this.tvReadyPriceYuan = tvReadyPriceYuan;
    this.tvTimePrice = tvTimePrice;
    this.tvTitleLeft = tvTitleLeft;
    this.tvWeightPrice = tvWeightPrice;
    this.tvYjFy = tvYjFy;
    this.vvShu = vvShu;
  }

  /**
   * Returns the root stored at construction, which is the view to place in a dialog or container.
   * All the children held in the public fields sit inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root therefore gets no layout
   * params from a container, and the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogOrderMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, the view is already
   * added to parent before bind runs, so a failed lookup throws after that attachment.
   */
  @NonNull
  public static DialogOrderMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root. The false argument stops
    // the inflater from attaching, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_order_mx, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the layout's ids. The lookups run in field order and
   * stop at the first one that fails.
   */
  @NonNull
  public static DialogOrderMxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor call and lands on the error path, with id
    // still holding the resource id of the lookup that failed.
    missingId: {
      id = R.id.iv_cancel;
      // The cast assumes the view at that id is an ImageView. A view of another type throws
      // ClassCastException here instead of reaching the null check.
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line_xm_bj;
      LinearLayout lineXmBj = (LinearLayout) rootView.findViewById(id);
      if (lineXmBj == null) {
        break missingId;
      }

      id = R.id.ll_basics_fee;
      LinearLayout llBasicsFee = (LinearLayout) rootView.findViewById(id);
      if (llBasicsFee == null) {
        break missingId;
      }

      id = R.id.ll_distance_price;
      LinearLayout llDistancePrice = (LinearLayout) rootView.findViewById(id);
      if (llDistancePrice == null) {
        break missingId;
      }

      // For example, if the tree has no view with id ll_gratuity, this check breaks out and the
      // later lookups never run. The exception then names ll_gratuity even if views further down
      // are missing too.
      id = R.id.ll_gratuity;
      LinearLayout llGratuity = (LinearLayout) rootView.findViewById(id);
      if (llGratuity == null) {
        break missingId;
      }

      id = R.id.ll_insurance_price;
      LinearLayout llInsurancePrice = (LinearLayout) rootView.findViewById(id);
      if (llInsurancePrice == null) {
        break missingId;
      }

      id = R.id.ll_time_price;
      LinearLayout llTimePrice = (LinearLayout) rootView.findViewById(id);
      if (llTimePrice == null) {
        break missingId;
      }

      id = R.id.ll_weight_price;
      LinearLayout llWeightPrice = (LinearLayout) rootView.findViewById(id);
      if (llWeightPrice == null) {
        break missingId;
      }

      id = R.id.ll_yj_fy;
      LinearLayout llYjFy = (LinearLayout) rootView.findViewById(id);
      if (llYjFy == null) {
        break missingId;
      }

      id = R.id.tv_basics_fee;
      TextView tvBasicsFee = (TextView) rootView.findViewById(id);
      if (tvBasicsFee == null) {
        break missingId;
      }

      id = R.id.tv_distance_price;
      TextView tvDistancePrice = (TextView) rootView.findViewById(id);
      if (tvDistancePrice == null) {
        break missingId;
      }

      id = R.id.tv_gratuity;
      TextView tvGratuity = (TextView) rootView.findViewById(id);
      if (tvGratuity == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      TextView tvInsurancePrice = (TextView) rootView.findViewById(id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_pricing_rules;
      TextView tvPricingRules = (TextView) rootView.findViewById(id);
      if (tvPricingRules == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance;
      TextView tvReadyDistance = (TextView) rootView.findViewById(id);
      if (tvReadyDistance == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance_gl;
      TextView tvReadyDistanceGl = (TextView) rootView.findViewById(id);
      if (tvReadyDistanceGl == null) {
        break missingId;
      }

      id = R.id.tv_ready_price;
      TextView tvReadyPrice = (TextView) rootView.findViewById(id);
      if (tvReadyPrice == null) {
        break missingId;
      }

      id = R.id.tv_ready_price_yuan;
      TextView tvReadyPriceYuan = (TextView) rootView.findViewById(id);
      if (tvReadyPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      TextView tvTimePrice = (TextView) rootView.findViewById(id);
      if (tvTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = (TextView) rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_price;
      TextView tvWeightPrice = (TextView) rootView.findViewById(id);
      if (tvWeightPrice == null) {
        break missingId;
      }

      id = R.id.tv_yj_fy;
      TextView tvYjFy = (TextView) rootView.findViewById(id);
      if (tvYjFy == null) {
        break missingId;
      }

      id = R.id.vv_shu;
      // No cast here, so any View subclass with this id satisfies the lookup.
      View vvShu = rootView.findViewById(id);
      if (vvShu == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogOrderMxBinding((LinearLayout) rootView, ivCancel, lineXmBj, llBasicsFee,
          llDistancePrice, llGratuity, llInsurancePrice, llTimePrice, llWeightPrice, llYjFy,
          tvBasicsFee, tvDistancePrice, tvGratuity, tvInsurancePrice, tvPricingRules,
          tvReadyDistance, tvReadyDistanceGl, tvReadyPrice, tvReadyPriceYuan, tvTimePrice,
          tvTitleLeft, tvWeightPrice, tvYjFy, vvShu);
    }
    // getResourceName turns the numeric id into its full resource name. The message then shows a
    // name ending in id/tv_yj_fy, for example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and this path never returns a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
