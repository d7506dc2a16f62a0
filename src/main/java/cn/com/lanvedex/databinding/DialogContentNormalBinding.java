/*
 * Binds the dialog_content_normal layout: a RelativeLayout root holding a RecyclerView and a
 * TextView. inflate produces the tree, and bind checks both children by id in field order,
 * throwing a NullPointerException named after the first absent id. Callers get either a complete
 * binding or an exception.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogContentNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogrv;

  @NonNull
  public final TextView tvText;

  private DialogContentNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogrv, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dialogrv = dialogrv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and no container layout params are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogrv;
      RecyclerView dialogrv = rootView.findViewById(id);
      if (dialogrv == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; handing bind a view whose top element is another type
      // throws ClassCastException here, after both lookups pass.
      return new DialogContentNormalBinding((RelativeLayout) rootView, dialogrv, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
