/*
 * Wraps one item_site_num view tree: a RelativeLayout root with an ImageView, one LinearLayout,
 * six TextViews and a plain View. inflate builds the tree, bind finds each required view once, and
 * the private constructor stores them in final fields that the caller reads directly.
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

public final class ItemSiteNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeGif;

  @NonNull
  public final LinearLayout llBusState;

  /**
   * Same object as the root returned by getRoot; bind sets it from rootView rather than by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBusNum;

  @NonNull
  public final TextView tvBusState;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvNumDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDw;

  /**
   * Typed as plain View, so whatever widget class carries vv_bottom is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vvBottom;

  private ItemSiteNumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeGif,
      @NonNull LinearLayout llBusState, @NonNull RelativeLayout root, @NonNull TextView tvBusNum,
      @NonNull TextView tvBusState, @NonNull TextView tvDestination, @NonNull TextView tvNumDistance,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDw, @NonNull View vvBottom) {
    this.rootView = rootView;
    this.ivTimeGif = ivTimeGif;
    this.llBusState = llBusState;
    this.root = root;
    this.tvBusNum = tvBusNum;
    this.tvBusState = tvBusState;
    this.tvDestination = tvDestination;
    this.tvNumDistance = tvNumDistance;
    this.tvTime = tvTime;
    this.tvTimeDw = tvTimeDw;
    this.vvBottom = vvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the root without container
   * layout params.
   */
  @NonNull
  public static ItemSiteNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_site_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine ids are checked, from iv_time_gif through vv_bottom, with the root cast after
   * ll_bus_state; if tv_time and vv_bottom are both absent, the message names tv_time, since it is
   * checked earlier.
   */
  @NonNull
  public static ItemSiteNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_time_gif;
      ImageView ivTimeGif = rootView.findViewById(id);
      if (ivTimeGif == null) {
        break missingId;
      }

      id = R.id.ll_bus_state;
      LinearLayout llBusState = rootView.findViewById(id);
      if (llBusState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only once iv_time_gif
      // and ll_bus_state have been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_bus_num;
      TextView tvBusNum = rootView.findViewById(id);
      if (tvBusNum == null) {
        break missingId;
      }

      id = R.id.tv_bus_state;
      TextView tvBusState = rootView.findViewById(id);
      if (tvBusState == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_num_distance;
      TextView tvNumDistance = rootView.findViewById(id);
      if (tvNumDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_dw;
      TextView tvTimeDw = rootView.findViewById(id);
      if (tvTimeDw == null) {
        break missingId;
      }

      id = R.id.vv_bottom;
      View vvBottom = rootView.findViewById(id);
      if (vvBottom == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so every constructor argument is non-null.
      return new ItemSiteNumBinding((RelativeLayout) rootView, ivTimeGif, llBusState, root, tvBusNum,
          tvBusState, tvDestination, tvNumDistance, tvTime, tvTimeDw, vvBottom);
    }
    // The message carries the resource name of the id left in id by the break, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
