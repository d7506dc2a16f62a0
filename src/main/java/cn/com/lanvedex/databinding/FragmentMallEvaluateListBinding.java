/*
 * Binds the fragment_mall_evaluate_list layout to a holder with typed, non-null references to its
 * root LinearLayout and three children: pullRefresh, rlvNoData and rvList. Both inflate overloads
 * end in bind, which looks up each child once and then builds the immutable instance. getRoot
 * returns the view that a fragment or parent should show.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

public final class FragmentMallEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMallEvaluateListBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RelativeLayout rlvNoData,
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
  public static FragmentMallEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets a non-null parent supply the root's layout
    // parameters, and attachment happens only in the branch below; calling with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallEvaluateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view's
    // ID, so the exception names the missing view and the lookups after it are never tried.
    missingId: {
      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rlv_no_data;
      RelativeLayout rlvNoData = rootView.findViewById(id);
      if (rlvNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentMallEvaluateListBinding((LinearLayout) rootView, pullRefresh, rlvNoData,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
