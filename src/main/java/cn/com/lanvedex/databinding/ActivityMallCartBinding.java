/*
 * Looks up the views of the activity_mall_cart layout once and keeps them in typed final fields,
 * with a LinearLayout as the root. Both inflate overloads build the tree and pass its root to
 * bind, which also accepts a tree inflated elsewhere. bind checks nine ids in a fixed order. At
 * the first one missing it throws a NullPointerException naming that id, so a returned binding
 * never holds a null field.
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

import com.hjq.bar.TitleBar;

public final class ActivityMallCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCartMoney;

  @NonNull
  public final TextView tvCartZj;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private and reached only from bind after every lookup has succeeded, so none of its parameters
   * can be null.
   */
  private ActivityMallCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNone,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlPayBottom, @NonNull RecyclerView rvCart,
      @NonNull TitleBar titleBar, @NonNull TextView tvCartMoney, @NonNull TextView tvCartZj,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.rlPayBottom = rlPayBottom;
    this.rvCart = rvCart;
    this.titleBar = titleBar;
    this.tvCartMoney = tvCartMoney;
    this.tvCartZj = tvCartZj;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root rather than the parent. A given
    // parent only supplies layout params for it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mall_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Only the first missing view in this order is reported. A view with the right id but another
    // class fails with a ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_none;
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom;
      RelativeLayout rlPayBottom = rootView.findViewById(id);
      if (rlPayBottom == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = rootView.findViewById(id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cart_money;
      TextView tvCartMoney = rootView.findViewById(id);
      if (tvCartMoney == null) {
        break missingId;
      }

      id = R.id.tv_cart_zj;
      TextView tvCartZj = rootView.findViewById(id);
      if (tvCartZj == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityMallCartBinding((LinearLayout) rootView, ivNone, ivSelect, llSelect,
          rlPayBottom, rvCart, titleBar, tvCartMoney, tvCartZj, tvConfirm);
    }
    // Turns the id into its package:type/name form. For example, a layout without tv_confirm gives
    // a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
