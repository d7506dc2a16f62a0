/*
 * Gives typed access to the ten child views of an item_coupon layout and to its LinearLayout root.
 * Inflating goes through the three-argument inflate, which creates the tree, optionally attaches
 * it to a parent and then delegates to bind. bind performs every lookup, and it either returns a
 * fully populated instance or throws a NullPointerException naming the missing id. No state is
 * shared between instances, and each one only mirrors the views of the tree it was bound to.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponType;

  @NonNull
  public final LinearLayout llLeftTop;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RelativeLayout rlBg;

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

  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponType,
      @NonNull LinearLayout llLeftTop, @NonNull LinearLayout llRule, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvContent,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceZw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponType = ivCouponType;
    this.llLeftTop = llLeftTop;
    this.llRule = llRule;
    this.rlBg = rlBg;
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params suited to
    // that parent. The attaching, when requested, happens only through addView below.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so that the code after the labelled block can report
    // which one failed.
    int id;
    missingId: {
      // The ten lookups are checked in this order, and the first null breaks out. A tree lacking
      // both ll_rule and tv_title is reported as missing ll_rule only.
      id = R.id.iv_coupon_type;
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
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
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

      // Only reached after all ten views were found. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemCouponBinding((LinearLayout) rootView, ivCouponType, llLeftTop, llRule, rlBg,
          rlPrice, tvContent, tvCouponDiscount, tvCouponPrice, tvCouponPriceZw, tvTitle);
    }
    // Resolves the failing numeric id to its resource name, which is then appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
