/*
 * Binds the item_order_room_detail layout, holding its LinearLayout root and two required
 * TextViews, tv_sl and tv_time. Inflation passes the root to bind, which finds both views in that
 * order. It then builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemOrderRoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTime;

  private ItemOrderRoomDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSl,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSl = tvSl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item's own root comes back; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRoomDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // tv_sl is checked before tv_time, so a root missing both reports tv_sl.
      id = R.id.tv_sl;
      TextView tvSl = rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even when
      // both TextViews exist.
      return new ItemOrderRoomDetailBinding((LinearLayout) rootView, tvSl, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
