/*
 * Binds the item_group_det_info layout, whose RelativeLayout root is exposed both through
 * getRoot() and as the field rlBg, together with two TextViews, tvName and tvPrice. inflate builds
 * the tree, and bind looks up the two text views. bind then returns the binding or throws a
 * NullPointerException that names the missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGroupDetInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself rather than searching for a child.
   */
  public final RelativeLayout rlBg;

  public final TextView tvName;

  public final TextView tvPrice;

  private ItemGroupDetInfoBinding(RelativeLayout rootView, RelativeLayout rlBg, TextView tvName,
                                  TextView tvPrice) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGroupDetInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupDetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_det_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupDetInfoBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root itself is used, so this step has no null check and never reaches the error path;
      // a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGroupDetInfoBinding((RelativeLayout) rootView, rlBg, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
