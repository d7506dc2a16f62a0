/*
 * Binds the order-details layout, R.layout.activity_order_details, and exposes its thirty-six
 * id-bearing views as final, typed, public fields under a RelativeLayout root. The path runs from
 * inflate, which inflates the layout and attaches it to a parent only on request, to bind, which
 * looks up each id in order and stops at the first one that is absent. If all views are found,
 * bind passes them to the private constructor. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the missing id. No state is shared between bindings; each
 * call to bind makes a new object over the given tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.youth.banner.Banner;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed only through getRoot, where its type is fixed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are non-null after construction, since bind returns early with an exception
   * whenever a lookup gives null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGm;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLjZf;

  @NonNull
  public final ImageView ivQsTk;

  @NonNull
  public final ImageView ivQxDd;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRyPz;

  @NonNull
  public final ImageView ivState;

  /**
   * A LinearLayout in the layout; if the view with this id is of another class, the cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final LinearLayout lineDbButton;

  @NonNull
  public final LinearLayout llInsure;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Both RecyclerView fields, this one and rvHxm, are only looked up and stored here; nothing in
   * this class sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDdMx;

  @NonNull
  public final RecyclerView rvHxm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBz1;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvDdZj;

  @NonNull
  public final TextView tvDdZt;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvInsuranceInfo;

  @NonNull
  public final TextView tvJdDh;

  @NonNull
  public final TextView tvJdDz;

  @NonNull
  public final TextView tvJdMc;

  @NonNull
  public final TextView tvKfDh;

  @NonNull
  public final TextView tvLxDh;

  @NonNull
  public final TextView tvOrderMs;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvSmNumber;

  @NonNull
  public final TextView tvTkJe;

  @NonNull
  public final TextView tvXdSj;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvYwSj;

  @NonNull
  public final TextView tvZfFs;

  /**
   * Only bind calls this constructor, passing views in the order they were looked up; each
   * argument is stored into the same-named field.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivGm, @NonNull ImageView ivLeft, @NonNull ImageView ivLjZf,
      @NonNull ImageView ivQsTk, @NonNull ImageView ivQxDd, @NonNull ImageView ivRight,
      @NonNull ImageView ivRyPz, @NonNull ImageView ivState, @NonNull LinearLayout lineCode,
      @NonNull LinearLayout lineDbButton, @NonNull LinearLayout llInsure,
      @NonNull LinearLayout llUserInfo, @NonNull RecyclerView rvDdMx,
      @NonNull RecyclerView rvHxm, @NonNull TitleBar titleBar, @NonNull TextView tvBz,
      @NonNull TextView tvBz1, @NonNull TextView tvDdBh, @NonNull TextView tvDdZj,
      @NonNull TextView tvDdZt, @NonNull TextView tvDh, @NonNull TextView tvInsuranceInfo,
      @NonNull TextView tvJdDh, @NonNull TextView tvJdDz, @NonNull TextView tvJdMc,
      @NonNull TextView tvKfDh, @NonNull TextView tvLxDh, @NonNull TextView tvOrderMs,
      @NonNull TextView tvOrderState, @NonNull TextView tvSmNumber, @NonNull TextView tvTkJe,
      @NonNull TextView tvXdSj, @NonNull TextView tvXm, @NonNull TextView tvYwSj,
      @NonNull TextView tvZfFs) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivGm = ivGm;
    this.ivLeft = ivLeft;
    this.ivLjZf = ivLjZf;
    this.ivQsTk = ivQsTk;
    this.ivQxDd = ivQxDd;
    this.ivRight = ivRight;
    this.ivRyPz = ivRyPz;
    this.ivState = ivState;
    this.lineCode = lineCode;
    this.lineDbButton = lineDbButton;
    this.llInsure = llInsure;
    this.llUserInfo = llUserInfo;
    this.rvDdMx = rvDdMx;
    this.rvHxm = rvHxm;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvBz1 = tvBz1;
    this.tvDdBh = tvDdBh;
    this.tvDdZj = tvDdZj;
    this.tvDdZt = tvDdZt;
    this.tvDh = tvDh;
    this.tvInsuranceInfo = tvInsuranceInfo;
    this.tvJdDh = tvJdDh;
    this.tvJdDz = tvJdDz;
    this.tvJdMc = tvJdMc;
    this.tvKfDh = tvKfDh;
    this.tvLxDh = tvLxDh;
    this.tvOrderMs = tvOrderMs;
    this.tvOrderState = tvOrderState;
    this.tvSmNumber = tvSmNumber;
    this.tvTkJe = tvTkJe;
    this.tvXdSj = tvXdSj;
    this.tvXm = tvXm;
    this.tvYwSj = tvYwSj;
    this.tvZfFs = tvZfFs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attachment happens after inflation, so the binding wraps the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding happen in one call, so a layout missing any id fails here rather than
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The block exits in only two ways: the return inside it on success, or a break that falls
    // through to the throw.
    missingId: {
      id = R.id.banner;
      // The cast assumes the view with this id is a Banner; a mismatch throws ClassCastException
      // before the null check runs.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        // After this break id equals R.id.banner, so the exception names the banner and no further
        // ids are tried.
        break missingId;
      }

      id = R.id.iv_gm;
      ImageView ivGm = (ImageView) rootView.findViewById(id);
      if (ivGm == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_lj_zf;
      ImageView ivLjZf = (ImageView) rootView.findViewById(id);
      if (ivLjZf == null) {
        break missingId;
      }

      id = R.id.iv_qs_tk;
      ImageView ivQsTk = (ImageView) rootView.findViewById(id);
      if (ivQsTk == null) {
        break missingId;
      }

      id = R.id.iv_qx_dd;
      ImageView ivQxDd = (ImageView) rootView.findViewById(id);
      if (ivQxDd == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_ry_pz;
      ImageView ivRyPz = (ImageView) rootView.findViewById(id);
      if (ivRyPz == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.line_code;
      LinearLayout lineCode = (LinearLayout) rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_db_button;
      LinearLayout lineDbButton = (LinearLayout) rootView.findViewById(id);
      if (lineDbButton == null) {
        break missingId;
      }

      id = R.id.ll_insure;
      LinearLayout llInsure = (LinearLayout) rootView.findViewById(id);
      if (llInsure == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_dd_mx;
      RecyclerView rvDdMx = (RecyclerView) rootView.findViewById(id);
      if (rvDdMx == null) {
        break missingId;
      }

      id = R.id.rv_hxm;
      RecyclerView rvHxm = (RecyclerView) rootView.findViewById(id);
      if (rvHxm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = (TextView) rootView.findViewById(id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_bz1;
      // Example: if every view up to tv_bz is found but tv_bz1 is absent, id holds R.id.tv_bz1 at
      // the break, and the message names tv_bz1 only, even if ids after it are missing too.
      TextView tvBz1 = (TextView) rootView.findViewById(id);
      if (tvBz1 == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = (TextView) rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_dd_zj;
      TextView tvDdZj = (TextView) rootView.findViewById(id);
      if (tvDdZj == null) {
        break missingId;
      }

      id = R.id.tv_dd_zt;
      TextView tvDdZt = (TextView) rootView.findViewById(id);
      if (tvDdZt == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = (TextView) rootView.findViewById(id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_insurance_info;
      TextView tvInsuranceInfo = (TextView) rootView.findViewById(id);
      if (tvInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.tv_jd_dh;
      TextView tvJdDh = (TextView) rootView.findViewById(id);
      if (tvJdDh == null) {
        break missingId;
      }

      id = R.id.tv_jd_dz;
      TextView tvJdDz = (TextView) rootView.findViewById(id);
      if (tvJdDz == null) {
        break missingId;
      }

      id = R.id.tv_jd_mc;
      TextView tvJdMc = (TextView) rootView.findViewById(id);
      if (tvJdMc == null) {
        break missingId;
      }

      id = R.id.tv_kf_dh;
      TextView tvKfDh = (TextView) rootView.findViewById(id);
      if (tvKfDh == null) {
        break missingId;
      }

      id = R.id.tv_lx_dh;
      TextView tvLxDh = (TextView) rootView.findViewById(id);
      if (tvLxDh == null) {
        break missingId;
      }

      id = R.id.tv_order_ms;
      TextView tvOrderMs = (TextView) rootView.findViewById(id);
      if (tvOrderMs == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = (TextView) rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_sm_number;
      TextView tvSmNumber = (TextView) rootView.findViewById(id);
      if (tvSmNumber == null) {
        break missingId;
      }

      id = R.id.tv_tk_je;
      TextView tvTkJe = (TextView) rootView.findViewById(id);
      if (tvTkJe == null) {
        break missingId;
      }

      id = R.id.tv_xd_sj;
      TextView tvXdSj = (TextView) rootView.findViewById(id);
      if (tvXdSj == null) {
        break missingId;
      }

      id = R.id.tv_xm;
      TextView tvXm = (TextView) rootView.findViewById(id);
      if (tvXm == null) {
        break missingId;
      }

      id = R.id.tv_yw_sj;
      TextView tvYwSj = (TextView) rootView.findViewById(id);
      if (tvYwSj == null) {
        break missingId;
      }

      id = R.id.tv_zf_fs;
      // This is the last of the thirty-six lookups; passing it means every required view is
      // present.
      TextView tvZfFs = (TextView) rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout is made only here, after all lookups have
      // succeeded, and throws ClassCastException if the root is some other class.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, banner, ivGm, ivLeft,
          ivLjZf, ivQsTk, ivQxDd, ivRight, ivRyPz, ivState, lineCode, lineDbButton, llInsure,
          llUserInfo, rvDdMx, rvHxm, titleBar, tvBz, tvBz1, tvDdBh, tvDdZj, tvDdZt, tvDh,
          tvInsuranceInfo, tvJdDh, tvJdDz, tvJdMc, tvKfDh, tvLxDh, tvOrderMs, tvOrderState,
          tvSmNumber, tvTkJe, tvXdSj, tvXm, tvYwSj, tvZfFs);
    }
    // id still holds the id whose lookup failed; getResourceName gives its full name in
    // package:type/entry form, for example "<package>:id/tv_bz1".
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name, for example "Missing required view with ID:
    // <package>:id/tv_bz1", is the exception message callers will see.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
