/*
 * Gives typed access to the views of the fragment_mall_sale_list layout, whose root is a
 * LinearLayout holding pullRefresh, rlvNoData and rvList. Control runs from inflate through the
 * three-argument inflate to bind: the layout is inflated, optionally added to the parent, and then
 * bind resolves all three children. bind fails fast if any child is absent, so a returned instance
 * never carries a null field.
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

public final class FragmentMallSaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RelativeLayout rlvNoData;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMallSaleListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMallSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, so one code path serves calls with
    // and without a parent; attachToParent true with a null parent is not supported, because
    // addView is then called on null.
    View root = inflater.inflate(R.layout.fragment_mall_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSaleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The children are checked in this fixed order: pull_refresh, rlv_no_data, rv_list. id is
      // reassigned before each lookup, so the error path below reports the most recent lookup,
      // which is the one that failed.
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

      return new FragmentMallSaleListBinding((LinearLayout) rootView, pullRefresh, rlvNoData,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
