/*
 * Holds direct references to the twelve views of the item_bus_details layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds every view by id in a fixed order and passes them
 * all to the private constructor. bind can also wrap a tree that was inflated elsewhere. Once
 * built, the object keeps no other state and only exposes the views it was given.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemBusDetailsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivD1;

  @NonNull
  public final ImageView ivD2;

  @NonNull
  public final ImageView ivRightBus;

  @NonNull
  public final ImageView ivTopBus;

  @NonNull
  public final ImageView ivTopXiala;

  @NonNull
  public final ImageView ivVvRight;

  @NonNull
  public final RelativeLayout rlDian;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTopNum;

  /**
   * Typed as plain View, so only View methods are available on this and vvRight without a cast.
   */
  @NonNull
  public final View vvLeft;

  @NonNull
  public final View vvRight;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores the references.
   */
  private ItemBusDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivD1,
      @NonNull ImageView ivD2, @NonNull ImageView ivRightBus, @NonNull ImageView ivTopBus,
      @NonNull ImageView ivTopXiala, @NonNull ImageView ivVvRight,
      @NonNull RelativeLayout rlDian, @NonNull TextView tvRightNum, @NonNull TextView tvSiteName,
      @NonNull TextView tvTopNum, @NonNull View vvLeft, @NonNull View vvRight) {
    this.rootView = rootView;
    this.ivD1 = ivD1;
    this.ivD2 = ivD2;
    this.ivRightBus = ivRightBus;
    this.ivTopBus = ivTopBus;
    this.ivTopXiala = ivTopXiala;
    this.ivVvRight = ivVvRight;
    this.rlDian = rlDian;
    this.tvRightNum = tvRightNum;
    this.tvSiteName = tvSiteName;
    this.tvTopNum = tvTopNum;
    this.vvLeft = vvLeft;
    this.vvRight = vvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the item root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_bus_details, parent, false);
    // A caller asking to attach must give a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusDetailsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break the message names exactly the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block at the first null, and reaching the return
    // means all twelve views exist; if iv_top_bus is absent, the search stops after iv_right_bus
    // and id equals R.id.iv_top_bus.
    missingId: {
      id = R.id.iv_d_1;
      ImageView ivD1 = rootView.findViewById(id);
      if (ivD1 == null) {
        break missingId;
      }

      id = R.id.iv_d_2;
      ImageView ivD2 = rootView.findViewById(id);
      if (ivD2 == null) {
        break missingId;
      }

      id = R.id.iv_right_bus;
      ImageView ivRightBus = rootView.findViewById(id);
      if (ivRightBus == null) {
        break missingId;
      }

      id = R.id.iv_top_bus;
      ImageView ivTopBus = rootView.findViewById(id);
      if (ivTopBus == null) {
        break missingId;
      }

      id = R.id.iv_top_xiala;
      ImageView ivTopXiala = rootView.findViewById(id);
      if (ivTopXiala == null) {
        break missingId;
      }

      id = R.id.iv_vv_right;
      ImageView ivVvRight = rootView.findViewById(id);
      if (ivVvRight == null) {
        break missingId;
      }

      id = R.id.rl_dian;
      RelativeLayout rlDian = rootView.findViewById(id);
      if (rlDian == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.vv_left;
      View vvLeft = rootView.findViewById(id);
      if (vvLeft == null) {
        break missingId;
      }

      id = R.id.vv_right;
      View vvRight = rootView.findViewById(id);
      if (vvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every id is present.
      return new ItemBusDetailsBinding((LinearLayout) rootView, ivD1, ivD2, ivRightBus, ivTopBus,
          ivTopXiala, ivVvRight, rlDian, tvRightNum, tvSiteName, tvTopNum, vvLeft, vvRight);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the failing id
    // readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
