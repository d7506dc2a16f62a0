/*
 * Holds typed references into an inflated fragment_mall_order_list layout: a LinearLayout root and
 * three required children, pullRefresh, rlvNoData and rvList. The one-argument inflate delegates
 * to the three-argument form, which inflates the layout and passes its root to bind. bind is also
 * the entry point for a view inflated elsewhere.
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

public final class FragmentMallOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMallOrderListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a supplied parent only shapes its layout
    // parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Reached only when all three lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout and otherwise throws ClassCastException.
      return new FragmentMallOrderListBinding((LinearLayout) rootView, pullRefresh, rlvNoData,
          rvList);
    }
    // id holds the ID of the first view not found, for example R.id.rlv_no_data when only
    // pull_refresh exists, so getResourceName yields a name of the form package:id/rlv_no_data for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
