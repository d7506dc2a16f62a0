/*
 * Binds the thirteen required child views of the dialog_mall_address layout, three ImageViews,
 * five RelativeLayouts, a RecyclerView and four TextViews, to public final fields. inflate builds
 * the tree and passes it to bind. bind looks each ID up in name order within that tree and throws
 * on the first absent one. Only when all are present does it call the private constructor, so a
 * binding never holds a null view. getRoot hands back the LinearLayout root.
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

public final class DialogMallAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMake;

  /**
   * Five RelativeLayout fields follow; rl_manager is bound here as a RelativeLayout, while
   * DialogMallAreaSelectBinding binds the same ID name as a LinearLayout, since each binding's
   * types follow its own layout.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMake;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Looked up only inside this binding's root, so the same rv_address ID in another layout's
   * binding does not clash with it.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  private DialogMallAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCancel, @NonNull ImageView ivMake, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMake,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvAdd, @NonNull TextView tvConfirm,
      @NonNull TextView tvMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.ivMake = ivMake;
    this.rlAdd = rlAdd;
    this.rlBottom = rlBottom;
    this.rlMake = rlMake;
    this.rlManager = rlManager;
    this.rlTop = rlTop;
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; the attach flag is always false
    // here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_mall_address, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallAddressBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the ID that just failed; the return at the block's end is the
    // only way past the error path.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_make;
      ImageView ivMake = rootView.findViewById(id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_make;
      RelativeLayout rlMake = rootView.findViewById(id);
      if (rlMake == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = rootView.findViewById(id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Assigned as a RecyclerView, so a view of another class at rv_address throws
      // ClassCastException instead of the missing-view message.
      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed.
      return new DialogMallAddressBinding((LinearLayout) rootView, ivAdd, ivCancel, ivMake, rlAdd,
          rlBottom, rlMake, rlManager, rlTop, rvAddress, tvAdd, tvConfirm, tvMake, tvTitle);
    }
    // Example: if only tv_title is missing, all twelve earlier lookups run first, then id is
    // R.id.tv_title and the message ends with that ID's full resource name, of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
