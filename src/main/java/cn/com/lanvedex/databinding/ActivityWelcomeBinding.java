/*
 * Connects the activity_welcome layout to its single ViewPager. inflate builds the tree and passes
 * the root to bind. bind finds vp_guide and wraps it with the root, or throws NullPointerException
 * naming the missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * The constructor is private, so a binding can only be created by bind after the ViewPager has
   * been found.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this call returns the layout root; addView handles
    // attaching separately.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // With only one lookup, the jump out of this block always reports vp_guide.
    missingId: {
      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityWelcomeBinding((LinearLayout) rootView, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
