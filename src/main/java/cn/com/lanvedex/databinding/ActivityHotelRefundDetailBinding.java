/*
 * Wraps an inflated activity_hotel_refund_detail layout and exposes its TitleBar and twelve
 * TextViews as final fields, so callers reach them without doing their own lookups. Both inflate
 * overloads build the view tree and hand its root to bind, which resolves every child by ID before
 * it calls the private constructor. bind can also be called directly on a view inflated elsewhere.
 * A missing child ends binding with a NullPointerException that names the ID, so a finished
 * instance holds only non-null references.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityHotelRefundDetailBinding implements ViewBinding {
  /**
   * Root of the tree as it was passed to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSjJe;

  @NonNull
  public final TextView tvSjSh;

  @NonNull
  public final TextView tvSjZt;

  @NonNull
  public final TextView tvStJe;

  @NonNull
  public final TextView tvTkMs;

  @NonNull
  public final TextView tvTkSh;

  @NonNull
  public final TextView tvTkWc;

  @NonNull
  public final TextView tvXtMs;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZje;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityHotelRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvDdBh, @NonNull TextView tvName,
      @NonNull TextView tvSjJe, @NonNull TextView tvSjSh, @NonNull TextView tvSjZt,
      @NonNull TextView tvStJe, @NonNull TextView tvTkMs, @NonNull TextView tvTkSh,
      @NonNull TextView tvTkWc, @NonNull TextView tvXtMs, @NonNull TextView tvYy,
      @NonNull TextView tvZje) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDdBh = tvDdBh;
    this.tvName = tvName;
    this.tvSjJe = tvSjJe;
    this.tvSjSh = tvSjSh;
    this.tvSjZt = tvSjZt;
    this.tvStJe = tvStJe;
    this.tvTkMs = tvTkMs;
    this.tvTkSh = tvTkSh;
    this.tvTkWc = tvTkWc;
    this.tvXtMs = tvXtMs;
    this.tvYy = tvYy;
    this.tvZje = tvZje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHotelRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_hotel_refund_detail, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelRefundDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.title_bar;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the layout.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_sj_je;
      TextView tvSjJe = rootView.findViewById(id);
      if (tvSjJe == null) {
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

      id = R.id.tv_st_je;
      TextView tvStJe = rootView.findViewById(id);
      if (tvStJe == null) {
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

      // The cast requires the bound view to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new ActivityHotelRefundDetailBinding((LinearLayout) rootView, titleBar, tvDdBh, tvName,
          tvSjJe, tvSjSh, tvSjZt, tvStJe, tvTkMs, tvTkSh, tvTkWc, tvXtMs, tvYy, tvZje);
    }
    // Turns the numeric ID into its resource name. If only tv_name were absent, the first two
    // lookups succeed and the third breaks out, so the message ends in a name of the form
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
