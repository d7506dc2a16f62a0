/*
 * Wraps the item_cancle_mall_order layout, whose root is a RelativeLayout holding an ImageView and
 * a TextView. The inflate overloads create the tree and pass it to bind. bind finds both views by
 * id or throws a NullPointerException naming the first id that is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemCancleMallOrderBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final TextView tvName;

  private ItemCancleMallOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXz,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivXz = ivXz;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancleMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancleMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the item root is returned; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_cancle_mall_order, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancleMallOrderBinding bind(@NonNull View rootView) {
    int id;
    // iv_xz is checked before tv_name; if both are missing, only iv_xz is named in the exception.
    missingId: {
      id = R.id.iv_xz;
      ImageView ivXz = rootView.findViewById(id);
      if (ivXz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemCancleMallOrderBinding((RelativeLayout) rootView, ivXz, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
