/*
 * Wraps the dialog_goods_confirm_coupon layout with a RelativeLayout root and six child views: two
 * ImageViews, two RelativeLayouts, a MaxHeightRecyclerView and a TextView. Callers get a binding
 * from inflate or bind. Either way, bind resolves the six views by ID in the order the constructor
 * takes them, and throws at the first one that is absent.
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
import cn.com.lanvedex.view.MaxHeightRecyclerView;

public final class DialogGoodsConfirmCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final RelativeLayout lineDb;

  @NonNull
  public final RelativeLayout recycler;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvZt;

  /**
   * Private, so bind is the only way to create an instance. Every field is final and set once
   * here.
   */
  private DialogGoodsConfirmCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSure, @NonNull RelativeLayout lineDb,
      @NonNull RelativeLayout recycler, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.lineDb = lineDb;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsConfirmCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsConfirmCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_confirm_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsConfirmCouponBinding bind(@NonNull View rootView) {
    // The labeled block missingId is one exit for all six checks. Each failed lookup breaks out
    // with id still naming the view just searched, and the block ends otherwise only by returning.
    // For example, if iv_cancel, iv_sure and line_db exist but recycler does not, checking stops
    // at the fourth and the message names recycler.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(R.id.iv_sure);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.line_db;
      RelativeLayout lineDb = rootView.findViewById(R.id.line_db);
      if (lineDb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RelativeLayout recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Uses its own ID, recyclerView, which is separate from the recycler RelativeLayout above.
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another type under this ID throws ClassCastException.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(R.id.tv_zt);
      if (tvZt == null) {
        break missingId;
      }

      return new DialogGoodsConfirmCouponBinding((RelativeLayout) rootView, ivCancel, ivSure,
          lineDb, recycler, recyclerView, tvZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
