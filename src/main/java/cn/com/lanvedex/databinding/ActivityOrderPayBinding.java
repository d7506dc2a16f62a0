/*
 * Wraps the root LinearLayout of the activity_order_pay layout and exposes its ten child views as
 * typed final fields, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree and hand its root to bind, which finds every child by id and only then calls
 * the private constructor. A binding therefore exists only when all ten views were found, and
 * getRoot returns the very view that was passed to bind.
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

public final class ActivityOrderPayBinding implements ViewBinding {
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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout weixin;

  @NonNull
  public final RelativeLayout zhifubao;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageWeixin,
      @NonNull ImageView imagezhifubao, @NonNull TextView name, @NonNull TextView orderAmount,
      @NonNull RelativeLayout orderType, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvTime, @NonNull RelativeLayout weixin, @NonNull RelativeLayout zhifubao) {
    this.rootView = rootView;
    this.imageWeixin = imageWeixin;
    this.imagezhifubao = imagezhifubao;
    this.name = name;
    this.orderAmount = orderAmount;
    this.orderType = orderType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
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
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the root detached, and its layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build the root's
    // LayoutParams from it; the manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // label gives every failed check one shared exit.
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

      // Example: if image_weixin and imagezhifubao are found but name is not, the break leaves id
      // equal to R.id.name, and the exception reports that entry.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      return new ActivityOrderPayBinding((LinearLayout) rootView, imageWeixin, imagezhifubao, name,
          orderAmount, orderType, titleBar, tvConfirm, tvTime, weixin, zhifubao);
    }
    // getResourceName returns the package:type/entry form, and only the first missing view in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
