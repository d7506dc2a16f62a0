/*
 * Binds the activity_select_edit_address layout to eleven typed child views and its root
 * LinearLayout. Inflation through either inflate overload, or an existing tree passed straight in,
 * always ends in bind. bind looks up every view by ID in a fixed order and builds the object
 * through the private constructor. If any view is absent, it throws before constructing. One of
 * the views, back, uses the app's own IconTextView class rather than a platform widget, so the
 * layout must declare that class for the ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public final class ActivitySelectEditAddressBinding implements ViewBinding {
  /**
   * The bound root, private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView back, @NonNull EditText edContent, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull ImageView ivAddLeft, @NonNull ImageView ivAddRight,
      @NonNull RelativeLayout rlAddress, @NonNull RecyclerView rvAddressList,
      @NonNull TextView tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.edContent = edContent;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivAddLeft = ivAddLeft;
    this.ivAddRight = ivAddRight;
    this.rlAddress = rlAddress;
    this.rvAddressList = rvAddressList;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root's layout_ attributes are not applied until
    // the caller attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind must
    // receive. When attachToParent is true, the root is added to parent afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_select_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order below. id is updated before each one so that a break
    // carries the ID of the first missing view to the error path, and later lookups are skipped.
    missingId: {
      id = R.id.back;
      // The assignment casts to IconTextView, so if back is a plain TextView in the layout, this
      // throws ClassCastException rather than breaking out.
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

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = rootView.findViewById(id);
      if (rvAddressList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eleven views are non-null. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivitySelectEditAddressBinding((LinearLayout) rootView, back, edContent, edName,
          edPhone, ivAddLeft, ivAddRight, rlAddress, rvAddressList, tvAddress, tvConfirm, tvTitle);
    }
    // Converts the failing ID into a name such as package:id/ed_phone for the message.
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
