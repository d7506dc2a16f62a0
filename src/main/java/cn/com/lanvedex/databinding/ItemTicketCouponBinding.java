/*
 * Inflates R.layout.item_ticket_coupon and binds seven child views, an ImageView, a RelativeLayout
 * and five TextViews, to its LinearLayout root. inflate always calls bind on the new root. bind
 * looks the views up in a fixed order, hands them to the private constructor and throws on the
 * first absent id. The result is a holder with final fields that let callers fill the item without
 * further lookups.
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

public final class ItemTicketCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view given to bind, cast once there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceZw;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters sit next to each other, so the argument order in bind is all that
   * keeps each field on the right view.
   */
  private ItemTicketCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvContent,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceZw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.rlPrice = rlPrice;
    this.tvContent = tvContent;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceZw = tvCouponPriceZw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the coupon root itself; adding it to parent is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a LinearLayout whose tree contains
   * all seven ids.
   */
  @NonNull
  public static ItemTicketCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a tree with iv_coupon, rl_price and tv_content but no tv_coupon_discount stops at
    // the fourth lookup, leaves id at R.id.tv_coupon_discount and skips the remaining three.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = rootView.findViewById(id);
      if (tvCouponDiscount == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new ItemTicketCouponBinding((LinearLayout) rootView, ivCoupon, rlPrice, tvContent,
          tvCouponDiscount, tvCouponPrice, tvCouponPriceZw, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception reads like
    // "cn.com.lanvedex:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
