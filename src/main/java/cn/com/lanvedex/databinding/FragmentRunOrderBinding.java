/*
 * Binds the fragment_run_order layout, with a LinearLayout root, to six typed fields: a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView, a com.hjq.bar TitleBar and two TextViews.
 * Every inflate path ends in bind, which resolves each id once. The binding is built only when all
 * six views exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRunOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineNoData;

  @NonNull
  public final SmartRefreshLayout pullOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyXg;

  private FragmentRunOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineNoData, @NonNull SmartRefreshLayout pullOrder,
      @NonNull RecyclerView rvOrderList, @NonNull TitleBar titleBar, @NonNull TextView tvMyOrder,
      @NonNull TextView tvMyXg) {
    this.rootView = rootView;
    this.lineNoData = lineNoData;
    this.pullOrder = pullOrder;
    this.rvOrderList = rvOrderList;
    this.titleBar = titleBar;
    this.tvMyOrder = tvMyOrder;
    this.tvMyXg = tvMyXg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root itself. A given parent only
    // provides LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_run_order, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is line_no_data, pull_order, rv_order_list, title_bar, tv_my_order,
    // tv_my_xg. For example, if both title_bar and tv_my_xg are absent, only title_bar is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.line_no_data;
      LinearLayout lineNoData = (LinearLayout) rootView.findViewById(id);
      if (lineNoData == null) {
        break missingId;
      }

      id = R.id.pull_order;
      SmartRefreshLayout pullOrder = (SmartRefreshLayout) rootView.findViewById(id);
      if (pullOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = (RecyclerView) rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = (TextView) rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_my_xg;
      TextView tvMyXg = (TextView) rootView.findViewById(id);
      if (tvMyXg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children were found.
      return new FragmentRunOrderBinding((LinearLayout) rootView, lineNoData, pullOrder,
          rvOrderList, titleBar, tvMyOrder, tvMyXg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
