/*
 * Binds the dialog_dl layout: a LinearLayout root with two TextViews and two EditTexts. inflate
 * creates the views and passes the root to bind, which looks up the four children by id in field
 * order. The first absent child stops the lookups and raises a NullPointerException with that id's
 * resource name. The fields are final and set once in the private constructor, which only bind
 * calls.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogDlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final EditText editMm;

  @NonNull
  public final EditText editPickupCode;

  @NonNull
  public final TextView pickUp;

  private DialogDlBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull EditText editMm, @NonNull EditText editPickupCode, @NonNull TextView pickUp) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.editMm = editMm;
    this.editPickupCode = editPickupCode;
    this.pickUp = pickUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params; the inflater never attaches, and addView below does
    // so only when asked, failing with a null parent.
    View root = inflater.inflate(R.layout.dialog_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.edit_mm;
      EditText editMm = rootView.findViewById(id);
      if (editMm == null) {
        break missingId;
      }

      id = R.id.edit_pickup_code;
      EditText editPickupCode = rootView.findViewById(id);
      if (editPickupCode == null) {
        break missingId;
      }

      id = R.id.pick_up;
      TextView pickUp = rootView.findViewById(id);
      if (pickUp == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to LinearLayout,
      // which throws ClassCastException if the layout's top element is another type.
      return new DialogDlBinding((LinearLayout) rootView, cancle, editMm, editPickupCode, pickUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
