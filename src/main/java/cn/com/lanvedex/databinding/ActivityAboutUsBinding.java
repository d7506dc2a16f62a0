/*
 * Binds the activity_about_us layout: four RelativeLayout rows and a TitleBar under a LinearLayout
 * root, each looked up once and kept in a final field. inflate creates the tree, and bind resolves
 * ids in declaration order. A layout missing several of them therefore reports only the first; for
 * example, if rl_dx_ykz is present but rl_pt_xkz and setting are not, the message names rl_pt_xkz.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDxYkz;

  @NonNull
  public final RelativeLayout rlPtXkz;

  @NonNull
  public final RelativeLayout rlSpBah;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDxYkz,
      @NonNull RelativeLayout rlPtXkz, @NonNull RelativeLayout rlSpBah,
      @NonNull RelativeLayout setting, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlDxYkz = rlDxYkz;
    this.rlPtXkz = rlPtXkz;
    this.rlSpBah = rlSpBah;
    this.setting = setting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; the addView step then needs a
    // non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id still holding the lookup that failed; only reaching the
    // return skips the throw below.
    missingId: {
      id = R.id.rl_dx_ykz;
      RelativeLayout rlDxYkz = rootView.findViewById(id);
      if (rlDxYkz == null) {
        break missingId;
      }

      id = R.id.rl_pt_xkz;
      RelativeLayout rlPtXkz = rootView.findViewById(id);
      if (rlPtXkz == null) {
        break missingId;
      }

      id = R.id.rl_sp_bah;
      RelativeLayout rlSpBah = rootView.findViewById(id);
      if (rlSpBah == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, rlDxYkz, rlPtXkz, rlSpBah,
          setting, titleBar);
    }
    // Converts the failing id to its resource name, so the exception text names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
