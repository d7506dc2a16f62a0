/*
 * Connects the activity_weather_details layout to twelve typed fields: an ImageView, a nested
 * LinearLayout, a RecyclerView and nine text views. inflate builds the tree from
 * R.layout.activity_weather_details and hands the root to bind. bind looks up each view by id in
 * the order the fields are declared, and builds the instance only when none is missing. The stored
 * root and child views are final, so a binding always refers to the tree it was created from. A
 * missing id makes bind throw NullPointerException with that id's resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityWeatherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineWeatherBg;

  @NonNull
  public final RecyclerView rvWeather;

  @NonNull
  public final TextView tvDetDs;

  @NonNull
  public final TextView tvDetFx;

  @NonNull
  public final TextView tvDetKqzl;

  @NonNull
  public final TextView tvDetQk;

  @NonNull
  public final TextView tvDetSd;

  @NonNull
  public final TextView tvDetTg;

  @NonNull
  public final TextView tvDetWc;

  @NonNull
  public final TextView tvDetXq;

  @NonNull
  public final TextView tvDetZwx;

  /**
   * The constructor is private, so instances come only from bind, after each child view has been
   * found and checked for null.
   */
  private ActivityWeatherDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lineWeatherBg, @NonNull RecyclerView rvWeather,
      @NonNull TextView tvDetDs, @NonNull TextView tvDetFx, @NonNull TextView tvDetKqzl,
      @NonNull TextView tvDetQk, @NonNull TextView tvDetSd, @NonNull TextView tvDetTg,
      @NonNull TextView tvDetWc, @NonNull TextView tvDetXq, @NonNull TextView tvDetZwx) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineWeatherBg = lineWeatherBg;
    this.rvWeather = rvWeather;
    this.tvDetDs = tvDetDs;
    this.tvDetFx = tvDetFx;
    this.tvDetKqzl = tvDetKqzl;
    this.tvDetQk = tvDetQk;
    this.tvDetSd = tvDetSd;
    this.tvDetTg = tvDetTg;
    this.tvDetWc = tvDetWc;
    this.tvDetXq = tvDetXq;
    this.tvDetZwx = tvDetZwx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes this call return the layout's root. addView then
    // attaches that root when asked, and bind runs on the root, not on the parent.
    View root = inflater.inflate(R.layout.activity_weather_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run from iv_back to tv_det_zwx. If several ids are missing, the exception names only
    // the earliest one in this order; for example, with tv_det_fx and tv_det_sd both absent, it
    // reports tv_det_fx.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This LinearLayout is a separate child found by id, distinct from the root LinearLayout
      // returned by getRoot(). The assignment casts the result, so a view of another class under
      // this id throws ClassCastException.
      id = R.id.line_weather_bg;
      LinearLayout lineWeatherBg = rootView.findViewById(id);
      if (lineWeatherBg == null) {
        break missingId;
      }

      id = R.id.rv_weather;
      RecyclerView rvWeather = rootView.findViewById(id);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.tv_det_ds;
      TextView tvDetDs = rootView.findViewById(id);
      if (tvDetDs == null) {
        break missingId;
      }

      id = R.id.tv_det_fx;
      TextView tvDetFx = rootView.findViewById(id);
      if (tvDetFx == null) {
        break missingId;
      }

      id = R.id.tv_det_kqzl;
      TextView tvDetKqzl = rootView.findViewById(id);
      if (tvDetKqzl == null) {
        break missingId;
      }

      id = R.id.tv_det_qk;
      TextView tvDetQk = rootView.findViewById(id);
      if (tvDetQk == null) {
        break missingId;
      }

      id = R.id.tv_det_sd;
      TextView tvDetSd = rootView.findViewById(id);
      if (tvDetSd == null) {
        break missingId;
      }

      id = R.id.tv_det_tg;
      TextView tvDetTg = rootView.findViewById(id);
      if (tvDetTg == null) {
        break missingId;
      }

      id = R.id.tv_det_wc;
      TextView tvDetWc = rootView.findViewById(id);
      if (tvDetWc == null) {
        break missingId;
      }

      id = R.id.tv_det_xq;
      TextView tvDetXq = rootView.findViewById(id);
      if (tvDetXq == null) {
        break missingId;
      }

      id = R.id.tv_det_zwx;
      TextView tvDetZwx = rootView.findViewById(id);
      if (tvDetZwx == null) {
        break missingId;
      }

      // This line is reached only after all twelve views are found. The root must itself be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityWeatherDetailsBinding((LinearLayout) rootView, ivBack, lineWeatherBg,
          rvWeather, tvDetDs, tvDetFx, tvDetKqzl, tvDetQk, tvDetSd, tvDetTg, tvDetWc, tvDetXq,
          tvDetZwx);
    }
    // getResourceName maps the numeric id left in id to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
