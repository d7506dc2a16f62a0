/*
 * Binds the dialog_mall_cancel_order layout's five required views, two TextViews, two Buttons and
 * a LinearLayout, to public final fields. inflate creates the tree and bind looks each ID up in
 * name order, throwing with the first missing ID's resource name. Only when all five are found
 * does the private constructor run, so no field of an instance is null.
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

public final class DialogMallCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field; a TextView at dialog_normal_line is needed for bind to
   * succeed.
   */
  @NonNull
  public final TextView dialogNormalLine;

  @NonNull
  public final TextView dialogNormalTitle;

  /**
   * Bound as Buttons, so the views at dialog_qd and dialog_qx must be Button or a subclass, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Button dialogQd;

  @NonNull
  public final Button dialogQx;

  /**
   * A LinearLayout found by ID inside the root and stored separately from rootView.
   */
  @NonNull
  public final LinearLayout llDialogNormal;

  private DialogMallCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNormalLine, @NonNull TextView dialogNormalTitle,
      @NonNull Button dialogQd, @NonNull Button dialogQx, @NonNull LinearLayout llDialogNormal) {
    this.rootView = rootView;
    this.dialogNormalLine = dialogNormalLine;
    this.dialogNormalTitle = dialogNormalTitle;
    this.dialogQd = dialogQd;
    this.dialogQx = dialogQx;
    this.llDialogNormal = llDialogNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching, when asked for, goes through addView before bind.
    View root = inflater.inflate(R.layout.dialog_mall_cancel_order, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallCancelOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A break leaves id naming the lookup that failed; the return closing the block is the only
    // other exit.
    missingId: {
      id = R.id.dialog_normal_line;
      TextView dialogNormalLine = rootView.findViewById(id);
      if (dialogNormalLine == null) {
        break missingId;
      }

      id = R.id.dialog_normal_title;
      TextView dialogNormalTitle = rootView.findViewById(id);
      if (dialogNormalTitle == null) {
        break missingId;
      }

      id = R.id.dialog_qd;
      Button dialogQd = rootView.findViewById(id);
      if (dialogQd == null) {
        break missingId;
      }

      id = R.id.dialog_qx;
      Button dialogQx = rootView.findViewById(id);
      if (dialogQx == null) {
        break missingId;
      }

      id = R.id.ll_dialog_normal;
      LinearLayout llDialogNormal = rootView.findViewById(id);
      if (llDialogNormal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new DialogMallCancelOrderBinding((LinearLayout) rootView, dialogNormalLine,
          dialogNormalTitle, dialogQd, dialogQx, llDialogNormal);
    }
    // Example: with dialog_qd missing, the two TextView lookups succeed, id is R.id.dialog_qd, and
    // dialog_qx and ll_dialog_normal are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
