/*
 * Binds the activity_run_order_pay layout to typed references for nine of its views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already-inflated
 * tree to bind. Both routes end in bind, which looks up every view by ID and reaches the private
 * constructor only once all nine are found. The result keeps the root LinearLayout and the views
 * in final fields, so it reflects the tree as it was at bind time and never searches it again.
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

public final class ActivityRunOrderPayBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose LinearLayout return type is narrower than
   * the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageWeixin;

  @NonNull
  public final ImageView imagezhifubao;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView tvRightZw;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout weixin;

  @NonNull
  public final RelativeLayout zhifubao;

  private ActivityRunOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageWeixin, @NonNull ImageView imagezhifubao,
      @NonNull TextView orderAmount, @NonNull TextView tvRightZw, @NonNull TextView tvSub,
      @NonNull TextView tvTime, @NonNull RelativeLayout weixin, @NonNull RelativeLayout zhifubao) {
    this.rootView = rootView;
    this.back = back;
    this.imageWeixin = imageWeixin;
    this.imagezhifubao = imagezhifubao;
    this.orderAmount = orderAmount;
    this.tvRightZw = tvRightZw;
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
  public static ActivityRunOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout root's layout_ attributes into
    // layout params, so whoever adds getRoot() to a container supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate then returns the layout's own root
    // instead of the parent, and bind needs that root. The parent is still used to build layout
    // params. If attachToParent is true while parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. Lookups run in this order and stop at the first miss. Because each result is
    // assigned to a typed local, an ID that sits on a different widget class throws
    // ClassCastException instead of producing null.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tv_right_zw;
      TextView tvRightZw = rootView.findViewById(id);
      if (tvRightZw == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // nine lookups have succeeded.
      return new ActivityRunOrderPayBinding((LinearLayout) rootView, back, imageWeixin,
          imagezhifubao, orderAmount, tvRightZw, tvSub, tvTime, weixin, zhifubao);
    }
    // Turns the failing int ID into its resource name of the form package:id/entry, so a missing
    // tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
