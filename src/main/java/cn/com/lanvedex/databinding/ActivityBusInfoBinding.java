/*
 * Holds direct references to the views of the activity_bus_info layout so callers can use them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an existing view tree straight to bind. bind finds
 * every required child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all thirty-six are found does it call the private
 * constructor, which stores them in final fields. getRoot then hands back the top LinearLayout so
 * the caller can place it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

/**
 * Final and with a private constructor, so instances come only from bind, either directly or
 * through inflate.
 */
public final class ActivityBusInfoBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it received to LinearLayout, so this is that
   * same object, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding keeps pointing
   * at the views of the one tree it was bound to; inflating again needs a new binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTimeGifCenter;

  @NonNull
  public final ImageView ivTimeGifLeft;

  @NonNull
  public final ImageView ivTimeGifRight;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llAllTime;

  @NonNull
  public final LinearLayout llBusStateCenter;

  @NonNull
  public final LinearLayout llBusStateLeft;

  @NonNull
  public final LinearLayout llBusStateRight;

  @NonNull
  public final LinearLayout llChangeUpDown;

  @NonNull
  public final LinearLayout llSameRefresh;

  @NonNull
  public final LinearLayout llSameSite;

  @NonNull
  public final LinearLayout llShowLeft;

  @NonNull
  public final LinearLayout llShowRight;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBusStateLeft;

  @NonNull
  public final TextView tvBusStateRight;

  @NonNull
  public final TextView tvEndSite;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoBus;

  @NonNull
  public final TextView tvNumDistanceCenter;

  @NonNull
  public final TextView tvNumDistanceLeft;

  @NonNull
  public final TextView tvNumDistanceRight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowLeft;

  @NonNull
  public final TextView tvShowRight;

  @NonNull
  public final TextView tvStartSite;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeCenter;

  @NonNull
  public final TextView tvTimeDwCenter;

  @NonNull
  public final TextView tvTimeDwLeft;

  @NonNull
  public final TextView tvTimeDwRight;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  private ActivityBusInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivTimeGifCenter, @NonNull ImageView ivTimeGifLeft,
      @NonNull ImageView ivTimeGifRight, @NonNull ImageView ivTo,
      @NonNull LinearLayout llAllTime, @NonNull LinearLayout llBusStateCenter,
      @NonNull LinearLayout llBusStateLeft, @NonNull LinearLayout llBusStateRight,
      @NonNull LinearLayout llChangeUpDown, @NonNull LinearLayout llSameRefresh,
      @NonNull LinearLayout llSameSite, @NonNull LinearLayout llShowLeft,
      @NonNull LinearLayout llShowRight, @NonNull RelativeLayout rlCenter,
      @NonNull RecyclerView rvSite, @NonNull TitleBar titleBar, @NonNull TextView tvBusStateLeft,
      @NonNull TextView tvBusStateRight, @NonNull TextView tvEndSite, @NonNull TextView tvEndTime,
      @NonNull TextView tvNoBus, @NonNull TextView tvNumDistanceCenter,
      @NonNull TextView tvNumDistanceLeft, @NonNull TextView tvNumDistanceRight,
      @NonNull TextView tvPrice, @NonNull TextView tvShowLeft, @NonNull TextView tvShowRight,
      @NonNull TextView tvStartSite, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeCenter, @NonNull TextView tvTimeDwCenter,
      @NonNull TextView tvTimeDwLeft, @NonNull TextView tvTimeDwRight,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeRight) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTimeGifCenter = ivTimeGifCenter;
    this.ivTimeGifLeft = ivTimeGifLeft;
    this.ivTimeGifRight = ivTimeGifRight;
    this.ivTo = ivTo;
    this.llAllTime = llAllTime;
    this.llBusStateCenter = llBusStateCenter;
    this.llBusStateLeft = llBusStateLeft;
    this.llBusStateRight = llBusStateRight;
    this.llChangeUpDown = llChangeUpDown;
    this.llSameRefresh = llSameRefresh;
    this.llSameSite = llSameSite;
    this.llShowLeft = llShowLeft;
    this.llShowRight = llShowRight;
    this.rlCenter = rlCenter;
    this.rvSite = rvSite;
    this.titleBar = titleBar;
    this.tvBusStateLeft = tvBusStateLeft;
    this.tvBusStateRight = tvBusStateRight;
    this.tvEndSite = tvEndSite;
    this.tvEndTime = tvEndTime;
    this.tvNoBus = tvNoBus;
    this.tvNumDistanceCenter = tvNumDistanceCenter;
    this.tvNumDistanceLeft = tvNumDistanceLeft;
    this.tvNumDistanceRight = tvNumDistanceRight;
    this.tvPrice = tvPrice;
    this.tvShowLeft = tvShowLeft;
    this.tvShowRight = tvShowRight;
    this.tvStartSite = tvStartSite;
    this.tvStartTime = tvStartTime;
    this.tvTimeCenter = tvTimeCenter;
    this.tvTimeDwCenter = tvTimeDwCenter;
    this.tvTimeDwLeft = tvTimeDwLeft;
    this.tvTimeDwRight = tvTimeDwRight;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
  }

  /**
   * Declares LinearLayout rather than plain View as the return type, narrowing the ViewBinding
   * contract so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent the root's layout
   * parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's XML layout parameters are built for that container, and the view
    // is added afterwards by addView.
    View root = inflater.inflate(R.layout.activity_bus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new tree whether or not it was attached. If a view is missing, the root
    // may already sit inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its top view is a LinearLayout and it
   * holds every id looked up below. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static ActivityBusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each successful lookup falls through to the next one. Any break jumps past the return to the
    // code after this block, with id still set to the lookup that failed. For example, if banner
    // is found but iv_time_gif_center is not, the second break leaves id equal to
    // R.id.iv_time_gif_center.
    missingId: {
      id = R.id.banner;
      // findViewById is typed by the assignment, so a view with this id but of another class fails
      // with ClassCastException here rather than reaching the null check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_time_gif_center;
      ImageView ivTimeGifCenter = rootView.findViewById(id);
      if (ivTimeGifCenter == null) {
        break missingId;
      }

      id = R.id.iv_time_gif_left;
      ImageView ivTimeGifLeft = rootView.findViewById(id);
      if (ivTimeGifLeft == null) {
        break missingId;
      }

      id = R.id.iv_time_gif_right;
      ImageView ivTimeGifRight = rootView.findViewById(id);
      if (ivTimeGifRight == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_all_time;
      LinearLayout llAllTime = rootView.findViewById(id);
      if (llAllTime == null) {
        break missingId;
      }

      id = R.id.ll_bus_state_center;
      LinearLayout llBusStateCenter = rootView.findViewById(id);
      if (llBusStateCenter == null) {
        break missingId;
      }

      id = R.id.ll_bus_state_left;
      LinearLayout llBusStateLeft = rootView.findViewById(id);
      if (llBusStateLeft == null) {
        break missingId;
      }

      id = R.id.ll_bus_state_right;
      LinearLayout llBusStateRight = rootView.findViewById(id);
      if (llBusStateRight == null) {
        break missingId;
      }

      id = R.id.ll_change_up_down;
      LinearLayout llChangeUpDown = rootView.findViewById(id);
      if (llChangeUpDown == null) {
        break missingId;
      }

      id = R.id.ll_same_refresh;
      LinearLayout llSameRefresh = rootView.findViewById(id);
      if (llSameRefresh == null) {
        break missingId;
      }

      id = R.id.ll_same_site;
      LinearLayout llSameSite = rootView.findViewById(id);
      if (llSameSite == null) {
        break missingId;
      }

      id = R.id.ll_show_left;
      LinearLayout llShowLeft = rootView.findViewById(id);
      if (llShowLeft == null) {
        break missingId;
      }

      id = R.id.ll_show_right;
      LinearLayout llShowRight = rootView.findViewById(id);
      if (llShowRight == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      // This code only finds the RecyclerView; any adapter or layout manager is set by whoever
      // uses the binding.
      id = R.id.rv_site;
      RecyclerView rvSite = rootView.findViewById(id);
      if (rvSite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bus_state_left;
      TextView tvBusStateLeft = rootView.findViewById(id);
      if (tvBusStateLeft == null) {
        break missingId;
      }

      id = R.id.tv_bus_state_right;
      TextView tvBusStateRight = rootView.findViewById(id);
      if (tvBusStateRight == null) {
        break missingId;
      }

      id = R.id.tv_end_site;
      TextView tvEndSite = rootView.findViewById(id);
      if (tvEndSite == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no_bus;
      TextView tvNoBus = rootView.findViewById(id);
      if (tvNoBus == null) {
        break missingId;
      }

      id = R.id.tv_num_distance_center;
      TextView tvNumDistanceCenter = rootView.findViewById(id);
      if (tvNumDistanceCenter == null) {
        break missingId;
      }

      id = R.id.tv_num_distance_left;
      TextView tvNumDistanceLeft = rootView.findViewById(id);
      if (tvNumDistanceLeft == null) {
        break missingId;
      }

      id = R.id.tv_num_distance_right;
      TextView tvNumDistanceRight = rootView.findViewById(id);
      if (tvNumDistanceRight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_left;
      TextView tvShowLeft = rootView.findViewById(id);
      if (tvShowLeft == null) {
        break missingId;
      }

      id = R.id.tv_show_right;
      TextView tvShowRight = rootView.findViewById(id);
      if (tvShowRight == null) {
        break missingId;
      }

      id = R.id.tv_start_site;
      TextView tvStartSite = rootView.findViewById(id);
      if (tvStartSite == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_center;
      TextView tvTimeCenter = rootView.findViewById(id);
      if (tvTimeCenter == null) {
        break missingId;
      }

      id = R.id.tv_time_dw_center;
      TextView tvTimeDwCenter = rootView.findViewById(id);
      if (tvTimeDwCenter == null) {
        break missingId;
      }

      id = R.id.tv_time_dw_left;
      TextView tvTimeDwLeft = rootView.findViewById(id);
      if (tvTimeDwLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_dw_right;
      TextView tvTimeDwRight = rootView.findViewById(id);
      if (tvTimeDwRight == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = rootView.findViewById(id);
      if (tvTimeRight == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. The cast throws ClassCastException if
      // the passed root is not a LinearLayout, and that error does not go through the missing-id
      // path.
      return new ActivityBusInfoBinding((LinearLayout) rootView, banner, ivTimeGifCenter,
          ivTimeGifLeft, ivTimeGifRight, ivTo, llAllTime, llBusStateCenter, llBusStateLeft,
          llBusStateRight, llChangeUpDown, llSameRefresh, llSameSite, llShowLeft, llShowRight,
          rlCenter, rvSite, titleBar, tvBusStateLeft, tvBusStateRight, tvEndSite, tvEndTime,
          tvNoBus, tvNumDistanceCenter, tvNumDistanceLeft, tvNumDistanceRight, tvPrice,
          tvShowLeft, tvShowRight, tvStartSite, tvStartTime, tvTimeCenter, tvTimeDwCenter,
          tvTimeDwLeft, tvTimeDwRight, tvTimeLeft, tvTimeRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw number. The local variable reuses the label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with null fields is never built. The order of the lookups above
    // decides which id is reported when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
