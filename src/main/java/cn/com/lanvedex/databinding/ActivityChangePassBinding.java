/*
 * Gives typed access to the eleven required views of the activity_change_pass layout, which has a
 * LinearLayout at its root. inflate builds the layout and hands the root to bind. bind looks up
 * every view by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Only when every lookup succeeds does bind call the private constructor, so each public
 * field of an instance is non-null. A caller typically shows getRoot() and then works with the
 * fields.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityChangePassBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to LinearLayout in bind. getRoot returns this same
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The constructor is private, so an instance comes only from bind, which has already
   * null-checked every argument. It stores the references as given and does not touch the views.
   */
  private ActivityChangePassBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edPass, @NonNull EditText edPass2, @NonNull EditText edPhone,
      @NonNull ImageView ivShow, @NonNull ImageView ivShow2, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llShow2, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edPass = edPass;
    this.edPass2 = edPass2;
    this.edPhone = edPhone;
    this.ivShow = ivShow;
    this.ivShow2 = ivShow2;
    this.llShow = llShow;
    this.llShow2 = llShow2;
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
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot set to false lets the inflater derive layout params from
    // it without adding the view. The addView below does the adding, and only on request.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // When this flag is true, the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order written, so when several ids are absent only the earliest is
    // reported. For example, if both ed_pass and tv_confirm are missing, the message names
    // ed_pass.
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

      // ed_pass2 is a separate id from ed_pass, and each must exist on its own for binding to
      // succeed.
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

      // Reached only after all eleven lookups returned views. The cast requires the root passed to
      // bind to be a LinearLayout.
      return new ActivityChangePassBinding((LinearLayout) rootView, edCode, edPass, edPass2,
          edPhone, ivShow, ivShow2, llShow, llShow2, titleBar, tvConfirm, tvGetCode);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
