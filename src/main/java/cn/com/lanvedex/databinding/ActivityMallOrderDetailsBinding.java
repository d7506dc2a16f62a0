/*
 * Holds typed references to the views of the activity_mall_order_details layout: a title bar, a
 * goods list, a few containers and seventeen text views. The inflate overloads build the layout
 * and pass its root to bind. bind finds all twenty-two required views under that root and hands
 * them to the private constructor. The fields are final and assigned once, so an instance stays
 * bound to the tree it was built from. A single absent view makes bind throw instead of returning
 * a partial binding.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityMallOrderDetailsBinding implements ViewBinding {
  /**
   * Unlike the other layouts, this root is a RelativeLayout. bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineDbZt;

  @NonNull
  public final RelativeLayout rlNr;

  @NonNull
  public final RelativeLayout rlWly;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field and the sixteen after it are all TextViews. bind casts each found view to TextView,
   * so a view of another class under one of these ids fails that cast.
   */
  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvCsInfo;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvKjFp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQxDz;

  @NonNull
  public final TextView tvSdTime;

  @NonNull
  public final TextView tvXZf;

  @NonNull
  public final TextView tvXxInfo;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfx;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZfSj;

  /**
   * Private, so instances exist only after bind has found every view. The twenty-three parameters
   * match the fields in order.
   */
  private ActivityMallOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineDbZt, @NonNull RelativeLayout rlNr, @NonNull RelativeLayout rlWly,
      @NonNull RecyclerView rvGoodsList, @NonNull TitleBar titleBar, @NonNull TextView tvBz,
      @NonNull TextView tvCsInfo, @NonNull TextView tvDdBh, @NonNull TextView tvFz,
      @NonNull TextView tvJe, @NonNull TextView tvKjFp, @NonNull TextView tvName,
      @NonNull TextView tvQxDz, @NonNull TextView tvSdTime, @NonNull TextView tvXZf,
      @NonNull TextView tvXxInfo, @NonNull TextView tvYf, @NonNull TextView tvYfx,
      @NonNull TextView tvYhq, @NonNull TextView tvYy, @NonNull TextView tvZf,
      @NonNull TextView tvZfSj) {
    this.rootView = rootView;
    this.lineDbZt = lineDbZt;
    this.rlNr = rlNr;
    this.rlWly = rlWly;
    this.rvGoodsList = rvGoodsList;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvCsInfo = tvCsInfo;
    this.tvDdBh = tvDdBh;
    this.tvFz = tvFz;
    this.tvJe = tvJe;
    this.tvKjFp = tvKjFp;
    this.tvName = tvName;
    this.tvQxDz = tvQxDz;
    this.tvSdTime = tvSdTime;
    this.tvXZf = tvXZf;
    this.tvXxInfo = tvXxInfo;
    this.tvYf = tvYf;
    this.tvYfx = tvYfx;
    this.tvYhq = tvYhq;
    this.tvYy = tvYy;
    this.tvZf = tvZf;
    this.tvZfSj = tvZfSj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument stays false so the returned view is this layout's root. A non-null
    // parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.activity_mall_order_details, parent, false);
    // Adding to parent here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after a break id still identifies the missing
      // view. For example, if tv_je is the first absent view, the message names tv_je.
      id = R.id.line_db_zt;
      LinearLayout lineDbZt = (LinearLayout) rootView.findViewById(id);
      if (lineDbZt == null) {
        break missingId;
      }

      id = R.id.rl_nr;
      RelativeLayout rlNr = (RelativeLayout) rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rl_wly;
      RelativeLayout rlWly = (RelativeLayout) rootView.findViewById(id);
      if (rlWly == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // R.id values are shared across the app, so this is the same title_bar id the map layout
      // uses. Scoping the search to rootView keeps it to this layout's tree.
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

      id = R.id.tv_cs_info;
      TextView tvCsInfo = (TextView) rootView.findViewById(id);
      if (tvCsInfo == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = (TextView) rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = (TextView) rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = (TextView) rootView.findViewById(id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_kj_fp;
      TextView tvKjFp = (TextView) rootView.findViewById(id);
      if (tvKjFp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qx_dz;
      TextView tvQxDz = (TextView) rootView.findViewById(id);
      if (tvQxDz == null) {
        break missingId;
      }

      id = R.id.tv_sd_time;
      TextView tvSdTime = (TextView) rootView.findViewById(id);
      if (tvSdTime == null) {
        break missingId;
      }

      id = R.id.tv_x_zf;
      TextView tvXZf = (TextView) rootView.findViewById(id);
      if (tvXZf == null) {
        break missingId;
      }

      id = R.id.tv_xx_info;
      TextView tvXxInfo = (TextView) rootView.findViewById(id);
      if (tvXxInfo == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = (TextView) rootView.findViewById(id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tv_yfx;
      TextView tvYfx = (TextView) rootView.findViewById(id);
      if (tvYfx == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = (TextView) rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = (TextView) rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = (TextView) rootView.findViewById(id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zf_sj;
      TextView tvZfSj = (TextView) rootView.findViewById(id);
      if (tvZfSj == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups returned views. rootView is cast to
      // RelativeLayout here, so a root of another class throws ClassCastException.
      return new ActivityMallOrderDetailsBinding((RelativeLayout) rootView, lineDbZt, rlNr, rlWly,
          rvGoodsList, titleBar, tvBz, tvCsInfo, tvDdBh, tvFz, tvJe, tvKjFp, tvName, tvQxDz,
          tvSdTime, tvXZf, tvXxInfo, tvYf, tvYfx, tvYhq, tvYy, tvZf, tvZfSj);
    }
    // Reached only via a break. getResourceName turns the stored id into its full resource name so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
