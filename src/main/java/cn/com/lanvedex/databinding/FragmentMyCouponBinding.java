/*
 * Binds the fragment_my_coupon layout to typed final fields: a LinearLayout root, an image, a none
 * layout, a MySmartRefreshLayout and a RecyclerView. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves each id in turn and throws a NullPointerException
 * naming the first one absent from the root's subtree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView text;

  private FragmentMyCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout none, @NonNull MySmartRefreshLayout pullRefresh,
      @NonNull RecyclerView rvCoupon, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.none = none;
    this.pullRefresh = pullRefresh;
    this.rvCoupon = rvCoupon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root carries no parent-made layout
    // params and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks. Attaching happens separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = (RelativeLayout) rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      // pull_refresh must be a MySmartRefreshLayout or a subclass. A view of another class under
      // that id throws ClassCastException here, not the missing-view error.
      MySmartRefreshLayout pullRefresh = (MySmartRefreshLayout) rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = (RecyclerView) rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast to LinearLayout happens here
      // and fails with ClassCastException for any other root class.
      return new FragmentMyCouponBinding((LinearLayout) rootView, image, none, pullRefresh,
          rvCoupon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
