/*
 * Exposes the five plain View children of the skeleton_block_view layout under a LinearLayout
 * root. inflate builds the tree and passes the root to bind. bind requires all five children. It
 * checks them in numeric order and returns a holder only when every one was found; otherwise it
 * throws, naming the first gap.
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

public final class SkeletonBlockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind performs no cast, and a view of any class with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vView1;

  @NonNull
  public final View vView2;

  @NonNull
  public final View vView3;

  @NonNull
  public final View vView4;

  @NonNull
  public final View vView5;

  private SkeletonBlockViewBinding(@NonNull LinearLayout rootView, @NonNull View vView1,
      @NonNull View vView2, @NonNull View vView3, @NonNull View vView4, @NonNull View vView5) {
    this.rootView = rootView;
    this.vView1 = vView1;
    this.vView2 = vView2;
    this.vView3 = vView3;
    this.vView4 = vView4;
    this.vView5 = vView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent whether or not it is attached.
    View root = inflater.inflate(R.layout.skeleton_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBlockViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from vView1 to vView5. Example: if vView3 and vView5 are both missing, the first
    // two checks pass, the third breaks, and the exception names vView3 alone.
    missingId: {
      id = R.id.vView1;
      View vView1 = rootView.findViewById(id);
      if (vView1 == null) {
        break missingId;
      }

      id = R.id.vView2;
      View vView2 = rootView.findViewById(id);
      if (vView2 == null) {
        break missingId;
      }

      id = R.id.vView3;
      View vView3 = rootView.findViewById(id);
      if (vView3 == null) {
        break missingId;
      }

      id = R.id.vView4;
      View vView4 = rootView.findViewById(id);
      if (vView4 == null) {
        break missingId;
      }

      id = R.id.vView5;
      View vView5 = rootView.findViewById(id);
      if (vView5 == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a LinearLayout fails at this point, after
      // all five lookups have succeeded.
      return new SkeletonBlockViewBinding((LinearLayout) rootView, vView1, vView2, vView3, vView4,
          vView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
