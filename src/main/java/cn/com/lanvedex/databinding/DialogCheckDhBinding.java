/*
 * Binds the dialog_check_dh layout, a LinearLayout root with three Buttons, to typed fields.
 * inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind looks
 * the buttons up by id and stops at the first missing one with a NullPointerException carrying its
 * resource name.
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

public final class DialogCheckDhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butBd;

  @NonNull
  public final Button butGd;

  @NonNull
  public final Button cancel;

  private DialogCheckDhBinding(@NonNull LinearLayout rootView, @NonNull Button butBd,
      @NonNull Button butGd, @NonNull Button cancel) {
    this.rootView = rootView;
    this.butBd = butBd;
    this.butGd = butGd;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckDhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckDhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the flag is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_dh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckDhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.but_bd;
      Button butBd = rootView.findViewById(id);
      if (butBd == null) {
        break missingId;
      }

      id = R.id.but_gd;
      Button butGd = rootView.findViewById(id);
      if (butGd == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new DialogCheckDhBinding((LinearLayout) rootView, butBd, butGd, cancel);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
