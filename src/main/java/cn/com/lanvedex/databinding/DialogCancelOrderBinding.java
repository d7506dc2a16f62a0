/*
 * Wraps the dialog_cancel_order layout, a LinearLayout root with three TextViews, in typed
 * references. Both inflate overloads end in bind, which finds each child by id and throws a
 * NullPointerException naming the first id it misses, so a returned binding always has every field
 * set.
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

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Agree;

  @NonNull
  public final TextView NoAgree;

  @NonNull
  public final TextView tvContent;

  private DialogCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView Agree,
      @NonNull TextView NoAgree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.Agree = Agree;
    this.NoAgree = NoAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while leaving it detached.
    // Attaching is done by hand below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that was not found.
    // The message after the block turns that id into its resource name.
    missingId: {
      id = R.id.Agree;
      TextView Agree = rootView.findViewById(id);
      if (Agree == null) {
        break missingId;
      }

      id = R.id.NoAgree;
      TextView NoAgree = rootView.findViewById(id);
      if (NoAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((LinearLayout) rootView, Agree, NoAgree, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
