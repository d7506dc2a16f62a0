/*
 * Binds the dialog_fb_pl layout, a RelativeLayout root holding an AppCompatEditText and a
 * TextView. inflate builds the tree and hands it to bind, which resolves each child by id in field
 * order. bind throws a NullPointerException naming the first missing child; otherwise it returns
 * an instance whose fields are all non-null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogFbPlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtFbContent;

  @NonNull
  public final TextView tvFb;

  private DialogFbPlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtFbContent, @NonNull TextView tvFb) {
    this.rootView = rootView;
    this.edtFbContent = edtFbContent;
    this.tvFb = tvFb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFbPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFbPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the root is added below, and a
    // null parent then throws from addView.
    View root = inflater.inflate(R.layout.dialog_fb_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFbPlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_fb_content;
      AppCompatEditText edtFbContent = rootView.findViewById(id);
      if (edtFbContent == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      return new DialogFbPlBinding((RelativeLayout) rootView, edtFbContent, tvFb);
    }
    // Runs only after a break from the block above, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
