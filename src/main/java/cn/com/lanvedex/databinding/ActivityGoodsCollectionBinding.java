/*
 * Binds the activity_goods_collection layout: a refreshable list, a separate no-data container and
 * a title bar, all under a LinearLayout root. The two inflate overloads build the tree and pass it
 * to bind. bind resolves every view by id in a fixed order, and it either returns a fully
 * populated instance or throws, so no field is ever left null.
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

import com.hjq.bar.TitleBar;

public final class ActivityGoodsCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGoodsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rlNoData = rlNoData;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays unattached. When attachToParent is
    // true, addView then attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_goods_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // findViewById returns whatever type the caller assigns to, so a view with this id that is
      // not a MySmartRefreshLayout fails with a ClassCastException instead of being treated as
      // missing.
      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new ActivityGoodsCollectionBinding((LinearLayout) rootView, pullRefresh, rlNoData,
          rvList, titleBar);
    }
    // getResourceName turns the saved id into its full resource name for the message. Lookups stop
    // at the first miss, so if both rl_no_data and rv_list are absent, only rl_no_data is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
