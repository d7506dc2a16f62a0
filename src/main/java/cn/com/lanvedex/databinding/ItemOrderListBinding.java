/*
 * Binds the item_order_list layout by inflating it or taking an existing root, then finding twenty
 * required child views by id and keeping them in final fields, so callers reach each view without
 * searching the tree again. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, so every instance has all twenty fields set. If a required view is absent,
 * bind throws a NullPointerException that names its id and no binding is created.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as LinearLayout; getRoot returns it and every other field is
   * found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCkXq;

  @NonNull
  public final ImageView ivGm;

  @NonNull
  public final ImageView ivLjZf;

  @NonNull
  public final ImageView ivQsTk;

  @NonNull
  public final ImageView ivQxDd;

  @NonNull
  public final ImageView ivRyPz;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lineMc;

  @NonNull
  public final LinearLayout lineXdSj;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlNr;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all lookups succeed; it only stores references
   * and checks nothing itself.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCkXq,
      @NonNull ImageView ivGm, @NonNull ImageView ivLjZf, @NonNull ImageView ivQsTk,
      @NonNull ImageView ivQxDd, @NonNull ImageView ivRyPz, @NonNull ImageView ivType,
      @NonNull LinearLayout lineMc, @NonNull LinearLayout lineXdSj, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlNr, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvCount, @NonNull TextView tvDdBh, @NonNull TextView tvName,
      @NonNull TextView tvNameLx, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCkXq = ivCkXq;
    this.ivGm = ivGm;
    this.ivLjZf = ivLjZf;
    this.ivQsTk = ivQsTk;
    this.ivQxDd = ivQxDd;
    this.ivRyPz = ivRyPz;
    this.ivType = ivType;
    this.lineMc = lineMc;
    this.lineXdSj = lineXdSj;
    this.rlCenter = rlCenter;
    this.rlNr = rlNr;
    this.rlTitle = rlTitle;
    this.tvAcceptTime = tvAcceptTime;
    this.tvCount = tvCount;
    this.tvDdBh = tvDdBh;
    this.tvName = tvName;
    this.tvNameLx = tvNameLx;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so adding it to a parent adds every bound child with
    // it.
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters; the container that later receives the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns this item's own root
    // rather than the parent; the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after any break id holds exactly the failing id. For
    // example, if iv_ck_xq and iv_gm exist but iv_lj_zf does not, id stays at iv_lj_zf and the
    // later seventeen lookups never run.
    missingId: {
      id = R.id.iv_ck_xq;
      // findViewById searches rootView itself and its descendants and returns the first match, so
      // a duplicated id binds the first view found.
      ImageView ivCkXq = rootView.findViewById(id);
      if (ivCkXq == null) {
        break missingId;
      }

      id = R.id.iv_gm;
      ImageView ivGm = rootView.findViewById(id);
      if (ivGm == null) {
        break missingId;
      }

      id = R.id.iv_lj_zf;
      ImageView ivLjZf = rootView.findViewById(id);
      if (ivLjZf == null) {
        break missingId;
      }

      id = R.id.iv_qs_tk;
      ImageView ivQsTk = rootView.findViewById(id);
      if (ivQsTk == null) {
        break missingId;
      }

      id = R.id.iv_qx_dd;
      ImageView ivQxDd = rootView.findViewById(id);
      if (ivQxDd == null) {
        break missingId;
      }

      id = R.id.iv_ry_pz;
      ImageView ivRyPz = rootView.findViewById(id);
      if (ivRyPz == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_mc;
      LinearLayout lineMc = rootView.findViewById(id);
      if (lineMc == null) {
        break missingId;
      }

      id = R.id.line_xd_sj;
      LinearLayout lineXdSj = rootView.findViewById(id);
      if (lineXdSj == null) {
        break missingId;
      }

      // rlCenter and tvAcceptTime use camel-case ids, unlike the other ids here; each lookup must
      // match the layout's spelling exactly.
      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_nr;
      RelativeLayout rlNr = rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = rootView.findViewById(id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_lx;
      TextView tvNameLx = rootView.findViewById(id);
      if (tvNameLx == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemOrderListBinding((LinearLayout) rootView, ivCkXq, ivGm, ivLjZf, ivQsTk,
          ivQxDd, ivRyPz, ivType, lineMc, lineXdSj, rlCenter, rlNr, rlTitle, tvAcceptTime, tvCount,
          tvDdBh, tvName, tvNameLx, tvPrice, tvState, tvTime);
    }
    // getResourceName gives the full form package:id/entry, so a missing tv_price yields a message
    // ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
