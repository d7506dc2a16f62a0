/*
 * Binds the phone-binding layout, which holds two EditTexts, a CheckBox, a Button and supporting
 * containers and labels. inflate builds activity_bind_phone and hands the root to bind. bind
 * checks nine ids in a fixed order and throws a NullPointerException naming the first one absent.
 * When all nine are found, it builds an immutable holder around them.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBindLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout frameLayoutCar;

  @NonNull
  public final LinearLayout lineDb;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvZcXy;

  /**
   * Private, so bind is the only way in, and only after every argument has passed its null check.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btBindLogin,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull FrameLayout frameLayoutCar, @NonNull LinearLayout lineDb, @NonNull TextView sendCode,
      @NonNull View topView, @NonNull TextView tvZcXy) {
    this.rootView = rootView;
    this.btBindLogin = btBindLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.frameLayoutCar = frameLayoutCar;
    this.lineDb = lineDb;
    this.sendCode = sendCode;
    this.topView = topView;
    this.tvZcXy = tvZcXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the step below is the only place the
    // view joins parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The id keeps the capital L as the layout declares it. R.id names must match exactly, or
      // this line fails to compile.
      id = R.id.bt_bind_Login;
      Button btBindLogin = rootView.findViewById(id);
      if (btBindLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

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

      id = R.id.frame_layout_car;
      FrameLayout frameLayoutCar = rootView.findViewById(id);
      if (frameLayoutCar == null) {
        break missingId;
      }

      id = R.id.line_db;
      LinearLayout lineDb = rootView.findViewById(id);
      if (lineDb == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // topView is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_zc_xy;
      TextView tvZcXy = rootView.findViewById(id);
      if (tvZcXy == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another class passes all the id checks
      // and then throws ClassCastException.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btBindLogin, cbAgreement, etCode,
          etPhone, frameLayoutCar, lineDb, sendCode, topView, tvZcXy);
    }
    // Resolves the numeric id to its name in the package:type/entry form, such as one ending in
    // :id/et_code, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
