/*
 * Binds the activity_forget_pass layout: a LinearLayout root with a Button, four EditText fields,
 * two ImageViews, two LinearLayouts, a TitleBar and a TextView. inflate builds the view tree and
 * passes it to bind, which resolves all eleven children by id in a fixed order and throws on the
 * first one that is absent. A returned instance therefore always holds every reference, each set
 * once and never reassigned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edPass2;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivShow2;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShow2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ActivityForgetPassBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText edCode, @NonNull EditText edPass, @NonNull EditText edPass2,
      @NonNull EditText edPhone, @NonNull ImageView ivShow, @NonNull ImageView ivShow2,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llShow2, @NonNull TitleBar titleBar,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.edCode = edCode;
    this.edPass = edPass;
    this.edPass2 = edPass2;
    this.edPhone = edPhone;
    this.ivShow = ivShow;
    this.ivShow2 = ivShow2;
    this.llShow = llShow;
    this.llShow2 = llShow2;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the inflated root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.bt_confirm;
      // findViewById searches rootView and its descendants. If a view of another class carries
      // this id, the assignment throws ClassCastException before the null check is reached.
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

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

      id = R.id.ed_pass2;
      EditText edPass2 = rootView.findViewById(id);
      if (edPass2 == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityForgetPassBinding((LinearLayout) rootView, btConfirm, edCode, edPass,
          edPass2, edPhone, ivShow, ivShow2, llShow, llShow2, titleBar, tvCode);
    }
    // getResourceName turns the stored int into a readable name. For an id unknown to the
    // resources, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
