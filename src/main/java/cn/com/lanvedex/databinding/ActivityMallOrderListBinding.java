/*
 * Binds the tab strip, title bar and ViewPager2 of the activity_mall_order_list layout to fields
 * of a LinearLayout-rooted binding. inflate builds the layout, adds it to a parent if asked, and
 * then hands the root to bind. bind checks order_tab, title_bar and viewpager in that order and
 * throws a NullPointerException naming the first one not found, so the private constructor only
 * receives views that are present.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public final class ActivityMallOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stored alongside orderTab, but the two are not connected here; any linking of tabs to pages is
   * left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMallOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout orderTab, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.orderTab = orderTab;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_tab;
      TabLayout orderTab = (TabLayout) rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups, so a wrong root type
      // surfaces as ClassCastException, not the missing-view message.
      return new ActivityMallOrderListBinding((LinearLayout) rootView, orderTab, titleBar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
