/*
 * Holds the views of the adapter_coupon_confirm layout, eleven children under a RelativeLayout
 * root, as final fields. Control always passes through bind: the inflate overloads inflate the
 * layout and hand the root to it, and bind checks the eleven IDs one after another before calling
 * the private constructor. Because of that order, a returned binding has every field set, and a
 * layout lacking any of the IDs yields a NullPointerException naming the first one missing instead
 * of a partial binding.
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

public final class AdapterCouponConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llLeftTop;

  @NonNull
  public final RelativeLayout rlBg;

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
   * Private and free of checks; it only copies references, so the non-null guarantee of the fields
   * rests entirely on bind.
   */
  private AdapterCouponConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llLeftTop, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlXBg, @NonNull TextView tvContent, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceZw, @NonNull TextView tvQLx, @NonNull TextView tvSyGz,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llLeftTop = llLeftTop;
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
  public static AdapterCouponConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root; parent, if given, still
    // shapes the root's layout parameters, and the optional addView afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_coupon_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponConfirmBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup one exit: a null result breaks out to the error
    // path, and only a run where all eleven views are found reaches the return inside the block.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_left_top;
      LinearLayout llLeftTop = rootView.findViewById(id);
      if (llLeftTop == null) {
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

      id = R.id.rl_x_bg;
      RelativeLayout rlXBg = rootView.findViewById(id);
      if (rlXBg == null) {
        break missingId;
      }

      // Worked case: with iv_check through rl_x_bg present but tv_content absent, the break
      // happens here, id equals R.id.tv_content, and tv_coupon_price and the IDs after it are
      // never searched.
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

      // The root must be a RelativeLayout for this cast to succeed, since getRoot returns it with
      // that type.
      return new AdapterCouponConfirmBinding((RelativeLayout) rootView, ivCheck, llLeftTop, rlBg,
          rlPrice, rlXBg, tvContent, tvCouponPrice, tvCouponPriceZw, tvQLx, tvSyGz, tvTitle);
    }
    // getResourceName converts the stored numeric ID into its resource name, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
