/*
 * Holds typed references to the views of the fragment_group_order_list layout so callers skip
 * repeated ID lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each required child by ID and builds the instance through the private constructor,
 * or throws a NullPointerException naming the first ID it could not find. The root must be a
 * RelativeLayout because bind casts it to one for getRoot.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class FragmentGroupOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvList;

  private FragmentGroupOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RelativeLayout rlvNoData,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rlvNoData = rlvNoData;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters are generated, but attaching is done by hand below
    // so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_group_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupOrderListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = (MySmartRefreshLayout) rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rlv_no_data;
      RelativeLayout rlvNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlvNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new FragmentGroupOrderListBinding((RelativeLayout) rootView, pullRefresh, rlvNoData,
          rvList);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
