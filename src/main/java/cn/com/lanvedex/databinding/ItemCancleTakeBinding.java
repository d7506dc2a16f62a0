/*
 * Wraps the item_cancle_take layout, whose root is a RelativeLayout holding two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind looks up both ids in order and either
 * builds the object or throws a NullPointerException naming the missing id.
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

public final class ItemCancleTakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView here, while ItemCanclePtBinding binds the same R.id.tvDot as an ImageView, so
   * each binding only fits its own layout.
   */
  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  private ItemCancleTakeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDot,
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
  public static ItemCancleTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancleTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_cancle_take, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancleTakeBinding bind(@NonNull View rootView) {
    int id;
    // tvDot is checked first; if it is missing, tv_name is never looked up and the message names
    // tvDot.
    missingId: {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemCancleTakeBinding((RelativeLayout) rootView, tvDot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
