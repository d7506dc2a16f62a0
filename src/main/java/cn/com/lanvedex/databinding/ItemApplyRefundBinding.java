/*
 * Wraps the item_apply_refund layout, a RelativeLayout root with two TextViews. inflate builds the
 * tree and bind finds both by id. A binding is returned only when both exist; otherwise bind
 * throws a NullPointerException that names the first absent id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemApplyRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  private ItemApplyRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new item root instead of parent. The attach, when
    // requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is camel-case tvDot while the next is snake-case tv_name. Each must match the
      // layout's id exactly, or the lookup returns null and binding fails.
      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemApplyRefundBinding((RelativeLayout) rootView, tvDot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
