/*
 * Wraps one item_site_info view tree whose root is a RelativeLayout, with typed references to an
 * ImageView, two LinearLayouts and eight TextViews. inflate creates the tree and bind resolves the
 * views once; the root is exposed twice, through getRoot and through the public root field. A
 * binding exists only if every required id was found, and all references are final, so a different
 * tree needs a new bind call.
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

public final class ItemSiteInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so the view found under iv_time_gif must be an ImageView or a subclass;
   * the generic findViewById result is cast at this assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final ImageView ivTimeGif;

  @NonNull
  public final LinearLayout llBusState;

  @NonNull
  public final LinearLayout llBusStateWait;

  /**
   * Filled in bind by casting rootView, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBusNum;

  @NonNull
  public final TextView tvBusState;

  @NonNull
  public final TextView tvBusStateTop;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvNumDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDw;

  @NonNull
  public final TextView tvWait;

  private ItemSiteInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimeGif,
      @NonNull LinearLayout llBusState, @NonNull LinearLayout llBusStateWait,
      @NonNull RelativeLayout root, @NonNull TextView tvBusNum, @NonNull TextView tvBusState,
      @NonNull TextView tvBusStateTop, @NonNull TextView tvDestination,
      @NonNull TextView tvNumDistance, @NonNull TextView tvTime, @NonNull TextView tvTimeDw,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivTimeGif = ivTimeGif;
    this.llBusState = llBusState;
    this.llBusStateWait = llBusStateWait;
    this.root = root;
    this.tvBusNum = tvBusNum;
    this.tvBusState = tvBusState;
    this.tvBusStateTop = tvBusStateTop;
    this.tvDestination = tvDestination;
    this.tvNumDistance = tvNumDistance;
    this.tvTime = tvTime;
    this.tvTimeDw = tvTimeDw;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout params because attachToRoot is false, then adds the root
   * by hand when attachToParent is true.
   */
  @NonNull
  public static ItemSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_time_gif, ll_bus_state, ll_bus_state_wait, a root cast, then the eight
   * TextViews; the first null ends the block and is reported.
   */
  @NonNull
  public static ItemSiteInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_bus_state_wait;
      LinearLayout llBusStateWait = rootView.findViewById(id);
      if (llBusStateWait == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // here only if the three earlier ids were all found; otherwise the missing-id exception
      // comes first.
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

      id = R.id.tv_bus_state_top;
      TextView tvBusStateTop = rootView.findViewById(id);
      if (tvBusStateTop == null) {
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

      id = R.id.tv_wait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so root and rootView end up the same object.
      return new ItemSiteInfoBinding((RelativeLayout) rootView, ivTimeGif, llBusState,
          llBusStateWait, root, tvBusNum, tvBusState, tvBusStateTop, tvDestination, tvNumDistance,
          tvTime, tvTimeDw, tvWait);
    }
    // Turns the failing id into its resource name; for example, an absent tv_wait yields a message
    // ending in its id/tv_wait entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
