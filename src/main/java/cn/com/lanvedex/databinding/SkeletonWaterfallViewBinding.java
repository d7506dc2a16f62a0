/*
 * Binds the skeleton_waterfall_view layout, which bind treats the same way as the list skeleton: a
 * LinearLayout root and a single child View found by id. inflate supplies the tree, and bind
 * returns the holder or throws.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class SkeletonWaterfallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vView;

  private SkeletonWaterfallViewBinding(@NonNull LinearLayout rootView, @NonNull View vView) {
    this.rootView = rootView;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonWaterfallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWaterfallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is separate and optional.
    View root = inflater.inflate(R.layout.skeleton_waterfall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWaterfallViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search, so a break carries the child's id to the exception message. No
    // cast is involved for a plain View.
    missingId: {
      id = R.id.vView;
      View vView = rootView.findViewById(id);
      if (vView == null) {
        break missingId;
      }

      return new SkeletonWaterfallViewBinding((LinearLayout) rootView, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
