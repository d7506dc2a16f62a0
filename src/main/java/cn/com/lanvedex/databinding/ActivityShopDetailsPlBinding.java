/*
 * Binds the activity_shop_details_pl layout to eleven typed children under a root LinearLayout,
 * including a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout
 * unattached and forward the root to bind. bind searches for every child by ID in a fixed order
 * and constructs the object only when all eleven are present. The first missing child stops the
 * search and becomes the subject of a NullPointerException. The fields are final, so the binding
 * keeps pointing at these view instances for its lifetime.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopDetailsPlBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPlTop;

  @NonNull
  public final SmartRefreshLayout pullThe;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RecyclerView rvSpPl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHaveImage;

  private ActivityShopDetailsPlBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPlTop,
      @NonNull SmartRefreshLayout pullThe, @NonNull RelativeLayout relayout,
      @NonNull RecyclerView rvSpPl, @NonNull TextView text, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvHaveImage) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.llPlTop = llPlTop;
    this.pullThe = pullThe;
    this.relayout = relayout;
    this.rvSpPl = rvSpPl;
    this.text = text;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvHaveImage = tvHaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsPlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params from its XML attributes. The
    // caller sets them when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the layout root, not the parent. The later addView does
    // the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_details_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsPlBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break leaves it on the first absent view. Later lookups
    // are skipped, and if image and tv_all are both missing, only image is reported.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_pl_top;
      LinearLayout llPlTop = rootView.findViewById(id);
      if (llPlTop == null) {
        break missingId;
      }

      id = R.id.pull_the;
      // The typed assignment casts to SmartRefreshLayout, so a different view class under pull_the
      // throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout pullThe = rootView.findViewById(id);
      if (pullThe == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = rootView.findViewById(id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.rv_sp_pl;
      RecyclerView rvSpPl = rootView.findViewById(id);
      if (rvSpPl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_have_image;
      TextView tvHaveImage = rootView.findViewById(id);
      if (tvHaveImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityShopDetailsPlBinding((LinearLayout) rootView, image, ivBack, llPlTop,
          pullThe, relayout, rvSpPl, text, tvAll, tvBad, tvGood, tvHaveImage);
    }
    // getResourceName yields a string like package:id/tv_have_image, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
