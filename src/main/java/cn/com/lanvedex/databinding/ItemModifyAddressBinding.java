/*
 * Binds the seven views of the item_modify_address layout under a LinearLayout root: an ImageView,
 * a RelativeLayout, four TextViews and a plain View. inflate builds the tree and calls bind, which
 * finds each view by id once, in a fixed order. It throws with the resource name of the first
 * missing one.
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

public final class ItemModifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlRightIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as View, so the layout may use any View subclass for vv_d.
   */
  @NonNull
  public final View vvD;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private ItemModifyAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlRightIv, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvType, @NonNull View vvD) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlRightIv = rlRightIv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.vvD = vvD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout; passing parent still gives
    // that layout params from parent.
    View root = inflater.inflate(R.layout.item_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyAddressBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      // This is the first lookup. If iv_select is missing, id already holds it when the block is
      // left, so the message names iv_select.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_right_iv;
      RelativeLayout rlRightIv = rootView.findViewById(id);
      if (rlRightIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vv_d;
      View vvD = rootView.findViewById(id);
      if (vvD == null) {
        break missingId;
      }

      // Four TextView arguments sit next to each other here. They must stay in the constructor's
      // order, or the fields would point at the wrong views without any compile error.
      return new ItemModifyAddressBinding((LinearLayout) rootView, ivSelect, rlRightIv, tvAddress,
          tvName, tvPhone, tvType, vvD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
