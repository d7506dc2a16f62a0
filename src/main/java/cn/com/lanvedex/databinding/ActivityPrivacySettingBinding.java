/*
 * Binds the activity_privacy_setting layout, a LinearLayout root, to thirteen child views: four
 * RelativeLayout rows, a TitleBar and eight TextViews. The TextViews come in pairs per row, a
 * label such as tvCamera and a tip such as tvTipCamera. inflate creates the tree and passes its
 * root to bind. bind looks up every id in order and builds the binding only if all are present, so
 * each public field is non-null for the life of the binding. The first absent view stops the
 * lookups with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * bind supplies this view after casting it to LinearLayout, so a layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTipAddress;

  @NonNull
  public final TextView tvTipCamera;

  @NonNull
  public final TextView tvTipPhoto;

  @NonNull
  public final TextView tvTipVoice;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private, so an instance can only come from bind, after every argument has been checked against
   * null.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlVoice, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCamera, @NonNull TextView tvPhoto,
      @NonNull TextView tvTipAddress, @NonNull TextView tvTipCamera, @NonNull TextView tvTipPhoto,
      @NonNull TextView tvTipVoice, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.rlAddress = rlAddress;
    this.rlCamera = rlCamera;
    this.rlPhoto = rlPhoto;
    this.rlVoice = rlVoice;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
    this.tvTipAddress = tvTipAddress;
    this.tvTipCamera = tvTipCamera;
    this.tvTipPhoto = tvTipPhoto;
    this.tvTipVoice = tvTipVoice;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's LayoutParams be built; the
    // addView call that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it at the view that was not found, and
    // the code after the block can name it.
    missingId: {
      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run rows first, then the title bar, then labels, then tips; this order decides
      // which id is reported when several are missing.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Example: if every view up to tv_photo exists but tv_tip_address does not, id holds
      // R.id.tv_tip_address, and the three remaining tips and tv_voice are never searched.
      id = R.id.tv_tip_address;
      TextView tvTipAddress = rootView.findViewById(id);
      if (tvTipAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip_camera;
      TextView tvTipCamera = rootView.findViewById(id);
      if (tvTipCamera == null) {
        break missingId;
      }

      id = R.id.tv_tip_photo;
      TextView tvTipPhoto = rootView.findViewById(id);
      if (tvTipPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tip_voice;
      TextView tvTipVoice = rootView.findViewById(id);
      if (tvTipVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, at any depth below the
      // root.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, rlAddress, rlCamera,
          rlPhoto, rlVoice, titleBar, tvAddress, tvCamera, tvPhoto, tvTipAddress, tvTipCamera,
          tvTipPhoto, tvTipVoice, tvVoice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/ followed by the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
