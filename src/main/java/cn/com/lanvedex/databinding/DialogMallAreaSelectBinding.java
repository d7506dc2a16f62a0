/*
 * Binds the dialog_mall_area_select layout's seven required views to public final fields: a
 * LinearLayout, a RelativeLayout, a RecyclerView and four TextViews. inflate builds the tree, and
 * bind looks the IDs up in name order, throwing with the first missing ID's resource name. A
 * binding is created only after all lookups succeed, so none of its fields are null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogMallAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout even though its name starts like a RelativeLayout field; bind assigns the
   * lookup to this type, so the view at rl_manager must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlManager;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Found only within this binding's root, so the rv_address ID used by other layouts does not
   * interfere.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  private DialogMallAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlManager, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlManager = rlManager;
    this.rlTop = rlTop;
    this.rvAddress = rvAddress;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for the root's layout parameters but never attaches; attaching
    // happens only through addView.
    View root = inflater.inflate(R.layout.dialog_mall_area_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallAreaSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to its ID; the return at the block's end is the only
    // other exit.
    missingId: {
      id = R.id.rl_manager;
      LinearLayout rlManager = rootView.findViewById(id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // tv_city is checked before tv_district and tv_province because lookups run in ID name
      // order, so if several are missing the message names tv_city.
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens only after all seven lookups pass.
      return new DialogMallAreaSelectBinding((LinearLayout) rootView, rlManager, rlTop, rvAddress,
          tvCity, tvDistrict, tvProvince, tvTitle);
    }
    // Example: with rv_address missing, rl_manager and rl_top are found, id is R.id.rv_address,
    // and the four TextView lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
