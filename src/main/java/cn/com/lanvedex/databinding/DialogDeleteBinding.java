/*
 * Binds the dialog_delete layout, a LinearLayout root with two Buttons, to typed fields. Both
 * inflate overloads hand the inflated root to bind. bind resolves the buttons by id and throws a
 * NullPointerException carrying the resource name of whichever is absent first.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butDelete;

  @NonNull
  public final Button cancel;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button butDelete,
      @NonNull Button cancel) {
    this.rootView = rootView;
    this.butDelete = butDelete;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is supplied; the parent only informs layout
    // params, and addView below performs any attach.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.but_delete;
      Button butDelete = rootView.findViewById(id);
      if (butDelete == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, butDelete, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
