/*
 * Binds the item_spec_two layout, which has a LinearLayout root and a single required TextView,
 * tv_spec_name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemSpecTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once, so it always points into the tree this binding was built from.
   */
  @NonNull
  public final TextView tvSpecName;

  private ItemSpecTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ItemSpecTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind then
    // needs.
    View root = inflater.inflate(R.layout.item_spec_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming tv_spec_name if it is absent anywhere under rootView;
   * otherwise casts the root to LinearLayout and builds the binding.
   */
  @NonNull
  public static ItemSpecTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_spec_name;
      TextView tvSpecName = rootView.findViewById(id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new ItemSpecTwoBinding((LinearLayout) rootView, tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
