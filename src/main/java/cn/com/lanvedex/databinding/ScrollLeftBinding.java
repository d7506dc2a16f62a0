/*
 * Binds the scroll_left layout, a LinearLayout root with a text view inside. inflate builds the
 * tree and hands its root to bind. bind reuses the root as the item field and looks up the text
 * view, throwing with the id's resource name if it is missing.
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

public final class ScrollLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView leftText;

  private ScrollLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView leftText) {
    this.rootView = rootView;
    this.item = item;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but false passed on, the root gets parent-derived layout params without
    // being attached twice.
    View root = inflater.inflate(R.layout.scroll_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLeftBinding bind(@NonNull View rootView) {
    LinearLayout item = (LinearLayout) rootView;

    // With only one child to find, the check is done inline instead of in a labeled block, and the
    // message uses the id constant directly.
    TextView leftText = (TextView) rootView.findViewById(R.id.left_text);
    if (leftText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.left_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ScrollLeftBinding((LinearLayout) rootView, item, leftText);
  }
}
