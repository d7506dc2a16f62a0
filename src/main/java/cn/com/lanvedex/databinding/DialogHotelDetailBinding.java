/*
 * Binds the dialog_hotel_detail layout's eight required views, a LinearLayout, a RecyclerView, a
 * RelativeLayout, four TextViews and a ConstraintLayout, to public final fields. inflate produces
 * the tree and passes it to bind, which checks the IDs in a fixed order and throws on the first
 * missing one. The private constructor runs only after every lookup succeeds, so no field of an
 * instance is null. getRoot returns the same view bind received, cast to LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogHotelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvBottomBj;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvPrice;

  /**
   * Comes from androidx ConstraintLayout, so the layout must place that class or a subclass at
   * view_constraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private DialogHotelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceDetail, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvBottomBj, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvConfirm, @NonNull TextView tvFh, @NonNull TextView tvPrice,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.llPriceDetail = llPriceDetail;
    this.recyclerView = recyclerView;
    this.rvBottomBj = rvBottomBj;
    this.tvBottomPrice = tvBottomPrice;
    this.tvConfirm = tvConfirm;
    this.tvFh = tvFh;
    this.tvPrice = tvPrice;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent while leaving the insertion to addView below.
    View root = inflater.inflate(R.layout.dialog_hotel_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's ID; falling through the
    // whole block is impossible because its last statement returns.
    missingId: {
      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      // Lookups run in ID name order, which is why recyclerView sits between ll_price_detail and
      // rv_bottom_bj.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_bottom_bj;
      RelativeLayout rvBottomBj = rootView.findViewById(id);
      if (rvBottomBj == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = rootView.findViewById(id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = rootView.findViewById(id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      // findViewById's result is cast to the declared type on assignment, so a view of the wrong
      // class here throws ClassCastException instead of the missing-view message.
      ConstraintLayout viewConstraintLayout = rootView.findViewById(id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // rootView is cast only after all eight children are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new DialogHotelDetailBinding((LinearLayout) rootView, llPriceDetail, recyclerView,
          rvBottomBj, tvBottomPrice, tvConfirm, tvFh, tvPrice, viewConstraintLayout);
    }
    // Example: with tv_fh missing, the five lookups before it succeed, id is R.id.tv_fh, and
    // tv_price and view_constraintLayout are never checked, so only tv_fh is named even if they
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
