/*
 * Binds the item_order_mx layout to three required TextViews held in final fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up tv_order_info,
 * tv_order_state and tv_pw_mc in that order and is the only caller of the private constructor.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemOrderMxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPwMc;

  private ItemOrderMxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvOrderState, @NonNull TextView tvPwMc) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderState = tvOrderState;
    this.tvPwMc = tvPwMc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent;
    // attaching is done below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_mx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMxBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // The first null ends the block, so a root missing both tv_order_state and tv_pw_mc reports
    // only tv_order_state.
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pw_mc;
      TextView tvPwMc = rootView.findViewById(id);
      if (tvPwMc == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderMxBinding((LinearLayout) rootView, tvOrderInfo, tvOrderState, tvPwMc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
