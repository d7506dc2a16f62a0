/*
 * Holds the tab layout, title bar and ViewPager2 of an inflated activity_all_order_list layout,
 * with its root LinearLayout. inflate builds the tree and passes its root to bind, which looks up
 * the three ids in order and throws with the first missing id's resource name. The binding only
 * stores the tabs and the pager; nothing here links one to the other.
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

public final class ActivityAllOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only from bind, whose null checks make every argument non-null.
   */
  private ActivityAllOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root and use parent only for layout
    // parameters; attaching, which needs a non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.activity_all_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order of lookups decides the message: with order_tab and viewpager both missing, only
      // order_tab is named.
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

      // The root cast runs last, so a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityAllOrderListBinding((LinearLayout) rootView, orderTab, titleBar, viewpager);
    }
    // id keeps the value of the failing lookup, and getResourceName gives its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
