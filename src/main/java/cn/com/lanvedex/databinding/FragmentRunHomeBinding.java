/*
 * Binds the fragment_run_home layout to typed fields: a LinearLayout root with twenty child views.
 * These are four ImageViews, a MapContainer, a com.amap MapView, two RelativeLayouts, a
 * RecyclerView, a ScrollView and ten TextViews. Both inflate overloads build the tree and call
 * bind, which resolves the twenty ids one at a time and passes the views to the private
 * constructor. The binding only holds references: it calls no MapView method, so any use of the
 * map goes through code that owns this binding.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;

import com.amap.api.maps.MapView;

public final class FragmentRunHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGetLeft;

  @NonNull
  public final ImageView ivGetRight;

  @NonNull
  public final ImageView ivTakeLeft;

  @NonNull
  public final ImageView ivTakeRight;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * Held only as a view reference; no method in this class calls into it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlGetAdd;

  @NonNull
  public final RelativeLayout rlTakeAdd;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvRunBuy;

  @NonNull
  public final TextView tvRunDeliver;

  @NonNull
  public final TextView tvRunTake;

  @NonNull
  public final TextView tvTakeAddress;

  @NonNull
  public final TextView tvTakeHelp;

  @NonNull
  public final TextView tvTakeName;

  @NonNull
  public final TextView tvTakeQuestion;

  @NonNull
  public final TextView tvToOrder;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * argument.
   */
  private FragmentRunHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGetLeft,
      @NonNull ImageView ivGetRight, @NonNull ImageView ivTakeLeft, @NonNull ImageView ivTakeRight,
      @NonNull MapContainer mapContainer, @NonNull MapView mapView,
      @NonNull RelativeLayout rlGetAdd, @NonNull RelativeLayout rlTakeAdd,
      @NonNull RecyclerView rvType, @NonNull ScrollView scrollView, @NonNull TextView tvGetAddress,
      @NonNull TextView tvGetName, @NonNull TextView tvRunBuy, @NonNull TextView tvRunDeliver,
      @NonNull TextView tvRunTake, @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeHelp,
      @NonNull TextView tvTakeName, @NonNull TextView tvTakeQuestion, @NonNull TextView tvToOrder) {
    this.rootView = rootView;
    this.ivGetLeft = ivGetLeft;
    this.ivGetRight = ivGetRight;
    this.ivTakeLeft = ivTakeLeft;
    this.ivTakeRight = ivTakeRight;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rlGetAdd = rlGetAdd;
    this.rlTakeAdd = rlTakeAdd;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvRunBuy = tvRunBuy;
    this.tvRunDeliver = tvRunDeliver;
    this.tvRunTake = tvRunTake;
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeHelp = tvTakeHelp;
    this.tvTakeName = tvTakeName;
    this.tvTakeQuestion = tvTakeQuestion;
    this.tvToOrder = tvToOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. This keeps the returned view as the layout
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_run_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups follow the order of the constructor's parameters. The first null exits with id
    // naming that view, so later views are not checked and one call reports at most one missing
    // id.
    missingId: {
      id = R.id.iv_get_left;
      ImageView ivGetLeft = (ImageView) rootView.findViewById(id);
      if (ivGetLeft == null) {
        break missingId;
      }

      id = R.id.iv_get_right;
      ImageView ivGetRight = (ImageView) rootView.findViewById(id);
      if (ivGetRight == null) {
        break missingId;
      }

      id = R.id.iv_take_left;
      ImageView ivTakeLeft = (ImageView) rootView.findViewById(id);
      if (ivTakeLeft == null) {
        break missingId;
      }

      id = R.id.iv_take_right;
      ImageView ivTakeRight = (ImageView) rootView.findViewById(id);
      if (ivTakeRight == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      MapContainer mapContainer = (MapContainer) rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast is to com.amap.api.maps.MapView, so a view with this id of any other class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_get_add;
      RelativeLayout rlGetAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlGetAdd == null) {
        break missingId;
      }

      id = R.id.rl_take_add;
      RelativeLayout rlTakeAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlTakeAdd == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast is to android.widget.ScrollView, so a subclass in the layout is accepted but an
      // unrelated scrolling container is not.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = (TextView) rootView.findViewById(id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = (TextView) rootView.findViewById(id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_run_buy;
      TextView tvRunBuy = (TextView) rootView.findViewById(id);
      if (tvRunBuy == null) {
        break missingId;
      }

      id = R.id.tv_run_deliver;
      TextView tvRunDeliver = (TextView) rootView.findViewById(id);
      if (tvRunDeliver == null) {
        break missingId;
      }

      id = R.id.tv_run_take;
      TextView tvRunTake = (TextView) rootView.findViewById(id);
      if (tvRunTake == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView tvTakeAddress = (TextView) rootView.findViewById(id);
      if (tvTakeAddress == null) {
        break missingId;
      }

      id = R.id.tv_take_help;
      TextView tvTakeHelp = (TextView) rootView.findViewById(id);
      if (tvTakeHelp == null) {
        break missingId;
      }

      id = R.id.tv_take_name;
      TextView tvTakeName = (TextView) rootView.findViewById(id);
      if (tvTakeName == null) {
        break missingId;
      }

      id = R.id.tv_take_question;
      TextView tvTakeQuestion = (TextView) rootView.findViewById(id);
      if (tvTakeQuestion == null) {
        break missingId;
      }

      id = R.id.tv_to_order;
      TextView tvToOrder = (TextView) rootView.findViewById(id);
      if (tvToOrder == null) {
        break missingId;
      }

      // Reached only once all twenty lookups are non-null. The root cast to LinearLayout happens
      // last, so a wrong root type fails after the child checks.
      return new FragmentRunHomeBinding((LinearLayout) rootView, ivGetLeft, ivGetRight, ivTakeLeft,
          ivTakeRight, mapContainer, mapView, rlGetAdd, rlTakeAdd, rvType, scrollView,
          tvGetAddress, tvGetName, tvRunBuy, tvRunDeliver, tvRunTake, tvTakeAddress, tvTakeHelp,
          tvTakeName, tvTakeQuestion, tvToOrder);
    }
    // getResourceName maps the failing numeric id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
