/*
 * Gives typed access to three views of one layout, a TabLayout, a TitleBar and a ViewPager2, each
 * resolved once by id in bind. Both inflate overloads funnel into bind, which checks order_tab,
 * then title_bar, then viewpager. It throws a NullPointerException naming the first of these ids
 * that is absent from the tree.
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

public final class ActivityGroupOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Nothing in this class links the pager to orderTab or gives it an adapter; that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityGroupOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.order_tab;
      TabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even after
      // all three ids were found.
      return new ActivityGroupOrderListBinding((LinearLayout) rootView, orderTab, titleBar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
