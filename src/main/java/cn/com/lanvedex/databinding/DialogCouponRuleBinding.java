/*
 * Binds the dialog_coupon_rule layout, a RelativeLayout root with two LinearLayouts and three
 * TextViews. inflate builds and optionally attaches the tree, then bind resolves the children by
 * id and throws a NullPointerException naming the first missing one. One field, rlDeviceData, is
 * not looked up at all: it is the root view itself, so it and getRoot return the same object.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogCouponRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentData;

  /**
   * Same instance as rootView, filled from the root by a cast rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rlDeviceData;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private DialogCouponRuleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContentData, @NonNull RelativeLayout rlDeviceData,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContentData = llContentData;
    this.rlDeviceData = rlDeviceData;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; attaching is done below with addView, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayout llContentData = rootView.findViewById(id);
      if (llContentData == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, and id keeps its previous value
      // because this step can never break out. The cast happens before the remaining lookups, so a
      // root that is not a RelativeLayout throws ClassCastException here, even if later ids are
      // also missing.
      RelativeLayout rlDeviceData = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCouponRuleBinding((RelativeLayout) rootView, llBottom, llContentData,
          rlDeviceData, tvContent, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
