/*
 * Binds the dialog_det_coupon_bottom layout: a RelativeLayout root holding an ImageView, an inner
 * RelativeLayout, a MaxHeightRecyclerView from the app's own view package, and a TextView. inflate
 * builds the tree and calls bind, which resolves the four children by id in field order. bind
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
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

public final class DialogDetCouponBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A RelativeLayout found under the recycler id, separate from recyclerView, which is looked up
   * under its own id.
   */
  @NonNull
  public final RelativeLayout recycler;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvZt;

  private DialogDetCouponBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout recycler,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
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
  public static DialogDetCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is attached below by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_det_coupon_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetCouponBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RelativeLayout recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view in the layout must be a MaxHeightRecyclerView or a subclass; a plain RecyclerView
      // under this id fails with ClassCastException on assignment.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      return new DialogDetCouponBottomBinding((RelativeLayout) rootView, ivCancel, recycler,
          recyclerView, tvZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
