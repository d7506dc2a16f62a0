/*
 * Binds the item_room_detail layout: a LinearLayout root with TextViews tv_rq and tv_sl. inflate
 * builds the tree, optionally adds it to a parent, then bind resolves both children; a binding is
 * returned only when both are found.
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

public final class ItemRoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvSl;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * present.
   */
  private ItemRoomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRq,
      @NonNull TextView tvSl) {
    this.rootView = rootView;
    this.tvRq = tvRq;
    this.tvSl = tvSl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tv_rq is missing the block exits before tv_sl is searched, and id still holds R.id.tv_rq
    // for the message.
    missingId: {
      id = R.id.tv_rq;
      TextView tvRq = rootView.findViewById(id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      return new ItemRoomDetailBinding((LinearLayout) rootView, tvRq, tvSl);
    }
    // getResourceName yields a name of the form package:id/entry, so the exception text tells
    // which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
