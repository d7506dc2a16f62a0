/*
 * Binds the activity_shop_qualification layout to three RoundedImageView children, a LinearLayout
 * and a TitleBar under a root LinearLayout. The inflate overloads inflate the layout without
 * attaching and pass the root to bind. bind finds all five children by ID before calling the
 * private constructor, and a missing one raises a NullPointerException naming its resource.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopQualificationBinding implements ViewBinding {
  /**
   * The root given to bind, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivWs;

  @NonNull
  public final RoundedImageView ivXkz;

  @NonNull
  public final RoundedImageView ivYyzz;

  @NonNull
  public final LinearLayout lineWsXkz;

  @NonNull
  public final TitleBar titleBar;

  private ActivityShopQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivWs, @NonNull RoundedImageView ivXkz,
      @NonNull RoundedImageView ivYyzz, @NonNull LinearLayout lineWsXkz,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivWs = ivWs;
    this.ivXkz = ivXkz;
    this.ivYyzz = ivYyzz;
    this.lineWsXkz = lineWsXkz;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual addView after inflating unattached keeps root as the layout root for bind.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopQualificationBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order below and stop at the first null, with id still naming
    // that view.
    missingId: {
      id = R.id.iv_ws;
      RoundedImageView ivWs = rootView.findViewById(id);
      if (ivWs == null) {
        break missingId;
      }

      id = R.id.iv_xkz;
      RoundedImageView ivXkz = rootView.findViewById(id);
      if (ivXkz == null) {
        break missingId;
      }

      id = R.id.iv_yyzz;
      RoundedImageView ivYyzz = rootView.findViewById(id);
      if (ivYyzz == null) {
        break missingId;
      }

      id = R.id.line_ws_xkz;
      LinearLayout lineWsXkz = rootView.findViewById(id);
      if (lineWsXkz == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all five views exist. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityShopQualificationBinding((LinearLayout) rootView, ivWs, ivXkz, ivYyzz,
          lineWsXkz, titleBar);
    }
    // The message carries the resource name, for example package:id/iv_yyzz, rather than the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
