/*
 * Wraps the dialog_user_agreement layout so callers reach its five child views through typed final
 * fields. Either inflate overload builds the view tree and hands its root to bind, which looks up
 * every child and throws if any is absent. bind can also be called directly on a tree inflated
 * elsewhere. The object holds only references, so its fields stay valid as long as that tree
 * lives.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Agree;

  @NonNull
  public final TextView NoAgree;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView Agree,
      @NonNull TextView NoAgree, @NonNull CheckBox cbAgreement, @NonNull TextView tvButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.Agree = Agree;
    this.NoAgree = NoAgree;
    this.cbAgreement = cbAgreement;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs. A non-null parent still supplies the root's layout params, and attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // Lookups run in field order and the first null ends the block, so when several views are
    // absent only the earliest one is reported.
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

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogUserAgreementBinding((LinearLayout) rootView, Agree, NoAgree, cbAgreement,
          tvButton, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
