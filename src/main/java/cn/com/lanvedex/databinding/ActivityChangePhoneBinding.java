/*
 * Maps the nine required views of the activity_change_phone layout onto public fields of a binding
 * rooted at a LinearLayout. inflate creates the view tree and passes its root to bind. bind
 * searches that tree for each id in turn and stops at the first one not found, reporting it. If
 * nothing is missing, bind builds the instance through the private constructor, so every field
 * holds a found view.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout by bind. A layout whose top element is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llShow;

  /**
   * rlCache is a RelativeLayout even though the root is a LinearLayout. Each field's type must
   * match the class of the view carrying its id.
   */
  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The constructor is private, so it can only be reached through bind after every null check has
   * passed.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edPass, @NonNull EditText edPhone, @NonNull ImageView ivShow,
      @NonNull LinearLayout llShow, @NonNull RelativeLayout rlCache, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edPass = edPass;
    this.edPhone = edPhone;
    this.ivShow = ivShow;
    this.llShow = llShow;
    this.rlCache = rlCache;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params suited to that parent.
    // Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // attachToParent true presumes a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById is generic, so the assignment casts each result to the declared type. A view of
    // the wrong class at one of these ids throws a ClassCastException rather than the missing-view
    // error below.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = rootView.findViewById(id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Only reached when all nine views were found.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, edCode, edPass, edPhone,
          ivShow, llShow, rlCache, titleBar, tvConfirm, tvGetCode);
    }
    // id is left at the lookup that returned null. If ed_code and ed_pass exist but ed_phone does
    // not, the message names ed_phone by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
