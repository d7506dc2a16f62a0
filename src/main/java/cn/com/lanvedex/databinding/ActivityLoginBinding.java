/*
 * Binds the activity_login layout to typed fields, so callers can reach its twenty-five named
 * child views without looking them up themselves. Either inflate overload inflates the layout and
 * then hands the root to bind, or a caller can pass a view it already holds straight to bind. bind
 * looks up each id in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first id that came back null. Every field is final and set once
 * in the private constructor.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * Pairs one RelativeLayout root with references to views inside it. Instances come only from bind,
 * which checks each lookup first, so no field of a constructed instance is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; it is the same view passed
   * to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;
  public final AppCompatButton btnForgetPwd;
  public final Button btnLogin;
  public final Button btnRegister;
  public final ImageView btnWxLogin;
  public final Button btnZhLogin;
  public final Button btnZhRegister;
  public final CheckBox cbAgreement;
  public final AppCompatEditText edKjPhone;
  public final AppCompatEditText edKjPwd;
  public final AppCompatEditText etPhone;
  public final AppCompatEditText etPwd;
  public final FrameLayout frameLayoutCar;
  public final ImageView ivShow;
  public final LinearLayout lineDb;
  public final LinearLayout lineDlYs;
  public final LinearLayout lineKjDl;
  public final LinearLayout lineZhDl;
  public final LinearLayout llShow;
  public final View topView;
  public final TextView tvCode;
  public final TextView tvKjDl;
  public final TextView tvXyYs;
  public final TextView tvZhDl;
  public final TextView yinsi;
  public final TextView yonghu;

  /**
   * Private, so bind is the only way to create an instance and its null checks always run first;
   * the constructor just stores the arguments in field order.
   */
  private ActivityLoginBinding(RelativeLayout rootView, AppCompatButton btnForgetPwd, Button btnLogin, Button btnRegister, ImageView btnWxLogin, Button btnZhLogin, Button btnZhRegister, CheckBox cbAgreement, AppCompatEditText edKjPhone, AppCompatEditText edKjPwd, AppCompatEditText etPhone, AppCompatEditText etPwd, FrameLayout frameLayoutCar, ImageView ivShow, LinearLayout lineDb, LinearLayout lineDlYs, LinearLayout lineKjDl, LinearLayout lineZhDl, LinearLayout llShow, View topView, TextView tvCode, TextView tvKjDl, TextView tvXyYs, TextView tvZhDl, TextView yinsi, TextView yonghu) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWxLogin = btnWxLogin;
    this.btnZhLogin = btnZhLogin;
    this.btnZhRegister = btnZhRegister;
    this.cbAgreement = cbAgreement;
    this.edKjPhone = edKjPhone;
    this.edKjPwd = edKjPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.frameLayoutCar = frameLayoutCar;
    this.ivShow = ivShow;
    this.lineDb = lineDb;
    this.lineDlYs = lineDlYs;
    this.lineKjDl = lineKjDl;
    this.lineZhDl = lineZhDl;
    this.llShow = llShow;
    this.topView = topView;
    this.tvCode = tvCode;
    this.tvKjDl = tvKjDl;
    this.tvXyYs = tvXyYs;
    this.tvZhDl = tvZhDl;
    this.yinsi = yinsi;
    this.yonghu = yonghu;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself; a non-null parent is
    // used only to build the root's layout params, and attaching is done below instead.
    View view = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if a child is missing it stays attached to parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs on the inflated root whether or not it was attached, because each lookup
    // searches only that view and its descendants.
    return bind(view);
  }

  /**
   * Each lookup is nested inside the success of the one before it, so the first null stops the
   * walk and falls through to the throw at the end. The root must be a RelativeLayout, or the
   * final cast throws ClassCastException after all lookups pass. findViewById returns the first
   * match it finds in the tree, so a duplicated id binds whichever view is found first.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing
    int id = R.id.btnForgetPwd;
    // Each cast assumes the layout declares this widget type at this id; a different type throws
    // ClassCastException here rather than the missing-view error.
    AppCompatButton binding_btnForgetPwd = (AppCompatButton) rootView.findViewById(R.id.btnForgetPwd);
    if (binding_btnForgetPwd != null) {
      // id is updated before each lookup, so if this one returns null the throw reports this id
      // and not an earlier one. Example: if btn_login is absent, id still holds R.id.btn_login
      // when control leaves the nested ifs.
      id = R.id.btn_login;
      Button binding_btn_login = (Button) rootView.findViewById(R.id.btn_login);
      if (binding_btn_login != null) {
        id = R.id.btn_register;
        Button binding_btn_register = (Button) rootView.findViewById(R.id.btn_register);
        if (binding_btn_register != null) {
          id = R.id.btnWxLogin;
          ImageView binding_btnWxLogin = (ImageView) rootView.findViewById(R.id.btnWxLogin);
          if (binding_btnWxLogin != null) {
            id = R.id.btn_zh_login;
            Button binding_btn_zh_login = (Button) rootView.findViewById(R.id.btn_zh_login);
            if (binding_btn_zh_login != null) {
              id = R.id.btn_zh_register;
              Button binding_btn_zh_register = (Button) rootView.findViewById(R.id.btn_zh_register);
              if (binding_btn_zh_register != null) {
                id = R.id.cb_agreement;
                CheckBox binding_cb_agreement = (CheckBox) rootView.findViewById(R.id.cb_agreement);
                if (binding_cb_agreement != null) {
                  id = R.id.ed_kj_phone;
                  AppCompatEditText binding_ed_kj_phone = (AppCompatEditText) rootView.findViewById(R.id.ed_kj_phone);
                  if (binding_ed_kj_phone != null) {
                    id = R.id.ed_kj_pwd;
                    AppCompatEditText binding_ed_kj_pwd = (AppCompatEditText) rootView.findViewById(R.id.ed_kj_pwd);
                    if (binding_ed_kj_pwd != null) {
                      id = R.id.etPhone;
                      AppCompatEditText binding_etPhone = (AppCompatEditText) rootView.findViewById(R.id.etPhone);
                      if (binding_etPhone != null) {
                        id = R.id.etPwd;
                        AppCompatEditText binding_etPwd = (AppCompatEditText) rootView.findViewById(R.id.etPwd);
                        if (binding_etPwd != null) {
                          id = R.id.frame_layout_car;
                          FrameLayout binding_frame_layout_car = (FrameLayout) rootView.findViewById(R.id.frame_layout_car);
                          if (binding_frame_layout_car != null) {
                            id = R.id.iv_show;
                            ImageView binding_iv_show = (ImageView) rootView.findViewById(R.id.iv_show);
                            if (binding_iv_show != null) {
                              id = R.id.line_db;
                              LinearLayout binding_line_db = (LinearLayout) rootView.findViewById(R.id.line_db);
                              if (binding_line_db != null) {
                                id = R.id.line_dl_ys;
                                LinearLayout binding_line_dl_ys = (LinearLayout) rootView.findViewById(R.id.line_dl_ys);
                                if (binding_line_dl_ys != null) {
                                  id = R.id.line_kj_dl;
                                  LinearLayout binding_line_kj_dl = (LinearLayout) rootView.findViewById(R.id.line_kj_dl);
                                  if (binding_line_kj_dl != null) {
                                    id = R.id.line_zh_dl;
                                    LinearLayout binding_line_zh_dl = (LinearLayout) rootView.findViewById(R.id.line_zh_dl);
                                    if (binding_line_zh_dl != null) {
                                      id = R.id.ll_show;
                                      LinearLayout binding_ll_show = (LinearLayout) rootView.findViewById(R.id.ll_show);
                                      if (binding_ll_show != null) {
                                        id = R.id.top_view;
                                        // No cast here, because topView is declared as a plain
                                        // View; any widget type at top_view is accepted.
                                        View binding_top_view = rootView.findViewById(R.id.top_view);
                                        if (binding_top_view != null) {
                                          id = R.id.tv_code;
                                          TextView binding_tv_code = (TextView) rootView.findViewById(R.id.tv_code);
                                          if (binding_tv_code != null) {
                                            id = R.id.tv_kj_dl;
                                            TextView binding_tv_kj_dl = (TextView) rootView.findViewById(R.id.tv_kj_dl);
                                            if (binding_tv_kj_dl != null) {
                                              id = R.id.tv_xy_ys;
                                              TextView binding_tv_xy_ys = (TextView) rootView.findViewById(R.id.tv_xy_ys);
                                              if (binding_tv_xy_ys != null) {
                                                id = R.id.tv_zh_dl;
                                                TextView binding_tv_zh_dl = (TextView) rootView.findViewById(R.id.tv_zh_dl);
                                                if (binding_tv_zh_dl != null) {
                                                  id = R.id.yinsi;
                                                  TextView binding_yinsi = (TextView) rootView.findViewById(R.id.yinsi);
                                                  if (binding_yinsi != null) {
                                                    id = R.id.yonghu;
                                                    TextView binding_yonghu = (TextView) rootView.findViewById(R.id.yonghu);
                                                    if (binding_yonghu != null) {
                                                      // Reached only when all twenty-five lookups returned
                                                      // non-null; the arguments follow the constructor's
                                                      // parameter order, which matches the field order.
                                                      return new ActivityLoginBinding((RelativeLayout) rootView, binding_btnForgetPwd, binding_btn_login, binding_btn_register, binding_btnWxLogin, binding_btn_zh_login, binding_btn_zh_register, binding_cb_agreement, binding_ed_kj_phone, binding_ed_kj_pwd, binding_etPhone, binding_etPwd, binding_frame_layout_car, binding_iv_show, binding_line_db, binding_line_dl_ys, binding_line_kj_dl, binding_line_zh_dl, binding_ll_show, binding_top_view, binding_tv_code, binding_tv_kj_dl, binding_tv_xy_ys, binding_tv_zh_dl, binding_yinsi, binding_yonghu);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches this line only when some lookup failed. getResourceName turns the int id
    // into its package:type/entry name so the message is readable.
    String resourceName = rootView.getResources().getResourceName(id);
    // Names only the first missing view, even if several are absent. An id removed or renamed in
    // the layout surfaces here the first time this layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
