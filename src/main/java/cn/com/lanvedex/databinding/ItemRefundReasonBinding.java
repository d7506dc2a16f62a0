/*
 * Wraps the item_refund_reason layout so callers reach its root LinearLayout and its two children,
 * tv_name and vv_bottom, through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every child once and throws
 * with the missing ID's resource name if one is absent.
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

public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vvBottom;

  private ItemRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View vvBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vvBottom = vvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break leaves the first missing one
    // for the message below; e.g. if tv_name is found but vv_bottom is not, the error names
    // id/vv_bottom.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vv_bottom;
      View vvBottom = rootView.findViewById(id);
      if (vvBottom == null) {
        break missingId;
      }

      return new ItemRefundReasonBinding((LinearLayout) rootView, tvName, vvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
