/*
 * Binds the item_weather_list layout: one ImageView and four TextViews below a RelativeLayout
 * root. Callers inflate through inflate, optionally attaching to a parent, or hand an existing
 * root to bind. Either way bind checks the five IDs in declaration order and throws on the first
 * missing one, with the message built from that ID's resource name. The binding holds only final
 * references, so its views cannot be reassigned after construction.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemWeatherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTq;

  @NonNull
  public final TextView tvListRq;

  @NonNull
  public final TextView tvListTem1;

  @NonNull
  public final TextView tvListTem2;

  @NonNull
  public final TextView tvListXq;

  private ItemWeatherListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTq,
      @NonNull TextView tvListRq, @NonNull TextView tvListTem1, @NonNull TextView tvListTem2,
      @NonNull TextView tvListXq) {
    this.rootView = rootView;
    this.ivTq = ivTq;
    this.tvListRq = tvListRq;
    this.tvListTem1 = tvListTem1;
    this.tvListTem2 = tvListTem2;
    this.tvListXq = tvListXq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only influences layout parameters, and the item's root is
    // returned rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup, such
    // as R.id.tv_list_tem2 when the first three lookups succeed but that one fails.
    missingId: {
      id = R.id.iv_tq;
      ImageView ivTq = rootView.findViewById(id);
      if (ivTq == null) {
        break missingId;
      }

      id = R.id.tv_list_rq;
      TextView tvListRq = rootView.findViewById(id);
      if (tvListRq == null) {
        break missingId;
      }

      id = R.id.tv_list_tem1;
      TextView tvListTem1 = rootView.findViewById(id);
      if (tvListTem1 == null) {
        break missingId;
      }

      id = R.id.tv_list_tem2;
      TextView tvListTem2 = rootView.findViewById(id);
      if (tvListTem2 == null) {
        break missingId;
      }

      id = R.id.tv_list_xq;
      TextView tvListXq = rootView.findViewById(id);
      if (tvListXq == null) {
        break missingId;
      }

      return new ItemWeatherListBinding((RelativeLayout) rootView, ivTq, tvListRq, tvListTem1,
          tvListTem2, tvListXq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
