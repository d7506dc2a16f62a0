/*
 * Binds the views of the activity_mall_order_finish_details layout to typed public fields, so
 * callers reach each widget without doing their own lookups. Callers can let inflate build the
 * layout, optionally adding it to a parent, or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every listed child id under the root and only then calls the private
 * constructor. A lookup that returns null stops the chain and throws a NullPointerException naming
 * that id, so a binding object exists only when every field holds a view.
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

/**
 * Holds the root RelativeLayout plus one final reference per looked-up child. Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityMallOrderFinishDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below are non-null once construction succeeds, because bind
   * null-checks each lookup before the constructor runs.
   */
  @NonNull
  public final LinearLayout lineDbZt;

  @NonNull
  public final LinearLayout lineDfh;

  @NonNull
  public final LinearLayout lineDpj;

  @NonNull
  public final LinearLayout lineDsh;

  @NonNull
  public final LinearLayout lineDz;

  @NonNull
  public final RelativeLayout rlFhSj;

  @NonNull
  public final RelativeLayout rlNr;

  @NonNull
  public final RelativeLayout rlTb;

  @NonNull
  public final RelativeLayout rlWly;

  /**
   * Only the RecyclerView reference is stored; this binding sets no adapter on it, so supplying
   * one is left to the caller.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * Looked up under the id name title_bar, the same name the other two bindings in this package
   * use for their TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvCkWl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCsInfo;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvDdZt;

  @NonNull
  public final TextView tvFhTime;

  @NonNull
  public final TextView tvFkTime;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvKjFp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrSh;

  @NonNull
  public final TextView tvShDz;

  @NonNull
  public final TextView tvShInfo;

  @NonNull
  public final TextView tvSqTk;

  /**
   * Declared as RelativeLayout, matching the cast at its lookup in bind; changing the element type
   * in the layout requires changing both places.
   */
  @NonNull
  public final RelativeLayout tvTitle;

  @NonNull
  public final TextView tvTkXq;

  @NonNull
  public final TextView tvWlZt;

  @NonNull
  public final TextView tvXdTime;

  @NonNull
  public final TextView tvXxInfo;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfJg;

  @NonNull
  public final TextView tvYfx;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvZfFs;

  /**
   * vvB and vvT are plain View fields, so bind applies no cast to them and any view type in the
   * layout satisfies those lookups.
   */
  @NonNull
  public final View vvB;

  @NonNull
  public final ImageView vvOval;

  @NonNull
  public final View vvT;

  private ActivityMallOrderFinishDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineDbZt, @NonNull LinearLayout lineDfh, @NonNull LinearLayout lineDpj,
      @NonNull LinearLayout lineDsh, @NonNull LinearLayout lineDz, @NonNull RelativeLayout rlFhSj,
      @NonNull RelativeLayout rlNr, @NonNull RelativeLayout rlTb, @NonNull RelativeLayout rlWly,
      @NonNull RecyclerView rvGoodsList, @NonNull TitleBar titleBar, @NonNull TextView tvBz,
      @NonNull TextView tvCkWl, @NonNull TextView tvContent, @NonNull TextView tvCsInfo,
      @NonNull TextView tvDdBh, @NonNull TextView tvDdZt, @NonNull TextView tvFhTime,
      @NonNull TextView tvFkTime, @NonNull TextView tvFz, @NonNull TextView tvJe,
      @NonNull TextView tvKjFp, @NonNull TextView tvName, @NonNull TextView tvQrSh,
      @NonNull TextView tvShDz, @NonNull TextView tvShInfo, @NonNull TextView tvSqTk,
      @NonNull RelativeLayout tvTitle, @NonNull TextView tvTkXq, @NonNull TextView tvWlZt,
      @NonNull TextView tvXdTime, @NonNull TextView tvXxInfo, @NonNull TextView tvYf,
      @NonNull TextView tvYfJg, @NonNull TextView tvYfx, @NonNull TextView tvYhq,
      @NonNull TextView tvZfFs, @NonNull View vvB, @NonNull ImageView vvOval, @NonNull View vvT) {
    this.rootView = rootView;
    this.lineDbZt = lineDbZt;
    this.lineDfh = lineDfh;
    this.lineDpj = lineDpj;
    this.lineDsh = lineDsh;
    this.lineDz = lineDz;
    this.rlFhSj = rlFhSj;
    this.rlNr = rlNr;
    this.rlTb = rlTb;
    this.rlWly = rlWly;
    this.rvGoodsList = rvGoodsList;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvCkWl = tvCkWl;
    this.tvContent = tvContent;
    this.tvCsInfo = tvCsInfo;
    this.tvDdBh = tvDdBh;
    this.tvDdZt = tvDdZt;
    this.tvFhTime = tvFhTime;
    this.tvFkTime = tvFkTime;
    this.tvFz = tvFz;
    this.tvJe = tvJe;
    this.tvKjFp = tvKjFp;
    this.tvName = tvName;
    this.tvQrSh = tvQrSh;
    this.tvShDz = tvShDz;
    this.tvShInfo = tvShInfo;
    this.tvSqTk = tvSqTk;
    this.tvTitle = tvTitle;
    this.tvTkXq = tvTkXq;
    this.tvWlZt = tvWlZt;
    this.tvXdTime = tvXdTime;
    this.tvXxInfo = tvXxInfo;
    this.tvYf = tvYf;
    this.tvYfJg = tvYfJg;
    this.tvYfx = tvYfx;
    this.tvYhq = tvYhq;
    this.tvZfFs = tvZfFs;
    this.vvB = vvB;
    this.vvOval = vvOval;
    this.vvT = vvT;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the real container type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from and the root's
   * own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMallOrderFinishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. LayoutParams are still
   * generated from parent, the add is done separately, and the returned view is always the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityMallOrderFinishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_order_finish_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding wraps the same root that was attached.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order; findViewById searches rootView and
   * its descendants. Each result is cast to the field's declared type, so an element of a
   * different type in the layout throws ClassCastException at that line instead of the named
   * NullPointerException.
   */
  @NonNull
  public static ActivityMallOrderFinishDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // This labeled block serves only as a jump target. Every break lands on the throw after the
    // block, with id still holding the failed lookup; the return inside the block is reached only
    // when no lookup was null.
    missingId: {
      // Example: if line_db_zt and line_dfh are found but line_dpj is missing, id equals
      // R.id.line_dpj at the break and the message ends with id/line_dpj. The remaining ids are
      // never looked up.
      id = R.id.line_db_zt;
      LinearLayout lineDbZt = (LinearLayout) rootView.findViewById(id);
      if (lineDbZt == null) {
        break missingId;
      }

      id = R.id.line_dfh;
      LinearLayout lineDfh = (LinearLayout) rootView.findViewById(id);
      if (lineDfh == null) {
        break missingId;
      }

      id = R.id.line_dpj;
      LinearLayout lineDpj = (LinearLayout) rootView.findViewById(id);
      if (lineDpj == null) {
        break missingId;
      }

      id = R.id.line_dsh;
      LinearLayout lineDsh = (LinearLayout) rootView.findViewById(id);
      if (lineDsh == null) {
        break missingId;
      }

      id = R.id.line_dz;
      LinearLayout lineDz = (LinearLayout) rootView.findViewById(id);
      if (lineDz == null) {
        break missingId;
      }

      id = R.id.rl_fh_sj;
      RelativeLayout rlFhSj = (RelativeLayout) rootView.findViewById(id);
      if (rlFhSj == null) {
        break missingId;
      }

      id = R.id.rl_nr;
      RelativeLayout rlNr = (RelativeLayout) rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rl_tb;
      RelativeLayout rlTb = (RelativeLayout) rootView.findViewById(id);
      if (rlTb == null) {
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

      id = R.id.tv_ck_wl;
      TextView tvCkWl = (TextView) rootView.findViewById(id);
      if (tvCkWl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_dd_zt;
      TextView tvDdZt = (TextView) rootView.findViewById(id);
      if (tvDdZt == null) {
        break missingId;
      }

      id = R.id.tv_fh_time;
      TextView tvFhTime = (TextView) rootView.findViewById(id);
      if (tvFhTime == null) {
        break missingId;
      }

      id = R.id.tv_fk_time;
      TextView tvFkTime = (TextView) rootView.findViewById(id);
      if (tvFkTime == null) {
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

      id = R.id.tv_qr_sh;
      TextView tvQrSh = (TextView) rootView.findViewById(id);
      if (tvQrSh == null) {
        break missingId;
      }

      id = R.id.tv_sh_dz;
      TextView tvShDz = (TextView) rootView.findViewById(id);
      if (tvShDz == null) {
        break missingId;
      }

      id = R.id.tv_sh_info;
      TextView tvShInfo = (TextView) rootView.findViewById(id);
      if (tvShInfo == null) {
        break missingId;
      }

      id = R.id.tv_sq_tk;
      TextView tvSqTk = (TextView) rootView.findViewById(id);
      if (tvSqTk == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, not TextView, so the layout element under tv_title
      // must be a RelativeLayout or a subclass of it.
      id = R.id.tv_title;
      RelativeLayout tvTitle = (RelativeLayout) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tk_xq;
      TextView tvTkXq = (TextView) rootView.findViewById(id);
      if (tvTkXq == null) {
        break missingId;
      }

      id = R.id.tv_wl_zt;
      TextView tvWlZt = (TextView) rootView.findViewById(id);
      if (tvWlZt == null) {
        break missingId;
      }

      id = R.id.tv_xd_time;
      TextView tvXdTime = (TextView) rootView.findViewById(id);
      if (tvXdTime == null) {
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

      id = R.id.tv_yf_jg;
      TextView tvYfJg = (TextView) rootView.findViewById(id);
      if (tvYfJg == null) {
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

      id = R.id.tv_zf_fs;
      TextView tvZfFs = (TextView) rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // No cast is applied, so only absence can fail this lookup.
      id = R.id.vv_b;
      View vvB = rootView.findViewById(id);
      if (vvB == null) {
        break missingId;
      }

      id = R.id.vv_oval;
      ImageView vvOval = (ImageView) rootView.findViewById(id);
      if (vvOval == null) {
        break missingId;
      }

      id = R.id.vv_t;
      View vvT = rootView.findViewById(id);
      if (vvT == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a root of another type
      // shows up as ClassCastException, not as the missing-view message.
      return new ActivityMallOrderFinishDetailsBinding((RelativeLayout) rootView, lineDbZt,
          lineDfh, lineDpj, lineDsh, lineDz, rlFhSj, rlNr, rlTb, rlWly, rvGoodsList, titleBar,
          tvBz, tvCkWl, tvContent, tvCsInfo, tvDdBh, tvDdZt, tvFhTime, tvFkTime, tvFz, tvJe,
          tvKjFp, tvName, tvQrSh, tvShDz, tvShInfo, tvSqTk, tvTitle, tvTkXq, tvWlZt, tvXdTime,
          tvXxInfo, tvYf, tvYfJg, tvYfx, tvYhq, tvZfFs, vvB, vvOval, vvT);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tv_zf_fs, so the message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract. Binding a
    // root from a different layout therefore fails at the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
