/*
 * Wraps the dialog_group_list_bottom layout with a RelativeLayout root, an ImageView with ID iv_qx
 * and a MaxHeightRecyclerView with ID rv_list. Both inflate overloads end in bind, which looks up
 * iv_qx first and rv_list second and throws on the first one missing. A binding therefore exists
 * only when both views are present.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MaxHeightRecyclerView;

public final class DialogGroupListBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQx;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  private DialogGroupListBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQx,
      @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.ivQx = ivQx;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // supplied. attachToParent is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_group_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupListBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qx;
      ImageView ivQx = rootView.findViewById(R.id.iv_qx);
      if (ivQx == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // Both lookups succeeded, and only now is the root cast to RelativeLayout.
      return new DialogGroupListBottomBinding((RelativeLayout) rootView, ivQx, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
