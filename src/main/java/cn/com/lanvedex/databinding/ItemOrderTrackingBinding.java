/*
 * Binds the item_order_tracking layout to a LinearLayout root, five TextViews and two
 * RelativeLayouts, all required. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds the seven views in declaration order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise bind passes them all to the private constructor, so no
 * field is ever null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id bottom_line must be a TextView, or the assignment in
   * bind throws ClassCastException; tvDot and tvTopLine carry the same requirement.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTopLine;

  private ItemOrderTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomLine,
      @NonNull TextView orderName, @NonNull TextView orderTime, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvDot, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.orderName = orderName;
    this.orderTime = orderTime;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvDot = tvDot;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      // The id is spelled order_Time with a capital T, while the field is orderTime; the lookup
      // must match the layout's spelling exactly.
      id = R.id.order_Time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // item_order_list also binds an id named rlCenter; findViewById searches only this root's
      // own subtree, so the shared name does not clash.
      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups, so a wrong root type fails
      // here with ClassCastException.
      return new ItemOrderTrackingBinding((LinearLayout) rootView, bottomLine, orderName, orderTime,
          rlCenter, rlTimeline, tvDot, tvTopLine);
    }
    // If tvDot is absent but the four views before it exist, id still holds tvDot's id here, and
    // tvTopLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
