/*
 * Binds the item_pt_order_pic layout: a LinearLayout root holding one ImageView found by id.
 * inflate creates the view and passes it to bind, which either returns a binding with both
 * references set or throws an exception naming the missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemPtOrderPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicList;

  private ItemPtOrderPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicList) {
    this.rootView = rootView;
    this.ivPicList = ivPicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtOrderPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtOrderPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the caller's flag, so the
    // returned root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.item_pt_order_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtOrderPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic_list;
      ImageView ivPicList = rootView.findViewById(id);
      if (ivPicList == null) {
        break missingId;
      }

      // The root is not checked until this cast, so a root that is not a LinearLayout throws
      // ClassCastException after the image lookup has already succeeded.
      return new ItemPtOrderPicBinding((LinearLayout) rootView, ivPicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
