/*
 * Binds the nine views of the item_manage_address layout under a LinearLayout root: one ImageView,
 * two RelativeLayouts, five TextViews and a plain View. The inflate overloads build the tree and
 * hand its root to bind. bind resolves each id in declaration order and either constructs the
 * binding with all nine views or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemManageAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_select1. ItemModifyAddressBinding binds the separate id iv_select, so the two
   * rows do not share an id for their ImageView.
   */
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final RelativeLayout rlAddressHave;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final TextView tvAddressB;

  @NonNull
  public final TextView tvAddressPerson;

  @NonNull
  public final TextView tvAddressT;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View vvLine;

  private ItemManageAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect1,
      @NonNull RelativeLayout rlAddressHave, @NonNull RelativeLayout rlManage,
      @NonNull TextView tvAddressB, @NonNull TextView tvAddressPerson, @NonNull TextView tvAddressT,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull View vvLine) {
    this.rootView = rootView;
    this.ivSelect1 = ivSelect1;
    this.rlAddressHave = rlAddressHave;
    this.rlManage = rlManage;
    this.tvAddressB = tvAddressB;
    this.tvAddressPerson = tvAddressPerson;
    this.tvAddressT = tvAddressT;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_address, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, keeps root pointing at the
      // inflated view for bind; parent cannot be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageAddressBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select1;
      // findViewById checks rootView itself and then its descendants; if an id appears more than
      // once, the first match found is bound.
      ImageView ivSelect1 = rootView.findViewById(id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_address_have;
      RelativeLayout rlAddressHave = rootView.findViewById(id);
      if (rlAddressHave == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = rootView.findViewById(id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.tv_address_b;
      TextView tvAddressB = rootView.findViewById(id);
      if (tvAddressB == null) {
        break missingId;
      }

      id = R.id.tv_address_person;
      TextView tvAddressPerson = rootView.findViewById(id);
      if (tvAddressPerson == null) {
        break missingId;
      }

      id = R.id.tv_address_t;
      TextView tvAddressT = rootView.findViewById(id);
      if (tvAddressT == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // All nine lookups passed. The argument order must match the constructor's parameter order,
      // because several arguments share the TextView type and a swap would still compile.
      return new ItemManageAddressBinding((LinearLayout) rootView, ivSelect1, rlAddressHave,
          rlManage, tvAddressB, tvAddressPerson, tvAddressT, tvDel, tvEdit, vvLine);
    }
    // getResourceName gives the package-qualified name of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
