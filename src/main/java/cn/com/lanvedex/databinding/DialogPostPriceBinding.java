/*
 * Binds the dialog_post_price layout, whose root is a RelativeLayout, to typed fields for its
 * image views, containers, coupon list and text views. inflate creates the view tree and hands it
 * to bind. bind looks each child up by id in field order. It stops at the first absent child and
 * throws a NullPointerException with that id's resource name; otherwise it passes every view to
 * the private constructor. getRoot returns the RelativeLayout so it can be placed in a dialog or
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * The root and the getRoot result are typed as RelativeLayout, matching the cast that bind applies
 * to the view it is given.
 */
public final class DialogPostPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivToPay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The coupon list view. No adapter or layout manager is set in this class, so whoever uses the
   * binding must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private DialogPostPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivToPay, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPriceDetail, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvPreferential, @NonNull TextView tvTicketPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivToPay = ivToPay;
    this.llContent = llContent;
    this.llPriceDetail = llPriceDetail;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rvCoupon = rvCoupon;
    this.tvPreferential = tvPreferential;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the RelativeLayout root; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_post_price, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches only this root's subtree. The same id name used in another inflated
      // layout therefore does not interfere with this lookup.
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_to_pay;
      ImageView ivToPay = (ImageView) rootView.findViewById(id);
      if (ivToPay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = (LinearLayout) rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // For example, a tree with everything up to rl_title but no rv_coupon breaks out here. The
      // message names rv_coupon, while tv_preferential, tv_ticket_price and tv_title stay
      // unchecked.
      id = R.id.rv_coupon;
      RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = (TextView) rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = (TextView) rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new DialogPostPriceBinding((RelativeLayout) rootView, ivCancel, ivToPay, llContent,
          llPriceDetail, rlBottom, rlTitle, rvCoupon, tvPreferential, tvTicketPrice, tvTitle);
    }
    // Converts the failing numeric id into its full resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
