/*
 * Gives typed access to the views of the activity_wutai_culture layout: a MySmartRefreshLayout, a
 * RecyclerView and a TitleBar inside a LinearLayout root. The inflate overloads inflate the layout
 * and delegate to bind, and bind is the only place instances are created, so a binding exists only
 * when all three views were found; otherwise it throws a NullPointerException carrying the missing
 * view's resource name.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

public final class ActivityWutaiCultureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvWh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWutaiCultureBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RecyclerView rvWh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rvWh = rvWh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWutaiCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWutaiCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wutai_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWutaiCultureBinding bind(@NonNull View rootView) {
    // Lookups run in the order pull_refresh, rv_wh, title_bar, and the first null stops the search
    // with id still holding that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_wh;
      RecyclerView rvWh = rootView.findViewById(id);
      if (rvWh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root type; another root type throws
      // ClassCastException here.
      return new ActivityWutaiCultureBinding((LinearLayout) rootView, pullRefresh, rvWh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
