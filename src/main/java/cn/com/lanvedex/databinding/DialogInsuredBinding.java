/*
 * Binds the dialog_insured layout's ten required views, one EditText, two ImageViews, a
 * LinearLayout and six TextViews, to public final fields. inflate turns the layout into a view
 * tree and hands it to bind. bind checks the IDs in name order, stops at the first one missing,
 * and throws with that ID's resource name. Otherwise it builds the binding through the private
 * constructor, so every field of an instance is non-null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogInsuredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here; since EditText extends TextView, the view at ed_price must be an
   * EditText or a subclass for bind's typed assignment to succeed.
   */
  @NonNull
  public final EditText edPrice;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A second required ImageView beside ivCancel; both are looked up independently, and either one
   * missing aborts the bind.
   */
  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvZw;

  /**
   * Bound from its own ID, tv_zw1, separate from tvZw's tv_zw, and equally required.
   */
  @NonNull
  public final TextView tvZw1;

  private DialogInsuredBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull ImageView ivCancel, @NonNull ImageView ivRead, @NonNull LinearLayout llRead,
      @NonNull TextView tvNo, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvRead, @NonNull TextView tvZw, @NonNull TextView tvZw1) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.ivCancel = ivCancel;
    this.ivRead = ivRead;
    this.llRead = llRead;
    this.tvNo = tvNo;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRead = tvRead;
    this.tvZw = tvZw;
    this.tvZw1 = tvZw1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when attachToParent is true; attaching is left
    // to addView so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.dialog_insured, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuredBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Leaving this block by break means a lookup failed and id names it; only the return at its
    // end skips the error path.
    missingId: {
      id = R.id.ed_price;
      // A view of another class at this ID throws ClassCastException on assignment rather than
      // being reported as missing.
      EditText edPrice = rootView.findViewById(id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      id = R.id.tv_zw1;
      TextView tvZw1 = rootView.findViewById(id);
      if (tvZw1 == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found.
      return new DialogInsuredBinding((LinearLayout) rootView, edPrice, ivCancel, ivRead, llRead,
          tvNo, tvOrder, tvPrice, tvRead, tvZw, tvZw1);
    }
    // Example: if iv_read and tv_no are both missing, iv_read's lookup comes first, id is
    // R.id.iv_read, and tv_no is never reached, so the message names only iv_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
