/*
 * Wraps one inflated copy of the item_group_type layout and gives typed access to its LinearLayout
 * root, one ImageView, one RelativeLayout and one TextView, each found by ID. The inflate
 * overloads inflate the layout, attach it to the parent only on request, and hand it to bind. bind
 * either returns an instance with all three children set or throws, naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGroupTypeBinding implements ViewBinding {
  /**
   * This field is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlPicBg;

  @NonNull
  public final TextView tvName;

  private ItemGroupTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlPicBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPicBg = rlPicBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static ItemGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false gives the root layout params from
    // parent but keeps it detached, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw, with id still set to the ID that failed.
    // For example, if iv_pic and rl_pic_bg are found but tv_name is not, the message names
    // tv_name.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic_bg;
      RelativeLayout rlPicBg = rootView.findViewById(id);
      if (rlPicBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemGroupTypeBinding((LinearLayout) rootView, ivPic, rlPicBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
