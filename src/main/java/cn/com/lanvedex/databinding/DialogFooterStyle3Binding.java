/*
 * Wraps the dialog_footer_style_3 layout with a LinearLayout root and two TextViews,
 * dialog_modal_cancel and dialog_modal_ok. Inflation always goes through bind, which finds both
 * views under the root by ID before the private constructor runs, so a returned binding never
 * holds a null view.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/** 取消和确定按钮 */
public final class DialogFooterStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_footer_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterStyle3Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up. It is set before each search so that, when a lookup
    // breaks out of the labeled block, the error below names that view. For example, if
    // dialog_modal_cancel is found and dialog_modal_ok is not, id is R.id.dialog_modal_ok at the
    // break.
    int id;
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = rootView.findViewById(R.id.dialog_modal_cancel);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = rootView.findViewById(R.id.dialog_modal_ok);
      if (dialogModalOk == null) {
        break missingId;
      }

      return new DialogFooterStyle3Binding((LinearLayout) rootView, dialogModalCancel, dialogModalOk
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
