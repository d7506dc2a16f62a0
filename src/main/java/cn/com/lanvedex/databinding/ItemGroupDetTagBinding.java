/*
 * Binds the item_group_det_tag layout, a LinearLayout root with one TextView tvTag. inflate
 * creates the tree, and bind returns the binding or throws a NullPointerException naming tv_tag
 * when that child is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGroupDetTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTag;

  private ItemGroupDetTagBinding(LinearLayout rootView, TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGroupDetTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupDetTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the code adds the root itself,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_det_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupDetTagBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Because of this cast, a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ItemGroupDetTagBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
