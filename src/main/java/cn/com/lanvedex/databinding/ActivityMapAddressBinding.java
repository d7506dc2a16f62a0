/*
 * Gives typed access to the activity_map_address layout: a LinearLayout root with an edit field,
 * an image view, the map library's MapView, a RecyclerView and a text view. inflate creates the
 * tree and calls bind. bind resolves the five children by id and builds the instance, or throws
 * with the first missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.amap.api.maps.MapView;

public final class ActivityMapAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressContent;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Looked up by the id mapView, while ActivityMapLocationBinding finds its field of the same name
   * by map_view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvConfirm;

  private ActivityMapAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddressContent, @NonNull ImageView ivLeftBack, @NonNull MapView mapView,
      @NonNull RecyclerView rvAddressList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edAddressContent = edAddressContent;
    this.ivLeftBack = ivLeftBack;
    this.mapView = mapView;
    this.rvAddressList = rvAddressList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; attaching, if asked, follows on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order matches the constructor's parameter order, so when several views are missing,
    // the first of them in this order is the one reported.
    missingId: {
      id = R.id.ed_address_content;
      EditText edAddressContent = rootView.findViewById(id);
      if (edAddressContent == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached once all five views are found; the root must be a LinearLayout for this cast.
      return new ActivityMapAddressBinding((LinearLayout) rootView, edAddressContent, ivLeftBack,
          mapView, rvAddressList, tvConfirm);
    }
    // Example: if ed_address_content and iv_left_back exist but mapView does not, id is
    // R.id.mapView here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
