/*
 * Wraps one inflated copy of the item_group_type2 layout and gives typed access to its
 * RelativeLayout root and two TextViews found by ID. The inflate overloads delegate to bind, which
 * either returns a complete instance or throws, naming the first child it could not find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGroupType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHx;

  @NonNull
  public final TextView tvName;

  private ItemGroupType2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvHx,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvHx = tvHx;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemGroupType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupType2Binding bind(@NonNull View rootView) {
    // Keeps the last ID searched, so the throw below can report which lookup failed.
    int id;
    // The lookups run in order and stop at the first null. If tv_hx is absent, tv_name is never
    // searched and the message names tv_hx.
    missingId: {
      id = R.id.tv_hx;
      TextView tvHx = rootView.findViewById(id);
      if (tvHx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout, or a ClassCastException is thrown.
      return new ItemGroupType2Binding((RelativeLayout) rootView, tvHx, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
