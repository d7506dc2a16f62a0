/*
 * Binds the window_popup layout: a RelativeLayout root containing the mapBaiDu and mapGaoDe
 * TextViews. Inflation is detached, attaching is optional, and bind resolves both children in
 * order, throwing a NullPointerException that names the first one absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class WindowPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapBaiDu;

  @NonNull
  public final TextView mapGaoDe;

  private WindowPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapBaiDu,
      @NonNull TextView mapGaoDe) {
    this.rootView = rootView;
    this.mapBaiDu = mapBaiDu;
    this.mapGaoDe = mapGaoDe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if any, only supplies layout params unless attachToParent adds
    // the root below.
    View root = inflater.inflate(R.layout.window_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPopupBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run mapBaiDu then mapGaoDe, so if both are missing only mapBaiDu is reported.
    missingId: {
      id = R.id.mapBaiDu;
      TextView mapBaiDu = rootView.findViewById(id);
      if (mapBaiDu == null) {
        break missingId;
      }

      id = R.id.mapGaoDe;
      TextView mapGaoDe = rootView.findViewById(id);
      if (mapGaoDe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new WindowPopupBinding((RelativeLayout) rootView, mapBaiDu, mapGaoDe);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
