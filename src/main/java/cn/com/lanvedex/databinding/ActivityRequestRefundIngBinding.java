/*
 * Gives typed access to the views of the activity_request_refund_ing layout: three ImageViews, a
 * TitleBar and nine TextViews under a RelativeLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only when all thirteen are present; otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityRequestRefundIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field holds the child that bind found under the R.id of the matching
   * snake_case name, so none is null once the binding exists.
   */
  @NonNull
  public final ImageView ivZw1;

  @NonNull
  public final ImageView ivZw2;

  @NonNull
  public final ImageView ivZw3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderMs;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceDAll;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefund;

  /**
   * Only bind calls this, after all null checks; the TextView parameters share one type, so their
   * order here and in the call in bind must stay aligned.
   */
  private ActivityRequestRefundIngBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZw1,
      @NonNull ImageView ivZw2, @NonNull ImageView ivZw3, @NonNull TitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOrderMs,
      @NonNull TextView tvOrderState, @NonNull TextView tvPrice, @NonNull TextView tvPriceAll,
      @NonNull TextView tvPriceDAll, @NonNull TextView tvReason, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.ivZw1 = ivZw1;
    this.ivZw2 = ivZw2;
    this.ivZw3 = ivZw3;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderMs = tvOrderMs;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceDAll = tvPriceDAll;
    this.tvReason = tvReason;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundIngBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the parent still shapes its layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_request_refund_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this block with id left at the ID that failed, and control
    // falls to the single throw below.
    missingId: {
      // The order is fixed: if iv_zw1 and iv_zw2 are found but iv_zw3 is absent, id stays
      // R.id.iv_zw3 and the remaining ten lookups are skipped.
      id = R.id.iv_zw1;
      ImageView ivZw1 = rootView.findViewById(id);
      if (ivZw1 == null) {
        break missingId;
      }

      id = R.id.iv_zw2;
      ImageView ivZw2 = rootView.findViewById(id);
      if (ivZw2 == null) {
        break missingId;
      }

      id = R.id.iv_zw3;
      ImageView ivZw3 = rootView.findViewById(id);
      if (ivZw3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_ms;
      TextView tvOrderMs = rootView.findViewById(id);
      if (tvOrderMs == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_price_d_all;
      TextView tvPriceDAll = rootView.findViewById(id);
      if (tvPriceDAll == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new ActivityRequestRefundIngBinding((RelativeLayout) rootView, ivZw1, ivZw2, ivZw3,
          titleBar, tvName, tvNum, tvOrderMs, tvOrderState, tvPrice, tvPriceAll, tvPriceDAll,
          tvReason, tvRefund);
    }
    // The resource name is resolved only on failure, giving the package:type/entry form of the
    // absent ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
