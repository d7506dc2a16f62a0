/*
 * Binds the dialog_mall_qrsh layout, whose root must be a LinearLayout, to five typed child
 * references: two TextViews, two Buttons and the inner LinearLayout llDialogNormal. inflate builds
 * the view tree and bind resolves the children in a fixed order, throwing on the first one absent,
 * so a constructed instance always holds every reference.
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

public final class DialogMallQrshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNormalLine;

  @NonNull
  public final TextView dialogNormalTitle;

  @NonNull
  public final Button dialogQd;

  @NonNull
  public final Button dialogQx;

  @NonNull
  public final LinearLayout llDialogNormal;

  private DialogMallQrshBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogNormalLine,
      @NonNull TextView dialogNormalTitle, @NonNull Button dialogQd, @NonNull Button dialogQx,
      @NonNull LinearLayout llDialogNormal) {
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
  public static DialogMallQrshBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and, with no parent, gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallQrshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_qrsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallQrshBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first null, so if several ids are
    // missing only the first is reported, e.g. dialog_qd when both Buttons are absent.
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

      // The cast assumes the passed view is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogMallQrshBinding((LinearLayout) rootView, dialogNormalLine, dialogNormalTitle,
          dialogQd, dialogQx, llDialogNormal);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
