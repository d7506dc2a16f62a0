/*
 * Binds the views of the activity_errand_order_details_ing layout to typed public fields, so
 * callers reach them without their own findViewById calls. A caller gets an instance from inflate,
 * which inflates the layout and hands the tree to bind, or from bind on a tree that is already
 * inflated. bind looks up every required ID in a fixed order and passes the views to the private
 * constructor, which only stores them, so each field is set once and never changes. If any ID is
 * absent, no binding is built and a NullPointerException names the first missing ID.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;
import cn.com.lanvedex.module.errand.view.CircleProgressView;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityErrandOrderDetailsIngBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView ccPv;

  /**
   * Only the reference is held; nothing in this class calls any method on the map view.
   */
  @NonNull
  public final MapView cnMapview;

  @NonNull
  public final ImageView ivGkTp;

  @NonNull
  public final ImageView ivQsPhone;

  @NonNull
  public final RoundedImageView ivQsPic;

  @NonNull
  public final ImageView ivQxDd;

  @NonNull
  public final ImageView ivTakeLeft;

  @NonNull
  public final ImageView ivTakeRight;

  @NonNull
  public final LinearLayout lineQxInfo;

  @NonNull
  public final LinearLayout lineSwZp;

  @NonNull
  public final LinearLayout lineTb;

  @NonNull
  public final LinearLayout lineWpBm;

  @NonNull
  public final MapContainer mapWc;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDdHm;

  @NonNull
  public final TextView tvGmNr;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJsAddress;

  @NonNull
  public final TextView tvKsAddress;

  @NonNull
  public final TextView tvOrderMx;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPsJl;

  @NonNull
  public final TextView tvPsm;

  @NonNull
  public final TextView tvQjSj;

  /**
   * Typed as LinearLayout, unlike the other tv fields, so code that uses it must treat it as a
   * container rather than as text.
   */
  @NonNull
  public final LinearLayout tvQsInfo;

  @NonNull
  public final TextView tvQsName;

  @NonNull
  public final TextView tvQsState;

  @NonNull
  public final TextView tvSdTime;

  @NonNull
  public final TextView tvWp;

  @NonNull
  public final TextView tvXdSj;

  @NonNull
  public final TextView tvYjSd;

  @NonNull
  public final TextView tvZfFs;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing and only stores references.
   */
  private ActivityErrandOrderDetailsIngBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView ccPv, @NonNull MapView cnMapview, @NonNull ImageView ivGkTp,
      @NonNull ImageView ivQsPhone, @NonNull RoundedImageView ivQsPic, @NonNull ImageView ivQxDd,
      @NonNull ImageView ivTakeLeft, @NonNull ImageView ivTakeRight,
      @NonNull LinearLayout lineQxInfo, @NonNull LinearLayout lineSwZp, @NonNull LinearLayout lineTb,
      @NonNull LinearLayout lineWpBm, @NonNull MapContainer mapWc, @NonNull ScrollView svView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBz, @NonNull TextView tvDdHm,
      @NonNull TextView tvGmNr, @NonNull TextView tvJe, @NonNull TextView tvJsAddress,
      @NonNull TextView tvKsAddress, @NonNull TextView tvOrderMx, @NonNull TextView tvOrderType,
      @NonNull TextView tvPsJl, @NonNull TextView tvPsm, @NonNull TextView tvQjSj,
      @NonNull LinearLayout tvQsInfo, @NonNull TextView tvQsName, @NonNull TextView tvQsState,
      @NonNull TextView tvSdTime, @NonNull TextView tvWp, @NonNull TextView tvXdSj,
      @NonNull TextView tvYjSd, @NonNull TextView tvZfFs) {
    this.rootView = rootView;
    this.ccPv = ccPv;
    this.cnMapview = cnMapview;
    this.ivGkTp = ivGkTp;
    this.ivQsPhone = ivQsPhone;
    this.ivQsPic = ivQsPic;
    this.ivQxDd = ivQxDd;
    this.ivTakeLeft = ivTakeLeft;
    this.ivTakeRight = ivTakeRight;
    this.lineQxInfo = lineQxInfo;
    this.lineSwZp = lineSwZp;
    this.lineTb = lineTb;
    this.lineWpBm = lineWpBm;
    this.mapWc = mapWc;
    this.svView = svView;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvDdHm = tvDdHm;
    this.tvGmNr = tvGmNr;
    this.tvJe = tvJe;
    this.tvJsAddress = tvJsAddress;
    this.tvKsAddress = tvKsAddress;
    this.tvOrderMx = tvOrderMx;
    this.tvOrderType = tvOrderType;
    this.tvPsJl = tvPsJl;
    this.tvPsm = tvPsm;
    this.tvQjSj = tvQjSj;
    this.tvQsInfo = tvQsInfo;
    this.tvQsName = tvQsName;
    this.tvQsState = tvQsState;
    this.tvSdTime = tvSdTime;
    this.tvWp = tvWp;
    this.tvXdSj = tvXdSj;
    this.tvYjSd = tvYjSd;
    this.tvZfFs = tvZfFs;
  }

  /**
   * Returns the view given to bind, or produced by inflate, stored at construction; repeated calls
   * give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no parent to build layout
   * params for the root, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityErrandOrderDetailsIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandOrderDetailsIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so LayoutInflater can create layout params for
    // the root from it; attaching is then done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_errand_order_details_ing, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated tree gets the same missing-view checks as one passed
    // in from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityErrandOrderDetailsIngBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds exactly the ID
    // that failed. Lookups run in field order and stop at the first miss: if cc_pv is found but
    // cn_mapview is not, id equals R.id.cn_mapview and the remaining IDs are never searched.
    missingId: {
      id = R.id.cc_pv;
      // findViewById searches rootView and its descendants and returns the first match; the result
      // is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of being reported as missing.
      CircleProgressView ccPv = rootView.findViewById(id);
      if (ccPv == null) {
        break missingId;
      }

      id = R.id.cn_mapview;
      MapView cnMapview = rootView.findViewById(id);
      if (cnMapview == null) {
        break missingId;
      }

      id = R.id.iv_gk_tp;
      ImageView ivGkTp = rootView.findViewById(id);
      if (ivGkTp == null) {
        break missingId;
      }

      id = R.id.iv_qs_phone;
      ImageView ivQsPhone = rootView.findViewById(id);
      if (ivQsPhone == null) {
        break missingId;
      }

      id = R.id.iv_qs_pic;
      RoundedImageView ivQsPic = rootView.findViewById(id);
      if (ivQsPic == null) {
        break missingId;
      }

      id = R.id.iv_qx_dd;
      ImageView ivQxDd = rootView.findViewById(id);
      if (ivQxDd == null) {
        break missingId;
      }

      id = R.id.iv_take_left;
      ImageView ivTakeLeft = rootView.findViewById(id);
      if (ivTakeLeft == null) {
        break missingId;
      }

      id = R.id.iv_take_right;
      ImageView ivTakeRight = rootView.findViewById(id);
      if (ivTakeRight == null) {
        break missingId;
      }

      id = R.id.line_qx_info;
      LinearLayout lineQxInfo = rootView.findViewById(id);
      if (lineQxInfo == null) {
        break missingId;
      }

      id = R.id.line_sw_zp;
      LinearLayout lineSwZp = rootView.findViewById(id);
      if (lineSwZp == null) {
        break missingId;
      }

      id = R.id.line_tb;
      LinearLayout lineTb = rootView.findViewById(id);
      if (lineTb == null) {
        break missingId;
      }

      id = R.id.line_wp_bm;
      LinearLayout lineWpBm = rootView.findViewById(id);
      if (lineWpBm == null) {
        break missingId;
      }

      id = R.id.map_wc;
      // MapContainer is a project view class; only its presence is checked here, as with the other
      // lookups.
      MapContainer mapWc = rootView.findViewById(id);
      if (mapWc == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_dd_hm;
      TextView tvDdHm = rootView.findViewById(id);
      if (tvDdHm == null) {
        break missingId;
      }

      id = R.id.tv_gm_nr;
      TextView tvGmNr = rootView.findViewById(id);
      if (tvGmNr == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = rootView.findViewById(id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_js_address;
      TextView tvJsAddress = rootView.findViewById(id);
      if (tvJsAddress == null) {
        break missingId;
      }

      id = R.id.tv_ks_address;
      TextView tvKsAddress = rootView.findViewById(id);
      if (tvKsAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_mx;
      TextView tvOrderMx = rootView.findViewById(id);
      if (tvOrderMx == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_ps_jl;
      TextView tvPsJl = rootView.findViewById(id);
      if (tvPsJl == null) {
        break missingId;
      }

      id = R.id.tv_psm;
      TextView tvPsm = rootView.findViewById(id);
      if (tvPsm == null) {
        break missingId;
      }

      id = R.id.tv_qj_sj;
      TextView tvQjSj = rootView.findViewById(id);
      if (tvQjSj == null) {
        break missingId;
      }

      id = R.id.tv_qs_info;
      // Requested as a LinearLayout to match the field type, so tv_qs_info in the layout must be a
      // LinearLayout or a subclass of it.
      LinearLayout tvQsInfo = rootView.findViewById(id);
      if (tvQsInfo == null) {
        break missingId;
      }

      id = R.id.tv_qs_name;
      TextView tvQsName = rootView.findViewById(id);
      if (tvQsName == null) {
        break missingId;
      }

      id = R.id.tv_qs_state;
      TextView tvQsState = rootView.findViewById(id);
      if (tvQsState == null) {
        break missingId;
      }

      id = R.id.tv_sd_time;
      TextView tvSdTime = rootView.findViewById(id);
      if (tvSdTime == null) {
        break missingId;
      }

      id = R.id.tv_wp;
      TextView tvWp = rootView.findViewById(id);
      if (tvWp == null) {
        break missingId;
      }

      id = R.id.tv_xd_sj;
      TextView tvXdSj = rootView.findViewById(id);
      if (tvXdSj == null) {
        break missingId;
      }

      id = R.id.tv_yj_sd;
      TextView tvYjSd = rootView.findViewById(id);
      if (tvYjSd == null) {
        break missingId;
      }

      id = R.id.tv_zf_fs;
      TextView tvZfFs = rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view. The cast of rootView has no check of its
      // own, so a root that is not a LinearLayout throws ClassCastException here even though every
      // child was found.
      return new ActivityErrandOrderDetailsIngBinding((LinearLayout) rootView, ccPv, cnMapview,
          ivGkTp, ivQsPhone, ivQsPic, ivQxDd, ivTakeLeft, ivTakeRight, lineQxInfo, lineSwZp,
          lineTb, lineWpBm, mapWc, svView, titleBar, tvBz, tvDdHm, tvGmNr, tvJe, tvJsAddress,
          tvKsAddress, tvOrderMx, tvOrderType, tvPsJl, tvPsm, tvQjSj, tvQsInfo, tvQsName,
          tvQsState, tvSdTime, tvWp, tvXdSj, tvYjSd, tvZfFs);
    }
    // Runs only after a break, because the successful path returns inside the block.
    // getResourceName returns the package:type/entry name of the ID, and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the report points at the
    // exact layout ID to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
