/*
 * Binds fragment_subaddress_dialog to two ImageViews, two RelativeLayouts, a RecyclerView and a
 * TextView. Its root is a RelativeLayout, so getRoot returns that type and bind casts the root to
 * it. inflate creates the tree and hands it to bind, which resolves the six ids in order and
 * throws on the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentSubaddressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageadd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAdd;

  private FragmentSubaddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageadd, @NonNull ImageView ivAdd, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvAddress, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.imageadd = imageadd;
    this.ivAdd = ivAdd;
    this.rlAdd = rlAdd;
    this.rlTop = rlTop;
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; the narrowed return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSubaddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubaddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, keeping the layout root as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_subaddress_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubaddressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // imageadd and iv_add are distinct ids and both are required. The first absent view in this
    // order (imageadd, iv_add, rl_add, rl_top, rv_address, tv_add) is the one reported.
    missingId: {
      id = R.id.imageadd;
      ImageView imageadd = (ImageView) rootView.findViewById(id);
      if (imageadd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = (RecyclerView) rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all six children are found; a LinearLayout root here
      // would throw ClassCastException.
      return new FragmentSubaddressDialogBinding((RelativeLayout) rootView, imageadd, ivAdd, rlAdd,
          rlTop, rvAddress, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
