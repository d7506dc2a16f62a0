/*
 * Binds the view_cycle_viewpager_indicator layout, a LinearLayout root with one ImageView child.
 * The inflate overloads inflate detached, attach if asked, and pass the root to bind, which
 * requires image_indicator and names it in the exception when it is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIndicator;

  private ViewCycleViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIndicator) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found, for the error message.
    int id;
    // With a single required view, the break is reached only when image_indicator is missing, and
    // id still holds its value for the message.
    missingId: {
      id = R.id.image_indicator;
      ImageView imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView, imageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
