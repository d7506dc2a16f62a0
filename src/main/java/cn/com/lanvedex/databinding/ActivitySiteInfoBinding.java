/*
 * Binds the activity_site_info layout, whose root must be a LinearLayout, to three typed fields: a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. inflate inflates the layout and hands it to
 * bind, which finds each id in turn and builds the instance only when all three exist, otherwise
 * throwing with the first missing id.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySiteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullSite;

  @NonNull
  public final RecyclerView rvSiteBus;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySiteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout pullSite, @NonNull RecyclerView rvSiteBus,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pullSite = pullSite;
    this.rvSiteBus = rvSiteBus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; a non-null parent only
    // supplies layout params until addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is pull_site, rv_site_bus, title_bar; if both pull_site and title_bar are
    // missing, only pull_site is reported.
    missingId: {
      id = R.id.pull_site;
      SmartRefreshLayout pullSite = rootView.findViewById(id);
      if (pullSite == null) {
        break missingId;
      }

      id = R.id.rv_site_bus;
      RecyclerView rvSiteBus = rootView.findViewById(id);
      if (rvSiteBus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another class throws
      // ClassCastException here.
      return new ActivitySiteInfoBinding((LinearLayout) rootView, pullSite, rvSiteBus, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
