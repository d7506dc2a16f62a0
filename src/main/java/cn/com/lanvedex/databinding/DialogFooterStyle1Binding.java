/*
 * Binds the dialog_footer_style_1 layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate creates the tree, adds it to the parent only when attachToParent is true, and passes the
 * root to bind. bind looks up both TextViews by id and, if either is absent, throws a
 * NullPointerException naming the first missing id in field order.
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

public final class DialogFooterStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle1Binding(@NonNull LinearLayout rootView,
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
  public static DialogFooterStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout standalone: no container, no attach, and no parent layout params on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_footer_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = rootView.findViewById(id);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = rootView.findViewById(id);
      if (dialogModalOk == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after both lookups succeed.
      return new DialogFooterStyle1Binding((LinearLayout) rootView, dialogModalCancel, dialogModalOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
