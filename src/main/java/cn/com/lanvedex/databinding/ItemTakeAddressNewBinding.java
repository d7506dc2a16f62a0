/*
 * Binds item_take_address_new: a RelativeLayout root holding TextViews address, bianji, name and
 * phone plus ImageViews iv_edit and iv_select. Its ID names match the item_take_address binding
 * except for the two image views, but its root type differs, so each binding class fits only its
 * own layout. bind finds the six views in order and builds the binding, or throws a
 * NullPointerException naming the first absent ID.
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

public final class ItemTakeAddressNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bianji;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemTakeAddressNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView bianji, @NonNull ImageView ivEdit, @NonNull ImageView ivSelect,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.bianji = bianji;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sets layout parameters from parent when given, while attaching is left to the
    // check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_take_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeAddressNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With iv_edit absent, address and bianji are found, the break leaves id equal to
    // R.id.iv_edit, and iv_select, name and phone are not searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bianji;
      TextView bianji = rootView.findViewById(id);
      if (bianji == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout then fails
      // this cast with ClassCastException.
      return new ItemTakeAddressNewBinding((RelativeLayout) rootView, address, bianji, ivEdit,
          ivSelect, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
