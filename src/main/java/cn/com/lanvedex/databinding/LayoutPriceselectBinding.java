/*
 * Binds the layout_priceselect layout, whose root is a RelativeLayout holding a text view and a
 * custom two-thumb seek bar. Both inflate paths pass through bind, which checks the two ids in
 * order and throws naming the first missing one. A returned binding therefore always holds both
 * views and the root of that same tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DoubleSlideSeekBar;

public final class LayoutPriceselectBinding implements ViewBinding {
  /**
   * Unlike most of the bindings here, the root is a RelativeLayout, and getRoot and bind's cast
   * both depend on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView current;

  /**
   * The id doubleslide_withoutrule becomes this camel-case field name. Its type is a project
   * class, and bind assigns the found view to it directly.
   */
  @NonNull
  public final DoubleSlideSeekBar doubleslideWithoutrule;

  private LayoutPriceselectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView current, @NonNull DoubleSlideSeekBar doubleslideWithoutrule) {
    this.rootView = rootView;
    this.current = current;
    this.doubleslideWithoutrule = doubleslideWithoutrule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the RelativeLayout root is what bind receives.
    View root = inflater.inflate(R.layout.layout_priceselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceselectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.current;
      AppCompatTextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      // If this view is absent, id still holds doubleslide_withoutrule when the block is left, and
      // that name appears in the exception.
      id = R.id.doubleslide_withoutrule;
      DoubleSlideSeekBar doubleslideWithoutrule = rootView.findViewById(id);
      if (doubleslideWithoutrule == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails if the layout root has been changed
      // to another layout type.
      return new LayoutPriceselectBinding((RelativeLayout) rootView, current,
          doubleslideWithoutrule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
