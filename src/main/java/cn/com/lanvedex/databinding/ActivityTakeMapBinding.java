/*
 * Binds the activity_take_map layout: an EditText, three LinearLayouts, a MapView from the
 * com.amap.api.maps package, two RecyclerViews, a TitleBar and a TextView, all under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, and bind alone serves a
 * tree that already exists. bind either fills every field or throws naming the first id it could
 * not find.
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

public final class ActivityTakeMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's root to LinearLayout before storing it here.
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

  /**
   * The binding only holds this reference and calls none of its methods, so any lifecycle calls
   * the map view needs are left to the code that uses the binding.
   */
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

  private ActivityTakeMapBinding(@NonNull LinearLayout rootView, @NonNull EditText edkeyword,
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
  public static ActivityTakeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind starts from this layout's root; letting inflate attach
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_take_map, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in this fixed order, so with both map_view and tv_city missing the message
    // names map_view, the earlier of the two.
    missingId: {
      id = R.id.edkeyword;
      EditText edkeyword = rootView.findViewById(id);
      if (edkeyword == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_mapView;
      LinearLayout llMapView = rootView.findViewById(id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.ll_poiSearch;
      LinearLayout llPoiSearch = rootView.findViewById(id);
      if (llPoiSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_poiSearch;
      RecyclerView rvPoiSearch = rootView.findViewById(id);
      if (rvPoiSearch == null) {
        break missingId;
      }

      id = R.id.rv_searchAddress;
      RecyclerView rvSearchAddress = rootView.findViewById(id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type;
      // it is reached only after all nine views are found.
      return new ActivityTakeMapBinding((LinearLayout) rootView, edkeyword, layout1, llMapView,
          llPoiSearch, mapView, rvPoiSearch, rvSearchAddress, titleBar, tvCity);
    }
    // Produces a name such as cn.com.lanvedex:id/rv_poiSearch for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
