/*
 * Binds the views of the activity_errand_order_finish layout to typed public fields, following the
 * same inflate-then-bind path as the other binding. inflate produces the tree and always delegates
 * to bind; bind fetches 28 required views in declaration order and passes them to the private
 * constructor, which only stores them. The first ID that cannot be found stops the process and is
 * reported by name in a NullPointerException, so a partially bound instance never exists.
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

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityErrandOrderFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout's top-level
   * view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGkTp;

  @NonNull
  public final ImageView ivQsPhone;

  @NonNull
  public final RoundedImageView ivQsPic;

  @NonNull
  public final LinearLayout lineSwZp;

  /**
   * Typed as RelativeLayout here, while the field with the same name in
   * ActivityErrandOrderDetailsIngBinding is a LinearLayout, so code shared between the two screens
   * cannot treat line_tb as one type.
   */
  @NonNull
  public final RelativeLayout lineTb;

  @NonNull
  public final LinearLayout lineWpBm;

  @NonNull
  public final RelativeLayout rlLxPty;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvDdHm;

  @NonNull
  public final TextView tvIsPj;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJsAddress;

  @NonNull
  public final TextView tvJsName;

  @NonNull
  public final TextView tvKsAddress;

  @NonNull
  public final TextView tvKsName;

  @NonNull
  public final TextView tvOrderMx;

  @NonNull
  public final TextView tvPsJl;

  @NonNull
  public final TextView tvPsm;

  @NonNull
  public final TextView tvQjSj;

  /**
   * A LinearLayout rather than a TextView, despite sharing the tv prefix with the text fields.
   */
  @NonNull
  public final LinearLayout tvQsInfo;

  @NonNull
  public final TextView tvQsName;

  @NonNull
  public final TextView tvWcSj;

  @NonNull
  public final TextView tvWp;

  @NonNull
  public final TextView tvXdSj;

  @NonNull
  public final TextView tvZfFs;

  /**
   * Reachable only from bind, so every field is known to be non-null and all of them are final.
   */
  private ActivityErrandOrderFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGkTp, @NonNull ImageView ivQsPhone, @NonNull RoundedImageView ivQsPic,
      @NonNull LinearLayout lineSwZp, @NonNull RelativeLayout lineTb,
      @NonNull LinearLayout lineWpBm, @NonNull RelativeLayout rlLxPty, @NonNull ScrollView svView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBz, @NonNull TextView tvDdBh,
      @NonNull TextView tvDdHm, @NonNull TextView tvIsPj, @NonNull TextView tvJe,
      @NonNull TextView tvJsAddress, @NonNull TextView tvJsName, @NonNull TextView tvKsAddress,
      @NonNull TextView tvKsName, @NonNull TextView tvOrderMx, @NonNull TextView tvPsJl,
      @NonNull TextView tvPsm, @NonNull TextView tvQjSj, @NonNull LinearLayout tvQsInfo,
      @NonNull TextView tvQsName, @NonNull TextView tvWcSj, @NonNull TextView tvWp,
      @NonNull TextView tvXdSj, @NonNull TextView tvZfFs) {
    this.rootView = rootView;
    this.ivGkTp = ivGkTp;
    this.ivQsPhone = ivQsPhone;
    this.ivQsPic = ivQsPic;
    this.lineSwZp = lineSwZp;
    this.lineTb = lineTb;
    this.lineWpBm = lineWpBm;
    this.rlLxPty = rlLxPty;
    this.svView = svView;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvDdBh = tvDdBh;
    this.tvDdHm = tvDdHm;
    this.tvIsPj = tvIsPj;
    this.tvJe = tvJe;
    this.tvJsAddress = tvJsAddress;
    this.tvJsName = tvJsName;
    this.tvKsAddress = tvKsAddress;
    this.tvKsName = tvKsName;
    this.tvOrderMx = tvOrderMx;
    this.tvPsJl = tvPsJl;
    this.tvPsm = tvPsm;
    this.tvQjSj = tvQjSj;
    this.tvQsInfo = tvQsInfo;
    this.tvQsName = tvQsName;
    this.tvWcSj = tvWcSj;
    this.tvWp = tvWp;
    this.tvXdSj = tvXdSj;
    this.tvZfFs = tvZfFs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params from a parent are applied to the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityErrandOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can generate layout params; attachment is never
    // delegated to the inflater.
    View root = inflater.inflate(R.layout.activity_errand_order_finish, parent, false);
    // A true flag with a null parent fails at addView, since the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandOrderFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before each lookup, leaving it equal to the ID of the view that broke out
    // of the block. Example: if the first three views are found but line_sw_zp is missing, the
    // break happens with id set to R.id.line_sw_zp, and the lookups from line_tb onward are
    // skipped.
    missingId: {
      id = R.id.iv_gk_tp;
      // The generic findViewById result is cast to ImageView on assignment; a view of another
      // class under this ID throws ClassCastException, not the missing-view error.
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

      id = R.id.line_sw_zp;
      LinearLayout lineSwZp = rootView.findViewById(id);
      if (lineSwZp == null) {
        break missingId;
      }

      id = R.id.line_tb;
      // Looked up as a RelativeLayout, matching the field; a LinearLayout under line_tb in this
      // layout would fail here with ClassCastException.
      RelativeLayout lineTb = rootView.findViewById(id);
      if (lineTb == null) {
        break missingId;
      }

      id = R.id.line_wp_bm;
      LinearLayout lineWpBm = rootView.findViewById(id);
      if (lineWpBm == null) {
        break missingId;
      }

      id = R.id.rl_lx_pty;
      RelativeLayout rlLxPty = rootView.findViewById(id);
      if (rlLxPty == null) {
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

      id = R.id.tv_dd_bh;
      TextView tvDdBh = rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_dd_hm;
      TextView tvDdHm = rootView.findViewById(id);
      if (tvDdHm == null) {
        break missingId;
      }

      id = R.id.tv_is_pj;
      TextView tvIsPj = rootView.findViewById(id);
      if (tvIsPj == null) {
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

      id = R.id.tv_js_name;
      TextView tvJsName = rootView.findViewById(id);
      if (tvJsName == null) {
        break missingId;
      }

      id = R.id.tv_ks_address;
      TextView tvKsAddress = rootView.findViewById(id);
      if (tvKsAddress == null) {
        break missingId;
      }

      id = R.id.tv_ks_name;
      TextView tvKsName = rootView.findViewById(id);
      if (tvKsName == null) {
        break missingId;
      }

      id = R.id.tv_order_mx;
      TextView tvOrderMx = rootView.findViewById(id);
      if (tvOrderMx == null) {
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
      LinearLayout tvQsInfo = rootView.findViewById(id);
      if (tvQsInfo == null) {
        break missingId;
      }

      id = R.id.tv_qs_name;
      TextView tvQsName = rootView.findViewById(id);
      if (tvQsName == null) {
        break missingId;
      }

      id = R.id.tv_wc_sj;
      TextView tvWcSj = rootView.findViewById(id);
      if (tvWcSj == null) {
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

      id = R.id.tv_zf_fs;
      TextView tvZfFs = rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // Only reached when all 28 views were found; the rootView cast is the final type check
      // before construction.
      return new ActivityErrandOrderFinishBinding((LinearLayout) rootView, ivGkTp, ivQsPhone,
          ivQsPic, lineSwZp, lineTb, lineWpBm, rlLxPty, svView, titleBar, tvBz, tvDdBh, tvDdHm,
          tvIsPj, tvJe, tvJsAddress, tvJsName, tvKsAddress, tvKsName, tvOrderMx, tvPsJl, tvPsm,
          tvQjSj, tvQsInfo, tvQsName, tvWcSj, tvWp, tvXdSj, tvZfFs);
    }
    // Execution arrives here only through a break, because the success path returns from inside
    // the block. getResourceName turns the ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix plus
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
