/*
 * Binds the activity_address_edit layout: three EditTexts, an ImageView, a LinearLayout, two
 * RelativeLayouts, a TitleBar and two TextViews under a LinearLayout root. The inflate overloads
 * create the tree and call bind. bind resolves all ten ids in the order the fields are declared,
 * then either returns a fully populated binding or throws naming the first id it could not find.
 * The fields are final and public, so callers reach views directly and no lookup is repeated after
 * binding.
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

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressContent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressTop;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddressContent, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llMap, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlManage, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressTop, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edAddressContent = edAddressContent;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivDefault = ivDefault;
    this.llMap = llMap;
    this.rlBottom = rlBottom;
    this.rlManage = rlManage;
    this.titleBar = titleBar;
    this.tvAddressTop = tvAddressTop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, happens in the addView call
    // below instead.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Worked case: if ed_address_content, ed_name, ed_phone and iv_default are found but ll_map is
    // not, the break leaves id equal to R.id.ll_map, and the later ids are never looked up.
    missingId: {
      id = R.id.ed_address_content;
      EditText edAddressContent = rootView.findViewById(id);
      if (edAddressContent == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      // llMap is typed as LinearLayout, so the view with this id must be one; otherwise the
      // generic findViewById result fails with ClassCastException at this assignment.
      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = rootView.findViewById(id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView tvAddressTop = rootView.findViewById(id);
      if (tvAddressTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException.
      return new ActivityAddressEditBinding((LinearLayout) rootView, edAddressContent, edName,
          edPhone, ivDefault, llMap, rlBottom, rlManage, titleBar, tvAddressTop, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
