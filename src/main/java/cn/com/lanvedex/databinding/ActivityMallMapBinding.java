/*
 * Holds typed references to the views of the activity_mall_map layout, including a map view, a
 * title bar, a keyword field and two lists. The inflate overloads create the layout and hand its
 * root to bind. bind checks nine required views under that root and passes them to the private
 * constructor. Fields are final and set once, so an instance belongs to exactly one inflated tree,
 * and a missing view makes bind throw instead of returning.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;

public final class ActivityMallMapBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the layout has to start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edkeyword;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llMapView;

  @NonNull
  public final LinearLayout llPoiSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvPoiSearch;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so every instance comes from bind with all nine views found.
   */
  private ActivityMallMapBinding(@NonNull LinearLayout rootView, @NonNull EditText edkeyword,
      @NonNull LinearLayout layout1, @NonNull LinearLayout llMapView,
      @NonNull LinearLayout llPoiSearch, @NonNull MapView mapView,
      @NonNull RecyclerView rvPoiSearch, @NonNull RecyclerView rvSearchAddress,
      @NonNull TitleBar titleBar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.edkeyword = edkeyword;
    this.layout1 = layout1;
    this.llMapView = llMapView;
    this.llPoiSearch = llPoiSearch;
    this.mapView = mapView;
    this.rvPoiSearch = rvPoiSearch;
    this.rvSearchAddress = rvSearchAddress;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.activity_mall_map, parent, false);
    // Calls addView on parent, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Setting id before the lookup keeps it naming the view that was not found. For example, if
      // map_view is absent, id holds R.id.map_view at the throw.
      id = R.id.edkeyword;
      EditText edkeyword = (EditText) rootView.findViewById(id);
      if (edkeyword == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_mapView;
      LinearLayout llMapView = (LinearLayout) rootView.findViewById(id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.ll_poiSearch;
      LinearLayout llPoiSearch = (LinearLayout) rootView.findViewById(id);
      if (llPoiSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_poiSearch;
      RecyclerView rvPoiSearch = (RecyclerView) rootView.findViewById(id);
      if (rvPoiSearch == null) {
        break missingId;
      }

      id = R.id.rv_searchAddress;
      RecyclerView rvSearchAddress = (RecyclerView) rootView.findViewById(id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Only reached after all nine views are non-null. rootView is cast here, so a root that is
      // not a LinearLayout throws ClassCastException.
      return new ActivityMallMapBinding((LinearLayout) rootView, edkeyword, layout1, llMapView,
          llPoiSearch, mapView, rvPoiSearch, rvSearchAddress, titleBar, tvCity);
    }
    // Converts the leftover id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
