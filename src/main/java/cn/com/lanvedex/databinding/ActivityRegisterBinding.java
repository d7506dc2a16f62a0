/*
 * Binds the registration layout R.layout.activity_register. The inflate overloads create the view
 * tree and pass it to bind, which looks up 12 required views by id. It builds the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a LinearLayout, cast only after every lookup succeeds, and getRoot returns it
 * unchanged.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final FrameLayout frameLayoutCar;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivShow2;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShow2;

  @NonNull
  public final Button registLogin;

  @NonNull
  public final TextView sendCode;

  /**
   * Declared as plain View, so any view class under R.id.top_view is accepted and its lookup can
   * never fail a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind. It stores each view unchanged and relies on bind
   * for the null checks.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull FrameLayout frameLayoutCar, @NonNull ImageView ivShow, @NonNull ImageView ivShow2,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llShow2, @NonNull Button registLogin,
      @NonNull TextView sendCode, @NonNull View topView) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.frameLayoutCar = frameLayoutCar;
    this.ivShow = ivShow;
    this.ivShow2 = ivShow2;
    this.llShow = llShow;
    this.llShow2 = llShow2;
    this.registLogin = registLogin;
    this.sendCode = sendCode;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but stays detached until the explicit addView. That
   * call runs only when attachToParent is true, and then parent must be non-null or it throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in declaration order, starting at et_code. If et_code and top_view are both
    // missing, only et_code is named in the error.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.frame_layout_car;
      FrameLayout frameLayoutCar = rootView.findViewById(id);
      if (frameLayoutCar == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_show2;
      ImageView ivShow2 = rootView.findViewById(id);
      if (ivShow2 == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_show2;
      LinearLayout llShow2 = rootView.findViewById(id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.registLogin;
      // The result is cast to Button on assignment, so a view of another class under
      // R.id.registLogin throws ClassCastException instead of breaking out.
      Button registLogin = rootView.findViewById(id);
      if (registLogin == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all 12 lookups have passed, so a root of another
      // class fails here with a ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etPhone, etPwd, etPwd2,
          frameLayoutCar, ivShow, ivShow2, llShow, llShow2, registLogin, sendCode, topView);
    }
    // The id left by the break is turned into its package:type/entry name so the error names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
