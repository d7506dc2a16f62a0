/*
 * Binds the dialog_cancel_pay layout: a LinearLayout root holding title, content and line
 * TextViews, left and right Buttons, and an inner LinearLayout. inflate builds the tree and
 * delegates to bind, which resolves the six children one by one in field order. If several are
 * missing, the error names only the first in that order. Every returned instance has all fields
 * non-null, and they are never reassigned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogCancelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNormalContent;

  @NonNull
  public final Button dialogNormalLeftbtn;

  @NonNull
  public final TextView dialogNormalLine;

  @NonNull
  public final Button dialogNormalRightbtn;

  @NonNull
  public final TextView dialogNormalTitle;

  @NonNull
  public final LinearLayout llDialogNormal;

  private DialogCancelPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNormalContent, @NonNull Button dialogNormalLeftbtn,
      @NonNull TextView dialogNormalLine, @NonNull Button dialogNormalRightbtn,
      @NonNull TextView dialogNormalTitle, @NonNull LinearLayout llDialogNormal) {
    this.rootView = rootView;
    this.dialogNormalContent = dialogNormalContent;
    this.dialogNormalLeftbtn = dialogNormalLeftbtn;
    this.dialogNormalLine = dialogNormalLine;
    this.dialogNormalRightbtn = dialogNormalRightbtn;
    this.dialogNormalTitle = dialogNormalTitle;
    this.llDialogNormal = llDialogNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for creating the view before any container exists; the root is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_pay, parent, false);
    // The inflater was told not to attach, so the root is added here only on request. With
    // attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_normal_content;
      TextView dialogNormalContent = rootView.findViewById(id);
      if (dialogNormalContent == null) {
        break missingId;
      }

      id = R.id.dialog_normal_leftbtn;
      // findViewById returns the view already typed as Button through its generic signature. A
      // view of another class under this id fails here with ClassCastException, not with the
      // NullPointerException below.
      Button dialogNormalLeftbtn = rootView.findViewById(id);
      if (dialogNormalLeftbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_line;
      TextView dialogNormalLine = rootView.findViewById(id);
      if (dialogNormalLine == null) {
        break missingId;
      }

      id = R.id.dialog_normal_rightbtn;
      Button dialogNormalRightbtn = rootView.findViewById(id);
      if (dialogNormalRightbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_title;
      TextView dialogNormalTitle = rootView.findViewById(id);
      if (dialogNormalTitle == null) {
        break missingId;
      }

      id = R.id.ll_dialog_normal;
      LinearLayout llDialogNormal = rootView.findViewById(id);
      if (llDialogNormal == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; calling bind on a view of
      // another type throws ClassCastException after all lookups succeed.
      return new DialogCancelPayBinding((LinearLayout) rootView, dialogNormalContent,
          dialogNormalLeftbtn, dialogNormalLine, dialogNormalRightbtn, dialogNormalTitle,
          llDialogNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
