/*
 * Binds the activity_tack_map layout. inflate builds the tree, and bind finds the back
 * DrawLineTextView, the guide LinearLayout and a MapView from com.amap.api.maps. bind returns them
 * with the RelativeLayout root, or throws with the name of the first missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.amap.api.maps.MapView;

public final class ActivityTackMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawLineTextView back;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final MapView mapView;

  private ActivityTackMapBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawLineTextView back, @NonNull LinearLayout guide, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.back = back;
    this.guide = guide;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching by hand keeps the layout root as what bind
    // receives. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tack_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in the order back, guide, mapView; the first null stops the rest and leaves
      // its id for the error.
      id = R.id.back;
      DrawLineTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guide;
      LinearLayout guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. The MapView is only located here; the binding
      // does nothing further with it.
      return new ActivityTackMapBinding((RelativeLayout) rootView, back, guide, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
