/*
 * Collects the thirteen id-bearing views of the activity_take_address layout into final fields on
 * a LinearLayout-rooted binding. inflate builds the tree from that layout, attaches it only on
 * request, and hands the root to bind. bind walks the ids in a fixed order beneath the root and
 * constructs the binding only when every view is present. Otherwise it throws an exception
 * carrying the full resource name of the first missing id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityTakeAddressBinding implements ViewBinding {
  /**
   * bind searches beneath this view, and getRoot returns it for use as the activity's content; it
   * must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivTvAddressTop;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlHomeAdd;

  @NonNull
  public final RelativeLayout rladdwt;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddAgain;

  @NonNull
  public final TextView tvAddressTop;

  /**
   * Called only by bind, after each of the thirteen views has been found, so no field is ever
   * null.
   */
  private ActivityTakeAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivAdd, @NonNull ImageView ivTvAddressTop, @NonNull RelativeLayout none,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlHomeAdd,
      @NonNull RelativeLayout rladdwt, @NonNull RecyclerView rvAddress, @NonNull TextView text,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvAddAgain,
      @NonNull TextView tvAddressTop) {
    this.rootView = rootView;
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivTvAddressTop = ivTvAddressTop;
    this.none = none;
    this.rlAdd = rlAdd;
    this.rlHomeAdd = rlHomeAdd;
    this.rladdwt = rladdwt;
    this.rvAddress = rvAddress;
    this.text = text;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddAgain = tvAddAgain;
    this.tvAddressTop = tvAddressTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root without parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent;
    // bind needs that root to find the views and to pass the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_take_address, parent, false);
    // parent must be non-null here; addView is called on it without any check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both rl_home_add and tv_add are absent, the break happens at rl_home_add, since it is
    // checked earlier, and tv_add is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_tv_address_top;
      ImageView ivTvAddressTop = rootView.findViewById(id);
      if (ivTvAddressTop == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_home_add;
      RelativeLayout rlHomeAdd = rootView.findViewById(id);
      if (rlHomeAdd == null) {
        break missingId;
      }

      id = R.id.rladdwt;
      RelativeLayout rladdwt = rootView.findViewById(id);
      if (rladdwt == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_again;
      TextView tvAddAgain = rootView.findViewById(id);
      if (tvAddAgain == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView tvAddressTop = rootView.findViewById(id);
      if (tvAddressTop == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityTakeAddressBinding((LinearLayout) rootView, image, ivAdd, ivTvAddressTop,
          none, rlAdd, rlHomeAdd, rladdwt, rvAddress, text, titleBar, tvAdd, tvAddAgain,
          tvAddressTop);
    }
    // Turns the numeric id into the package:type/entry form, for example
    // cn.com.lanvedex:id/rv_address, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
