/*
 * Wraps the dialog_header_style_1 layout, whose root view is itself the title TextView, so getRoot
 * and dialogModalTitle return the same object. bind does no ID lookups: it rejects a null root and
 * casts it to TextView.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/** 无取消按钮 */
public final class DialogHeaderStyle1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle1Binding(@NonNull TextView rootView,
      @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyle1Binding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView dialogModalTitle = (TextView) rootView;

    return new DialogHeaderStyle1Binding((TextView) rootView, dialogModalTitle);
  }
}
