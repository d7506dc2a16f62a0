/*
 * Holds typed references to the eleven child views of one item_confirm_address layout and to its
 * LinearLayout root, so callers can skip repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, and a caller that already has the tree can call bind directly. bind
 * resolves every required id under the given root and fails fast with a NullPointerException
 * naming the first id it cannot find. Every field of a returned instance is therefore non-null,
 * and all fields are final, set once in the private constructor.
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

public final class ItemConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final RelativeLayout rlRightIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so any view class carrying the vv_line id satisfies the lookup.
   */
  @NonNull
  public final View vvLine;

  private ItemConfirmAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelect1, @NonNull RelativeLayout rlManage,
      @NonNull RelativeLayout rlRightIv, @NonNull TextView tvAddress, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvType,
      @NonNull View vvLine) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.ivSelect1 = ivSelect1;
    this.rlManage = rlManage;
    this.rlRightIv = rlRightIv;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, while
    // attaching waits for the explicit addView below. The value returned is therefore always the
    // inflated layout, never the parent.
    View root = inflater.inflate(R.layout.item_confirm_address, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmAddressBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after an early exit from the block it still holds the
    // id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if iv_edit is present
    // but iv_select is absent, the error names iv_select and no later id is checked.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = rootView.findViewById(id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = rootView.findViewById(id);
      if (rlManage == null) {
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

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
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

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ItemConfirmAddressBinding((LinearLayout) rootView, ivEdit, ivSelect, ivSelect1,
          rlManage, rlRightIv, tvAddress, tvDel, tvName, tvPhone, tvType, vvLine);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
