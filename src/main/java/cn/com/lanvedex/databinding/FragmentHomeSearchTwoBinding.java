/*
 * Binds the fragment_home_search_two layout, whose LinearLayout root must contain a
 * SmartRefreshLayout at pull_refresh, a RelativeLayout at rlv_no_data and a RecyclerView at
 * rv_list. Both inflate overloads pass the new root to bind, which looks these three up in that
 * order and then either builds the holder or throws a NullPointerException naming the first absent
 * id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeSearchTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvList;

  /**
   * bind is the only caller and supplies only non-null views, in this parameter order.
   */
  private FragmentHomeSearchTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout pullRefresh, @NonNull RelativeLayout rlvNoData,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rlvNoData = rlvNoData;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not parent, reaches bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pull_refresh;
      SmartRefreshLayout pullRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      // This is rlv_no_data, a different R.id constant from the rl_no_data id that the other
      // bindings use.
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

      return new FragmentHomeSearchTwoBinding((LinearLayout) rootView, pullRefresh, rlvNoData,
          rvList);
    }
    // Runs only after a break; for example, a missing rv_list yields a message ending in
    // id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
