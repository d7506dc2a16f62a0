/*
 * Binds the activity_get_ready_order layout: a LinearLayout root whose 37 required children
 * include a ScrollView, a MapContainer, a map view, a RelativeLayout, eleven LinearLayouts,
 * eighteen TextViews, an ImageView and three plain Views. inflate creates the tree and passes it
 * to bind, which looks up every child by id, sorted by id name, and throws on the first one that
 * is absent. Only a complete lookup reaches the private constructor, so every public field of a
 * returned instance is non-null and fixed for the instance's lifetime.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;

import com.amap.api.maps.MapView;

public final class ActivityGetReadyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llAddressGet;

  @NonNull
  public final LinearLayout llAddressTake;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llGratuity;

  @NonNull
  public final LinearLayout llInsured;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llShowQ;

  @NonNull
  public final LinearLayout llShowS;

  @NonNull
  public final LinearLayout llTakeGoods;

  @NonNull
  public final LinearLayout llTakeMark;

  @NonNull
  public final LinearLayout llTakeTime;

  /**
   * MapContainer is the app's own class from its errand utils package; bind throws
   * ClassCastException if the view under mapContainer is of another type.
   */
  @NonNull
  public final MapContainer mapContainer;

  /**
   * Typed as the map library's MapView, so the view found under mapView must be that class or a
   * subclass.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The ScrollView is required like every other child and is looked up only after both map views
   * have been found.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpectedTime;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGratuity;

  @NonNull
  public final TextView tvInsured;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadyDetail;

  @NonNull
  public final TextView tvReadyDistance;

  @NonNull
  public final TextView tvReadyDistanceGl;

  @NonNull
  public final TextView tvReadyPrice;

  @NonNull
  public final TextView tvReadyPriceYuan;

  @NonNull
  public final TextView tvTakeAddress;

  @NonNull
  public final TextView tvTakeGoods;

  @NonNull
  public final TextView tvTakeMark;

  @NonNull
  public final TextView tvTakeName;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * Declared as a plain View, so any widget class under vv_show_q satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View vvShowQ;

  @NonNull
  public final View vvShowS;

  @NonNull
  public final View vvShu;

  /**
   * Takes the root plus all 37 children in the same order bind finds them. Swapping two parameters
   * of the same type here, such as two TextViews, would silently cross the fields, because nothing
   * checks which view lands in which field.
   */
  private ActivityGetReadyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRead,
      @NonNull LinearLayout llAddressGet, @NonNull LinearLayout llAddressTake,
      @NonNull LinearLayout llGetCode, @NonNull LinearLayout llGratuity,
      @NonNull LinearLayout llInsured, @NonNull LinearLayout llRead, @NonNull LinearLayout llShowQ,
      @NonNull LinearLayout llShowS, @NonNull LinearLayout llTakeGoods,
      @NonNull LinearLayout llTakeMark, @NonNull LinearLayout llTakeTime,
      @NonNull MapContainer mapContainer, @NonNull MapView mapView,
      @NonNull RelativeLayout rlBottom, @NonNull ScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvExpectedTime, @NonNull TextView tvGetAddress,
      @NonNull TextView tvGetCode, @NonNull TextView tvGetName, @NonNull TextView tvGratuity,
      @NonNull TextView tvInsured, @NonNull TextView tvRead, @NonNull TextView tvReadyDetail,
      @NonNull TextView tvReadyDistance, @NonNull TextView tvReadyDistanceGl,
      @NonNull TextView tvReadyPrice, @NonNull TextView tvReadyPriceYuan,
      @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeGoods, @NonNull TextView tvTakeMark,
      @NonNull TextView tvTakeName, @NonNull TextView tvTakeTime, @NonNull View vvShowQ,
      @NonNull View vvShowS, @NonNull View vvShu) {
    // These are plain assignments with no checks, because bind has already confirmed that each
    // view exists.
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.llAddressGet = llAddressGet;
    this.llAddressTake = llAddressTake;
    this.llGetCode = llGetCode;
    this.llGratuity = llGratuity;
    this.llInsured = llInsured;
    this.llRead = llRead;
    this.llShowQ = llShowQ;
    this.llShowS = llShowS;
    this.llTakeGoods = llTakeGoods;
    this.llTakeMark = llTakeMark;
    this.llTakeTime = llTakeTime;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rlBottom = rlBottom;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvExpectedTime = tvExpectedTime;
    this.tvGetAddress = tvGetAddress;
    this.tvGetCode = tvGetCode;
    this.tvGetName = tvGetName;
    this.tvGratuity = tvGratuity;
    this.tvInsured = tvInsured;
    this.tvRead = tvRead;
    this.tvReadyDetail = tvReadyDetail;
    this.tvReadyDistance = tvReadyDistance;
    this.tvReadyDistanceGl = tvReadyDistanceGl;
    this.tvReadyPrice = tvReadyPrice;
    this.tvReadyPriceYuan = tvReadyPriceYuan;
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeGoods = tvTakeGoods;
    this.tvTakeMark = tvTakeMark;
    this.tvTakeName = tvTakeName;
    this.tvTakeTime = tvTakeTime;
    this.vvShowQ = vvShowQ;
    this.vvShowS = vvShowS;
    this.vvShu = vvShu;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the same object inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetReadyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetReadyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View the layout root; the parent, when
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_get_ready_order, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetReadyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the first missing view, and every later lookup is skipped.
    missingId: {
      id = R.id.iv_read;
      // findViewById searches rootView and its descendants. A view of a different class under this
      // id makes the assignment throw ClassCastException instead of reaching the null check.
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_address_get;
      LinearLayout llAddressGet = rootView.findViewById(id);
      if (llAddressGet == null) {
        break missingId;
      }

      id = R.id.ll_address_take;
      LinearLayout llAddressTake = rootView.findViewById(id);
      if (llAddressTake == null) {
        break missingId;
      }

      id = R.id.ll_get_code;
      LinearLayout llGetCode = rootView.findViewById(id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.ll_gratuity;
      LinearLayout llGratuity = rootView.findViewById(id);
      if (llGratuity == null) {
        break missingId;
      }

      id = R.id.ll_insured;
      LinearLayout llInsured = rootView.findViewById(id);
      if (llInsured == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_show_q;
      LinearLayout llShowQ = rootView.findViewById(id);
      if (llShowQ == null) {
        break missingId;
      }

      id = R.id.ll_show_s;
      LinearLayout llShowS = rootView.findViewById(id);
      if (llShowS == null) {
        break missingId;
      }

      id = R.id.ll_take_goods;
      LinearLayout llTakeGoods = rootView.findViewById(id);
      if (llTakeGoods == null) {
        break missingId;
      }

      id = R.id.ll_take_mark;
      LinearLayout llTakeMark = rootView.findViewById(id);
      if (llTakeMark == null) {
        break missingId;
      }

      id = R.id.ll_take_time;
      LinearLayout llTakeTime = rootView.findViewById(id);
      if (llTakeTime == null) {
        break missingId;
      }

      // mapContainer, mapView and scrollView use camelCase ids, while the rest use underscores.
      // Each R.id name must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.mapContainer;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // The map view is looked up only after mapContainer succeeds, so a layout lacking both
      // reports mapContainer.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expected_time;
      TextView tvExpectedTime = rootView.findViewById(id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = rootView.findViewById(id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = rootView.findViewById(id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_gratuity;
      TextView tvGratuity = rootView.findViewById(id);
      if (tvGratuity == null) {
        break missingId;
      }

      id = R.id.tv_insured;
      TextView tvInsured = rootView.findViewById(id);
      if (tvInsured == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_ready_detail;
      TextView tvReadyDetail = rootView.findViewById(id);
      if (tvReadyDetail == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance;
      TextView tvReadyDistance = rootView.findViewById(id);
      if (tvReadyDistance == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance_gl;
      TextView tvReadyDistanceGl = rootView.findViewById(id);
      if (tvReadyDistanceGl == null) {
        break missingId;
      }

      // tv_ready_price and tv_ready_price_yuan are separate ids; each must exist on its own, and
      // finding one says nothing about the other.
      id = R.id.tv_ready_price;
      TextView tvReadyPrice = rootView.findViewById(id);
      if (tvReadyPrice == null) {
        break missingId;
      }

      id = R.id.tv_ready_price_yuan;
      TextView tvReadyPriceYuan = rootView.findViewById(id);
      if (tvReadyPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView tvTakeAddress = rootView.findViewById(id);
      if (tvTakeAddress == null) {
        break missingId;
      }

      id = R.id.tv_take_goods;
      TextView tvTakeGoods = rootView.findViewById(id);
      if (tvTakeGoods == null) {
        break missingId;
      }

      id = R.id.tv_take_mark;
      TextView tvTakeMark = rootView.findViewById(id);
      if (tvTakeMark == null) {
        break missingId;
      }

      id = R.id.tv_take_name;
      TextView tvTakeName = rootView.findViewById(id);
      if (tvTakeName == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = rootView.findViewById(id);
      if (tvTakeTime == null) {
        break missingId;
      }

      // The three trailing lookups are typed as View, so they accept any widget and fail only when
      // the id is absent.
      id = R.id.vv_show_q;
      View vvShowQ = rootView.findViewById(id);
      if (vvShowQ == null) {
        break missingId;
      }

      id = R.id.vv_show_s;
      View vvShowS = rootView.findViewById(id);
      if (vvShowS == null) {
        break missingId;
      }

      id = R.id.vv_shu;
      View vvShu = rootView.findViewById(id);
      if (vvShu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The argument order
      // must match the constructor's parameter list exactly.
      return new ActivityGetReadyOrderBinding((LinearLayout) rootView, ivRead, llAddressGet,
          llAddressTake, llGetCode, llGratuity, llInsured, llRead, llShowQ, llShowS, llTakeGoods,
          llTakeMark, llTakeTime, mapContainer, mapView, rlBottom, scrollView, tvConfirm,
          tvExpectedTime, tvGetAddress, tvGetCode, tvGetName, tvGratuity, tvInsured, tvRead,
          tvReadyDetail, tvReadyDistance, tvReadyDistanceGl, tvReadyPrice, tvReadyPriceYuan,
          tvTakeAddress, tvTakeGoods, tvTakeMark, tvTakeName, tvTakeTime, vvShowQ, vvShowS, vvShu);
    }
    // For example, if ll_gratuity were absent, every later lookup is skipped and id still equals
    // R.id.ll_gratuity, so the message ends with that id's name in package:id/ll_gratuity form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
