/*
 * Keeps references to the six views of the item_bus_site layout, whose root is a LinearLayout and
 * which includes an AndroidX RecyclerView. The inflate overloads create the tree and pass it to
 * bind. bind looks up each id in turn and either builds the object or throws at the first id it
 * cannot find. The instance holds only these references and the root.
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

public final class ItemBusSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSiteAll;

  @NonNull
  public final LinearLayout llSiteInfo;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here, so the
   * caller must attach both before it can show items.
   */
  @NonNull
  public final RecyclerView rvTopSite;

  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final TextView tvSiteDistance;

  @NonNull
  public final TextView tvSiteName;

  private ItemBusSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSiteAll,
      @NonNull LinearLayout llSiteInfo, @NonNull RecyclerView rvTopSite,
      @NonNull TextView tvOpenAll, @NonNull TextView tvSiteDistance, @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.llSiteAll = llSiteAll;
    this.llSiteInfo = llSiteInfo;
    this.rvTopSite = rvTopSite;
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
  public static ItemBusSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so the caller must give
    // LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root; the parent serves only to build layout
    // params.
    View root = inflater.inflate(R.layout.item_bus_site, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusSiteBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the error names the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null; if tv_open_all is missing, the
    // first three views are found, id is R.id.tv_open_all, and control falls to the throw.
    missingId: {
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

      id = R.id.rv_top_site;
      RecyclerView rvTopSite = rootView.findViewById(id);
      if (rvTopSite == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemBusSiteBinding((LinearLayout) rootView, llSiteAll, llSiteInfo, rvTopSite,
          tvOpenAll, tvSiteDistance, tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
