/*
 * Binds the view_cycle_viewpager_contet layout: a FrameLayout root holding a LinearLayout for
 * indicators and a BaseViewPager. Inflation is detached, attaching is optional, and bind finds the
 * two children by id, throwing a NullPointerException that names the first one missing. The root
 * is exposed twice, through getRoot and through layoutViewagerContent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.takeout.view.BaseViewPager;

public final class ViewCycleViewpagerContetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout instance as rootView, because bind assigns the root to it instead
   * of looking up a child.
   */
  @NonNull
  public final FrameLayout layoutViewagerContent;

  @NonNull
  public final LinearLayout layoutViewpagerIndicator;

  @NonNull
  public final BaseViewPager viewPager;

  private ViewCycleViewpagerContetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutViewagerContent,
      @NonNull LinearLayout layoutViewpagerIndicator, @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.layoutViewagerContent = layoutViewagerContent;
    this.layoutViewpagerIndicator = layoutViewpagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent before binding.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The root itself fills this field, so no lookup can fail here; only the two children below
      // can trigger the error path.
      FrameLayout layoutViewagerContent = (FrameLayout) rootView;

      id = R.id.layout_viewpager_indicator;
      LinearLayout layoutViewpagerIndicator = rootView.findViewById(id);
      if (layoutViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById's generic return type lets this assign without an explicit cast; a view with
      // this id that is not a BaseViewPager throws ClassCastException here.
      BaseViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through layoutViewagerContent, as the content
      // field.
      return new ViewCycleViewpagerContetBinding((FrameLayout) rootView, layoutViewagerContent,
          layoutViewpagerIndicator, viewPager);
    }
    // getResourceName turns the id left by the failed step into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
