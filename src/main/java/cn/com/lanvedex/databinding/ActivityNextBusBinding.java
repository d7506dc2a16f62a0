/*
 * Keeps typed references to the views of the next-bus activity layout: three inner LinearLayouts,
 * a MySmartRefreshLayout, two RecyclerViews, a TitleBar and three TextViews. Inflating through
 * either inflate method leads to bind, which callers may also use on a tree they inflated
 * themselves. bind checks ten required ids in sequence and fails fast on the first absent view,
 * throwing with its resource name. The object holds only final references, and getRoot returns the
 * outer LinearLayout.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

/**
 * bind is the sole path to an instance, because the constructor is private, so each field holds a
 * located view.
 */
public final class ActivityNextBusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineBusGk;

  @NonNull
  public final LinearLayout llSiteAll;

  @NonNull
  public final LinearLayout llSiteInfo;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvBottomSite;

  @NonNull
  public final RecyclerView rvTopSite;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Assigns each view as given; bind has already confirmed none is null.
   */
  private ActivityNextBusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineBusGk,
      @NonNull LinearLayout llSiteAll, @NonNull LinearLayout llSiteInfo,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RecyclerView rvBottomSite,
      @NonNull RecyclerView rvTopSite, @NonNull TitleBar titleBar, @NonNull TextView tvOpenAll,
      @NonNull TextView tvSiteDistance, @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.lineBusGk = lineBusGk;
    this.llSiteAll = llSiteAll;
    this.llSiteInfo = llSiteInfo;
    this.pullRefresh = pullRefresh;
    this.rvBottomSite = rvBottomSite;
    this.rvTopSite = rvTopSite;
    this.titleBar = titleBar;
    this.tvOpenAll = tvOpenAll;
    this.tvSiteDistance = tvSiteDistance;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only contributes layout params; addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_next_bus, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true but no parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextBusBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    // Each null result leaves this block by break, reaching the single throw below. Success
    // returns from inside the block.
    missingId: {
      // Ids are checked top to bottom, and the first gap is reported. For example, if line_bus_gk
      // through rv_top_site are found but title_bar is missing, id is R.id.title_bar at the break,
      // and the remaining three TextViews are never looked up.
      id = R.id.line_bus_gk;
      LinearLayout lineBusGk = rootView.findViewById(id);
      if (lineBusGk == null) {
        break missingId;
      }

      id = R.id.ll_site_all;
      LinearLayout llSiteAll = rootView.findViewById(id);
      if (llSiteAll == null) {
        break missingId;
      }

      id = R.id.ll_site_info;
      LinearLayout llSiteInfo = rootView.findViewById(id);
      if (llSiteInfo == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_bottom_site;
      RecyclerView rvBottomSite = rootView.findViewById(id);
      if (rvBottomSite == null) {
        break missingId;
      }

      id = R.id.rv_top_site;
      RecyclerView rvTopSite = rootView.findViewById(id);
      if (rvTopSite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_all;
      TextView tvOpenAll = rootView.findViewById(id);
      if (tvOpenAll == null) {
        break missingId;
      }

      id = R.id.tv_site_distance;
      TextView tvSiteDistance = rootView.findViewById(id);
      if (tvSiteDistance == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityNextBusBinding((LinearLayout) rootView, lineBusGk, llSiteAll, llSiteInfo,
          pullRefresh, rvBottomSite, rvTopSite, titleBar, tvOpenAll, tvSiteDistance, tvSiteName);
    }
    // Converts the id recorded at the break into its package:type/entry name, so the error
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
