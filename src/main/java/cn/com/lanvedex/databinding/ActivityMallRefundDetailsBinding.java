/*
 * Gives typed access to the views of the activity_mall_refund_details layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds all seventeen child views
 * by id and hands them with the root to the private constructor. bind can also be called on a tree
 * inflated elsewhere. The instance holds only final references that are set once, so it keeps no
 * other state.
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

public final class ActivityMallRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already checked for null,
   * so callers can use it without a null check.
   */
  @NonNull
  public final RelativeLayout rlNr;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvSjDh;

  @NonNull
  public final TextView tvSjSh;

  @NonNull
  public final TextView tvSjZt;

  @NonNull
  public final TextView tvSqSj;

  @NonNull
  public final TextView tvTkMs;

  @NonNull
  public final TextView tvTkSh;

  @NonNull
  public final TextView tvTkWc;

  @NonNull
  public final TextView tvXtMs;

  @NonNull
  public final TextView tvXtSj;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZje;

  /**
   * Private so that instances come only from bind, which has checked every argument.
   */
  private ActivityMallRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNr, @NonNull RecyclerView rvGoodsList, @NonNull TitleBar titleBar,
      @NonNull TextView tvDdBh, @NonNull TextView tvFz, @NonNull TextView tvJe,
      @NonNull TextView tvSjDh, @NonNull TextView tvSjSh, @NonNull TextView tvSjZt,
      @NonNull TextView tvSqSj, @NonNull TextView tvTkMs, @NonNull TextView tvTkSh,
      @NonNull TextView tvTkWc, @NonNull TextView tvXtMs, @NonNull TextView tvXtSj,
      @NonNull TextView tvYy, @NonNull TextView tvZje) {
    this.rootView = rootView;
    this.rlNr = rlNr;
    this.rvGoodsList = rvGoodsList;
    this.titleBar = titleBar;
    this.tvDdBh = tvDdBh;
    this.tvFz = tvFz;
    this.tvJe = tvJe;
    this.tvSjDh = tvSjDh;
    this.tvSjSh = tvSjSh;
    this.tvSjZt = tvSjZt;
    this.tvSqSj = tvSqSj;
    this.tvTkMs = tvTkMs;
    this.tvTkSh = tvTkSh;
    this.tvTkWc = tvTkWc;
    this.tvXtMs = tvXtMs;
    this.tvXtSj = tvXtSj;
    this.tvYy = tvYy;
    this.tvZje = tvZje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root. Passing the parent still lets the
    // root's layout attributes become LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_mall_refund_details, parent, false);
    // Attaching is done by hand instead, so attachToParent true needs a non-null parent to call
    // addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallRefundDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every lookup one exit. It ends in a return, so reaching the code
    // after it always means a break, with id holding the failed view's id.
    missingId: {
      id = R.id.rl_nr;
      RelativeLayout rlNr = rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = rootView.findViewById(id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_sj_dh;
      TextView tvSjDh = rootView.findViewById(id);
      if (tvSjDh == null) {
        break missingId;
      }

      id = R.id.tv_sj_sh;
      TextView tvSjSh = rootView.findViewById(id);
      if (tvSjSh == null) {
        break missingId;
      }

      id = R.id.tv_sj_zt;
      TextView tvSjZt = rootView.findViewById(id);
      if (tvSjZt == null) {
        break missingId;
      }

      id = R.id.tv_sq_sj;
      TextView tvSqSj = rootView.findViewById(id);
      if (tvSqSj == null) {
        break missingId;
      }

      id = R.id.tv_tk_ms;
      TextView tvTkMs = rootView.findViewById(id);
      if (tvTkMs == null) {
        break missingId;
      }

      id = R.id.tv_tk_sh;
      TextView tvTkSh = rootView.findViewById(id);
      if (tvTkSh == null) {
        break missingId;
      }

      id = R.id.tv_tk_wc;
      TextView tvTkWc = rootView.findViewById(id);
      if (tvTkWc == null) {
        break missingId;
      }

      id = R.id.tv_xt_ms;
      TextView tvXtMs = rootView.findViewById(id);
      if (tvXtMs == null) {
        break missingId;
      }

      id = R.id.tv_xt_sj;
      TextView tvXtSj = rootView.findViewById(id);
      if (tvXtSj == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zje;
      TextView tvZje = rootView.findViewById(id);
      if (tvZje == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for a view of another type.
      return new ActivityMallRefundDetailsBinding((LinearLayout) rootView, rlNr, rvGoodsList,
          titleBar, tvDdBh, tvFz, tvJe, tvSjDh, tvSjSh, tvSjZt, tvSqSj, tvTkMs, tvTkSh, tvTkWc,
          tvXtMs, tvXtSj, tvYy, tvZje);
    }
    // Example: if rl_nr and rv_goods_list are found but title_bar is not, id was last set to
    // R.id.title_bar, and getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; a second missing one shows up once
    // the first is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
