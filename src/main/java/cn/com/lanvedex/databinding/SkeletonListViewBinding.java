/*
 * Binds the skeleton_list_view layout, a LinearLayout root with one child View. inflate builds the
 * tree and hands its root to bind. bind finds the child by id and wraps it with the root, throwing
 * if the child is absent.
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

public final class SkeletonListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vView;

  private SkeletonListViewBinding(@NonNull LinearLayout rootView, @NonNull View vView) {
    this.rootView = rootView;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only the source of layout params; addView below performs any attaching.
    View root = inflater.inflate(R.layout.skeleton_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListViewBinding bind(@NonNull View rootView) {
    int id;
    // The child is typed as View, so only a missing id can fail here, and the exception names that
    // id.
    missingId: {
      id = R.id.vView;
      View vView = rootView.findViewById(id);
      if (vView == null) {
        break missingId;
      }

      return new SkeletonListViewBinding((LinearLayout) rootView, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
