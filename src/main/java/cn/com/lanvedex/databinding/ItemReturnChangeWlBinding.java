/*
 * Binds the item_return_change_wl layout, whose root is a RelativeLayout, exposing two TextViews
 * (tv_content, tv_title) and three plain Views (vv_b, vv_oval, vv_t) as final fields. inflate
 * builds the tree and delegates to bind, which checks the five IDs one after another and either
 * returns a fully populated binding or throws.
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

public final class ItemReturnChangeWlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so no widget-specific methods are reachable from this field without a
   * cast.
   */
  @NonNull
  public final View vvB;

  @NonNull
  public final View vvOval;

  @NonNull
  public final View vvT;

  private ItemReturnChangeWlBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vvB, @NonNull View vvOval, @NonNull View vvT) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vvB = vvB;
    this.vvOval = vvOval;
    this.vvT = vvT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnChangeWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnChangeWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // inflated root itself rather than the parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.item_return_change_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnChangeWlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so after a break id still names the absent
    // view; e.g. if vv_oval is missing, vv_t is never searched and the message ends in id/vv_oval.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_b;
      View vvB = rootView.findViewById(id);
      if (vvB == null) {
        break missingId;
      }

      id = R.id.vv_oval;
      View vvOval = rootView.findViewById(id);
      if (vvOval == null) {
        break missingId;
      }

      id = R.id.vv_t;
      View vvT = rootView.findViewById(id);
      if (vvT == null) {
        break missingId;
      }

      return new ItemReturnChangeWlBinding((RelativeLayout) rootView, tvContent, tvTitle, vvB,
          vvOval, vvT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
