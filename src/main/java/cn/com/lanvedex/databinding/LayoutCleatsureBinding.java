/*
 * Binds the layout_cleatsure layout, a LinearLayout holding two AppCompatTextView children with
 * ids celar and sure. inflate and bind behave as in the other bindings: lookups run in order, the
 * first missing id raises an exception naming it, and success yields final references to that one
 * tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class LayoutCleatsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView celar;

  @NonNull
  public final AppCompatTextView sure;

  /**
   * Called only from bind, after both views are known to exist.
   */
  private LayoutCleatsureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView celar,
      @NonNull AppCompatTextView sure) {
    this.rootView = rootView;
    this.celar = celar;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleatsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params when given. It is also required to be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutCleatsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cleatsure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleatsureBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    missingId: {
      // The view under this id is assigned to AppCompatTextView, so a plain TextView placed there
      // would fail with a ClassCastException rather than the missing-view error.
      id = R.id.celar;
      AppCompatTextView celar = rootView.findViewById(id);
      if (celar == null) {
        break missingId;
      }

      id = R.id.sure;
      AppCompatTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Both children were found, so the binding is built with the root cast to LinearLayout.
      return new LayoutCleatsureBinding((LinearLayout) rootView, celar, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
