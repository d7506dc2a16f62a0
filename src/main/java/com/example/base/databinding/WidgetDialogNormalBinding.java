/*
 * Binds widget_dialog_normal: a dialog body with a title, content text, a line view, left, middle
 * and right buttons and an inner LinearLayout, all under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves the seven views by ID in a fixed order. It
 * either returns a holder with every field set or throws NullPointerException naming the first ID
 * it could not find. The holder keeps no other state, so setting text, showing the dialog or
 * wiring the buttons is left to the caller.
 */
package com.example.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;

public final class WidgetDialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNormalContent;

  @NonNull
  public final Button dialogNormalLeftbtn;

  /**
   * Typed as TextView, so the layout's dialog_normal_line element must be a TextView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView dialogNormalLine;

  @NonNull
  public final Button dialogNormalMidbtn;

  @NonNull
  public final Button dialogNormalRightbtn;

  @NonNull
  public final TextView dialogNormalTitle;

  @NonNull
  public final LinearLayout llDialogNormal;

  private WidgetDialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNormalContent, @NonNull Button dialogNormalLeftbtn,
      @NonNull TextView dialogNormalLine, @NonNull Button dialogNormalMidbtn,
      @NonNull Button dialogNormalRightbtn, @NonNull TextView dialogNormalTitle,
      @NonNull LinearLayout llDialogNormal) {
    this.rootView = rootView;
    this.dialogNormalContent = dialogNormalContent;
    this.dialogNormalLeftbtn = dialogNormalLeftbtn;
    this.dialogNormalLine = dialogNormalLine;
    this.dialogNormalMidbtn = dialogNormalMidbtn;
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
  public static WidgetDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent only provides layout
    // params unless attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.widget_dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogNormalBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order, from content through ll_dialog_normal. For example, if
    // only the mid button is missing, the first three lookups succeed and id holds
    // R.id.dialog_normal_midbtn at the break. The message then names that view, and the right
    // button, title and inner layout are never searched.
    missingId: {
      id = R.id.dialog_normal_content;
      TextView dialogNormalContent = rootView.findViewById(id);
      if (dialogNormalContent == null) {
        break missingId;
      }

      id = R.id.dialog_normal_leftbtn;
      Button dialogNormalLeftbtn = rootView.findViewById(id);
      if (dialogNormalLeftbtn == null) {
        break missingId;
      }

      id = R.id.dialog_normal_line;
      TextView dialogNormalLine = rootView.findViewById(id);
      if (dialogNormalLine == null) {
        break missingId;
      }

      id = R.id.dialog_normal_midbtn;
      Button dialogNormalMidbtn = rootView.findViewById(id);
      if (dialogNormalMidbtn == null) {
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

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after all seven lookups have succeeded.
      return new WidgetDialogNormalBinding((LinearLayout) rootView, dialogNormalContent,
          dialogNormalLeftbtn, dialogNormalLine, dialogNormalMidbtn, dialogNormalRightbtn,
          dialogNormalTitle, llDialogNormal);
    }
    // getResourceName converts the ID into its package:type/name form. It throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
