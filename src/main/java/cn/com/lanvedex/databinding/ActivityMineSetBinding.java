/*
 * Gives typed access to the activity_mine_set layout, which has a rounded photo, three trailing
 * icons, seven RelativeLayout rows, a TitleBar and five text views. The inflate overloads create
 * the tree and defer to bind, and bind is also usable on its own for a tree built elsewhere. bind
 * resolves all seventeen children in a fixed order and stops at the first one it cannot find. The
 * instance is built only when every child exists, so each public field is final and non-null.
 * Callers then reach rows and labels directly, without further lookups.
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

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMineSetBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRightName;

  @NonNull
  public final ImageView ivRightPhone;

  @NonNull
  public final ImageView ivRightPhoto;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPersonalized;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private ActivityMineSetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivRightName,
      @NonNull ImageView ivRightPhone, @NonNull ImageView ivRightPhoto,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPass, @NonNull RelativeLayout rlPersonalized,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlVersion, @NonNull TitleBar titleBar, @NonNull TextView tvCache,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivRightName = ivRightName;
    this.ivRightPhone = ivRightPhone;
    this.ivRightPhoto = ivRightPhoto;
    this.rlCache = rlCache;
    this.rlName = rlName;
    this.rlPass = rlPass;
    this.rlPersonalized = rlPersonalized;
    this.rlPhone = rlPhone;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the tree is created first and
    // attached separately below.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      // This step only runs when attachToParent is true, and parent must then be non-null or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The checks follow this listed order; if both iv_photo and tv_version were absent, only
      // iv_photo would be named, because the first break leaves the block.
      id = R.id.iv_photo;
      // findViewById searches rootView and its descendants, and its result is cast to the
      // variable's type; a view with this id but a different class throws ClassCastException
      // rather than returning null.
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_right_name;
      ImageView ivRightName = rootView.findViewById(id);
      if (ivRightName == null) {
        break missingId;
      }

      id = R.id.iv_right_phone;
      ImageView ivRightPhone = rootView.findViewById(id);
      if (ivRightPhone == null) {
        break missingId;
      }

      id = R.id.iv_right_photo;
      ImageView ivRightPhoto = rootView.findViewById(id);
      if (ivRightPhoto == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_pass;
      RelativeLayout rlPass = rootView.findViewById(id);
      if (rlPass == null) {
        break missingId;
      }

      id = R.id.rl_personalized;
      RelativeLayout rlPersonalized = rootView.findViewById(id);
      if (rlPersonalized == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      // TitleBar comes from an external library but is resolved exactly like the platform widgets,
      // by id under rootView.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the LinearLayout cast requires that the
      // layout's root has that type.
      return new ActivityMineSetBinding((LinearLayout) rootView, ivPhoto, ivRightName,
          ivRightPhone, ivRightPhoto, rlCache, rlName, rlPass, rlPersonalized, rlPhone,
          rlPrivacy, rlVersion, titleBar, tvCache, tvConfirm, tvName, tvPhone, tvVersion);
    }
    // This point is reached only through a break, so id is the first missing one and
    // getResourceName gives its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
