/*
 * Gives typed, non-null references to the ten id-bearing views that the activity_tackorder layout
 * must contain under a LinearLayout root. inflate builds the tree from that layout, attaches it to
 * a parent if asked, and hands the root to bind. bind can also be used alone on a tree that
 * already exists. It checks the ids one by one and either returns a binding with every field
 * filled or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityTackorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWeixin;

  @NonNull
  public final ImageView imagezhifubao;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RelativeLayout orderType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout weixin;

  @NonNull
  public final RelativeLayout zhifubao;

  /**
   * Reached only from bind, once all ten lookups have returned non-null views.
   */
  private ActivityTackorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWeixin,
      @NonNull ImageView imagezhifubao, @NonNull TextView name, @NonNull TextView orderAmount,
      @NonNull RelativeLayout orderType, @NonNull TitleBar titleBar, @NonNull TextView tvSub,
      @NonNull TextView tvTime, @NonNull RelativeLayout weixin, @NonNull RelativeLayout zhifubao) {
    this.rootView = rootView;
    this.imageWeixin = imageWeixin;
    this.imagezhifubao = imagezhifubao;
    this.name = name;
    this.orderAmount = orderAmount;
    this.orderType = orderType;
    this.titleBar = titleBar;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.weixin = weixin;
    this.zhifubao = zhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTackorderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's own root; attaching here
    // would return the parent, and bind would search from there.
    View root = inflater.inflate(R.layout.activity_tackorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because image_weixin is checked first and zhifubao last, a layout missing both tv_sub and
    // weixin makes the exception name only tv_sub.
    missingId: {
      id = R.id.image_weixin;
      ImageView imageWeixin = rootView.findViewById(id);
      if (imageWeixin == null) {
        break missingId;
      }

      id = R.id.imagezhifubao;
      ImageView imagezhifubao = rootView.findViewById(id);
      if (imagezhifubao == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderType;
      RelativeLayout orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.weixin;
      RelativeLayout weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      RelativeLayout zhifubao = rootView.findViewById(id);
      if (zhifubao == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise; it is reached only when no lookup failed.
      return new ActivityTackorderBinding((LinearLayout) rootView, imageWeixin, imagezhifubao, name,
          orderAmount, orderType, titleBar, tvSub, tvTime, weixin, zhifubao);
    }
    // The reported name has the package:type/entry form, for example
    // cn.com.lanvedex:id/order_amount when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
