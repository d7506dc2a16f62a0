/*
 * Binds the thirteen child views of the adapter_goods_coupon layout, which has a RelativeLayout
 * root, to final public fields. Both inflate overloads inflate that layout and return the result
 * of bind, and bind is the sole caller of the private constructor. bind searches for the IDs in a
 * fixed order and builds the binding only when none is missing, so callers never see a null field;
 * when one is missing it throws a NullPointerException whose message carries that view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class AdapterGoodsCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeftTop;

  @NonNull
  public final LinearLayout llRule;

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
  public final TextView tvLq;

  @NonNull
  public final TextView tvQLx;

  @NonNull
  public final TextView tvSyGz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYl;

  /**
   * Assigns the references passed in without checking them; only bind calls this, after it has
   * confirmed all thirteen lookups returned views.
   */
  private AdapterGoodsCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeftTop, @NonNull LinearLayout llRule, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlXBg, @NonNull TextView tvContent,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponPriceZw, @NonNull TextView tvLq,
      @NonNull TextView tvQLx, @NonNull TextView tvSyGz, @NonNull TextView tvTitle,
      @NonNull TextView tvYl) {
    this.rootView = rootView;
    this.llLeftTop = llLeftTop;
    this.llRule = llRule;
    this.rlBg = rlBg;
    this.rlPrice = rlPrice;
    this.rlXBg = rlXBg;
    this.tvContent = tvContent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceZw = tvCouponPriceZw;
    this.tvLq = tvLq;
    this.tvQLx = tvQLx;
    this.tvSyGz = tvSyGz;
    this.tvTitle = tvTitle;
    this.tvYl = tvYl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root stays detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static AdapterGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added
    // afterwards with addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_goods_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCouponBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is assigned before each findViewById, a
    // break leaves it naming the view that returned null.
    int id;
    // Every null check breaks to the error path after this block, so only a run that finds all
    // thirteen views reaches the constructor call.
    missingId: {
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

      // Worked case: if the first eight views exist but tv_lq does not, the break leaves id as
      // R.id.tv_lq, tv_q_lx through tv_yl are never looked up, and the message names tv_lq.
      id = R.id.tv_lq;
      TextView tvLq = rootView.findViewById(id);
      if (tvLq == null) {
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

      id = R.id.tv_yl;
      TextView tvYl = rootView.findViewById(id);
      if (tvYl == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, matching the type getRoot returns; any
      // other root type throws ClassCastException here even when all thirteen IDs were found.
      return new AdapterGoodsCouponBinding((RelativeLayout) rootView, llLeftTop, llRule, rlBg,
          rlPrice, rlXBg, tvContent, tvCouponPrice, tvCouponPriceZw, tvLq, tvQLx, tvSyGz, tvTitle,
          tvYl);
    }
    // Runs only after a break; the numeric ID is turned into its full resource name so the error
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
