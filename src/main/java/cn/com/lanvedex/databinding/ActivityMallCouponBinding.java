/*
 * Binds the tabs, title bar and pager of the activity_mall_coupon layout to final fields on a
 * LinearLayout root, using the same inflate-then-bind path as the cart binding. bind looks up
 * three ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityMallCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbCoupon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpCoupon;

  private ActivityMallCouponBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbCoupon,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 vpCoupon) {
    this.rootView = rootView;
    this.tbCoupon = tbCoupon;
    this.titleBar = titleBar;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens after inflation and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_coupon;
      TabLayout tbCoupon = rootView.findViewById(id);
      if (tbCoupon == null) {
        break missingId;
      }

      // This is the same R.id.title_bar constant as in the cart binding. Each binding searches
      // only its own tree, so the shared id does not clash.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager2 vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // No adapter is set on vpCoupon here, and tbCoupon is not linked to it.
      return new ActivityMallCouponBinding((LinearLayout) rootView, tbCoupon, titleBar, vpCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
