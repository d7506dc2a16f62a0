/*
 * Gives typed access to the item_request_refund layout: a root LinearLayout holding an ImageView
 * iv_check and the TextViews tv_price, tv_price_refund and tv_title. Callers inflate, either
 * standalone or under a parent, and bind then looks up the four children in a fixed order, so an
 * instance exists only when all four are present.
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

public final class ItemRequestRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRefund;

  @NonNull
  public final TextView tvTitle;

  private ItemRequestRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceRefund, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPrice = tvPrice;
    this.tvPriceRefund = tvPriceRefund;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, so the root's
    // own layout attributes are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_check, tv_price, tv_price_refund, tv_title; when more than one is absent,
    // only the first in that order is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_refund;
      TextView tvPriceRefund = rootView.findViewById(id);
      if (tvPriceRefund == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; bind on another root type throws
      // ClassCastException even after all four lookups succeed.
      return new ItemRequestRefundBinding((LinearLayout) rootView, ivCheck, tvPrice,
          tvPriceRefund, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
