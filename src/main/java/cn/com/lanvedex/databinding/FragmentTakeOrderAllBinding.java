/*
 * Binds the fragment_take_order_all layout, a LinearLayout root holding three looked-up views: a
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and defers to
 * bind, which resolves all three ids before constructing, so the fields are never null. A miss
 * throws a NullPointerException naming the id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTakeOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineNoData;

  @NonNull
  public final SmartRefreshLayout pullOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragmentTakeOrderAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineNoData, @NonNull SmartRefreshLayout pullOrder,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.lineNoData = lineNoData;
    this.pullOrder = pullOrder;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static FragmentTakeOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it while the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_take_order_all, parent, false);
    // parent is dereferenced in this branch, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOrderAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Checked in the order line_no_data, pull_order, rv_order_list; the first absent one is what
    // the exception names.
    missingId: {
      id = R.id.line_no_data;
      LinearLayout lineNoData = rootView.findViewById(id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.pull_order;
      SmartRefreshLayout pullOrder = rootView.findViewById(id);
      if (pullOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      return new FragmentTakeOrderAllBinding((LinearLayout) rootView, lineNoData, pullOrder,
          rvOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
