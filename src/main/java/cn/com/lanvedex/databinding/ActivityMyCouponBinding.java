/*
 * Gives typed access to the activity_my_coupon layout, which pairs a TabLayout with a ViewPager2
 * below a TitleBar. Inflating goes through bind, which finds the three children by id and throws
 * on the first absent one. Any code that links the tabs to the pager works with the fields this
 * class returns.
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

public final class ActivityMyCouponBinding implements ViewBinding {
  /**
   * Private behind getRoot, which returns the LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbCoupon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpCoupon;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbCoupon,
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
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where the root goes, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens next and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The ids are checked in listed order, so if tb_coupon and vp_coupon are both absent, the
      // error names tb_coupon.
      id = R.id.tb_coupon;
      TabLayout tbCoupon = rootView.findViewById(id);
      if (tbCoupon == null) {
        break missingId;
      }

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

      // This is reached only when all three views exist; the cast requires a LinearLayout root.
      return new ActivityMyCouponBinding((LinearLayout) rootView, tbCoupon, titleBar, vpCoupon);
    }
    // getResourceName gives the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
