/*
 * Gives typed access to the activity_modify_address layout, whose root is a RelativeLayout. The
 * layout holds an icon, two RelativeLayout sections, a RecyclerView, a TitleBar and four text
 * views. inflate creates the tree and calls bind. bind locates each required child by id and
 * throws, naming the first absent one. Because the constructor runs only after every lookup
 * succeeds, all fields are non-null references into that one view tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityModifyAddressBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout, which matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final RelativeLayout rlMake;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Private: the only path to an instance is through bind, which supplies every view after
   * checking it for null.
   */
  private ActivityModifyAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMake,
      @NonNull RelativeLayout rlMake, @NonNull RelativeLayout rlPayBottom,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvMake, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.ivMake = ivMake;
    this.rlMake = rlMake;
    this.rlPayBottom = rlPayBottom;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvMake = tvMake;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same root object on every call, not a copy; adding it to a second parent
    // would require removing it from the first.
    return rootView;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which is the usual form when the root becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is a separate step, so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups follow the listed order, so if both iv_make and tv_name_phone are missing, only
      // iv_make is reported.
      id = R.id.iv_make;
      ImageView ivMake = rootView.findViewById(id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.rl_make;
      RelativeLayout rlMake = rootView.findViewById(id);
      if (rlMake == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom;
      RelativeLayout rlPayBottom = rootView.findViewById(id);
      if (rlPayBottom == null) {
        break missingId;
      }

      id = R.id.rv_address;
      // The RecyclerView is only located here, and no adapter or layout manager is set in this
      // file.
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_make;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // Built only after all nine lookups pass; the RelativeLayout cast throws ClassCastException
      // if the layout root has any other type.
      return new ActivityModifyAddressBinding((RelativeLayout) rootView, ivMake, rlMake,
          rlPayBottom, rvAddress, titleBar, tvAddress, tvConfirm, tvMake, tvNamePhone);
    }
    // getResourceName turns the int id left by the failing lookup into its package:type/entry
    // form, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
