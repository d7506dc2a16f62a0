/*
 * Holds direct references to the views of the item_product_info layout so callers can skip
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up five child views by id in a fixed order and builds the instance only when all five are found.
 * The first missing one aborts with an exception naming its resource. The root view must be a
 * LinearLayout, and every field is final and set once in the private constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final TextView tvRd;

  @NonNull
  public final TextView tvSpInfo;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvYj;

  private ItemProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSpPic, @NonNull TextView tvRd, @NonNull TextView tvSpInfo,
      @NonNull TextView tvXj, @NonNull TextView tvYj) {
    this.rootView = rootView;
    this.ivSpPic = ivSpPic;
    this.tvRd = tvRd;
    this.tvSpInfo = tvSpInfo;
    this.tvXj = tvXj;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to give the new view layout
    // params that fit it, and attaching happens on the next line if asked. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sp_pic;
      RoundedImageView ivSpPic = rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      id = R.id.tv_rd;
      TextView tvRd = rootView.findViewById(id);
      if (tvRd == null) {
        break missingId;
      }

      id = R.id.tv_sp_info;
      TextView tvSpInfo = rootView.findViewById(id);
      if (tvSpInfo == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      TextView tvXj = rootView.findViewById(id);
      if (tvXj == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      return new ItemProductInfoBinding((LinearLayout) rootView, ivSpPic, tvRd, tvSpInfo, tvXj,
          tvYj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
