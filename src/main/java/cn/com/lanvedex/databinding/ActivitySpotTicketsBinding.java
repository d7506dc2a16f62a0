/*
 * Holds typed references to the five child views of the activity_spot_tickets layout and to its
 * LinearLayout root. Both inflate methods end in bind, which looks up each view by ID in order.
 * bind then either returns a fully populated binding or throws.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class ActivitySpotTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lineSsMk;

  /**
   * bind assigns the lookup result straight to this type, so a view of any other class under
   * pull_spot fails there with ClassCastException.
   */
  @NonNull
  public final MySmartRefreshLayout pullSpot;

  @NonNull
  public final RecyclerView rvSpot;

  private ActivitySpotTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout lineSsMk, @NonNull MySmartRefreshLayout pullSpot,
      @NonNull RecyclerView rvSpot) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.ivSearch = ivSearch;
    this.lineSsMk = lineSsMk;
    this.pullSpot = pullSpot;
    this.rvSpot = rvSpot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_spot_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break skips the return and id holds the ID that failed. Later
    // views are not checked, so only one missing ID is reported.
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line_ss_mk;
      LinearLayout lineSsMk = rootView.findViewById(id);
      if (lineSsMk == null) {
        break missingId;
      }

      id = R.id.pull_spot;
      MySmartRefreshLayout pullSpot = rootView.findViewById(id);
      if (pullSpot == null) {
        break missingId;
      }

      id = R.id.rv_spot;
      RecyclerView rvSpot = rootView.findViewById(id);
      if (rvSpot == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root, not one of its
      // children.
      return new ActivitySpotTicketsBinding((LinearLayout) rootView, ivLeftBack, ivSearch,
          lineSsMk, pullSpot, rvSpot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
