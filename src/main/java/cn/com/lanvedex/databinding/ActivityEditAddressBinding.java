/*
 * Provides typed references to the nine required views of the activity_edit_address layout, which
 * has a LinearLayout at its root. The views include three EditTexts, two ImageViews, a
 * RelativeLayout, two TextViews and the app's IconTextView. inflate builds the layout and passes
 * the root to bind. bind looks up each id in sequence and throws naming the first that is missing.
 * Otherwise bind passes all views to the private constructor, so each field of an instance is
 * non-null. Callers show getRoot() and use the fields afterwards.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * The root view, which bind casts to LinearLayout. A layout with another top-level type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's IconTextView, so the view with the back id must be that class for the
   * assignment in bind to work.
   */
  @NonNull
  public final IconTextView back;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivAddLeft;

  @NonNull
  public final ImageView ivAddRight;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private, so it is used only by bind once every argument has passed its null
   * check.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull IconTextView back,
      @NonNull EditText edContent, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull ImageView ivAddLeft, @NonNull ImageView ivAddRight,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.back = back;
    this.edContent = edContent;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivAddLeft = ivAddLeft;
    this.ivAddRight = ivAddRight;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. false keeps the root detached until
    // the explicit addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // When attaching is requested, a null parent fails at addView, so a parent must be supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // ed_name and tv_address are missing, the message names ed_name.
    missingId: {
      id = R.id.back;
      IconTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.iv_add_left;
      ImageView ivAddLeft = rootView.findViewById(id);
      if (ivAddLeft == null) {
        break missingId;
      }

      id = R.id.iv_add_right;
      ImageView ivAddRight = rootView.findViewById(id);
      if (ivAddRight == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast ties the binding to a LinearLayout
      // root.
      return new ActivityEditAddressBinding((LinearLayout) rootView, back, edContent, edName,
          edPhone, ivAddLeft, ivAddRight, rlAddress, tvAddress, tvConfirm);
    }
    // getResourceName renders the id that returned null as its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
