/*
 * Wraps the item_cancle_pt layout: a RelativeLayout root with an ImageView and a TextView. The
 * inflate overloads create the tree and hand it to bind. bind resolves both ids in order and
 * either builds the object or throws on the first missing one.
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

public final class ItemCanclePtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView despite its tv prefix, so only ImageView methods apply;
   * ItemCancleTakeBinding binds the same R.id.tvDot as a TextView.
   */
  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvname;

  private ItemCanclePtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvDot,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanclePtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanclePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the item root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_cancle_pt, parent, false);
    // Needs a non-null parent when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanclePtBinding bind(@NonNull View rootView) {
    int id;
    // tvDot is checked before tvname; if the view under tvDot is not an ImageView, the assignment
    // throws ClassCastException rather than taking the missing-id path.
    missingId: {
      id = R.id.tvDot;
      ImageView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCanclePtBinding((RelativeLayout) rootView, tvDot, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
