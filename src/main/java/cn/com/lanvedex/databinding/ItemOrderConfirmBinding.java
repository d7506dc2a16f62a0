/*
 * Gives typed access to the item_order_confirm layout: a RoundedImageView and four TextViews under
 * a LinearLayout root. bind resolves all five ids in a fixed order against the given view and
 * calls the private constructor only if each lookup returns a view. Otherwise it throws a
 * NullPointerException carrying the first unresolved id's resource name. inflate adds only tree
 * creation and optional attaching before the same bind.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Order Confirm 布局文件
 *
 */
public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the iv_icon lookup straight to this type, so a view of another class under that
   * id raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumNone;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvGg, @NonNull TextView tvName,
      @NonNull TextView tvNumNone, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGg = tvGg;
    this.tvName = tvName;
    this.tvNumNone = tvNumNone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching separately lets the root take layout params suited to
    // that parent even when it is never added to it.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_none;
      TextView tvNumNone = rootView.findViewById(id);
      if (tvNumNone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every constructor argument is non-null.
      return new ItemOrderConfirmBinding((LinearLayout) rootView, ivIcon, tvGg, tvName, tvNumNone,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
