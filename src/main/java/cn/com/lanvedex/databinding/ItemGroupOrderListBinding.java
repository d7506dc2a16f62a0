/*
 * Wraps one inflated copy of the item_group_order_list layout and gives typed access to its
 * LinearLayout root and fifteen child views found by ID. A caller either uses an inflate overload,
 * which inflates the layout and hands the result to bind, or passes an already-inflated view
 * straight to bind. bind looks up every child in a fixed order and builds the object only when all
 * of them are found. Otherwise it throws and names the first ID that could not be found. All
 * fields are final, so one instance keeps the same view references for as long as it lives.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 拼团订单列表item
 */
public final class ItemGroupOrderListBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, so the top element of the layout must
   * be a LinearLayout or bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RoundedImageView ivStore;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TextView tvCkQm;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvQxDd;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTgPrice;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZf;

  @NonNull
  public final TextView tvZlYd;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * every argument for null.
   */
  private ItemGroupOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull RoundedImageView ivStore,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlOrderInfo,
      @NonNull TextView tvCkQm, @NonNull TextView tvGroupName, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderState, @NonNull TextView tvPj, @NonNull TextView tvQxDd,
      @NonNull TextView tvStoreName, @NonNull TextView tvTgPrice, @NonNull TextView tvYy,
      @NonNull TextView tvZf, @NonNull TextView tvZlYd) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivStore = ivStore;
    this.rlInfo = rlInfo;
    this.rlOrderInfo = rlOrderInfo;
    this.tvCkQm = tvCkQm;
    this.tvGroupName = tvGroupName;
    this.tvNumber = tvNumber;
    this.tvOrderState = tvOrderState;
    this.tvPj = tvPj;
    this.tvQxDd = tvQxDd;
    this.tvStoreName = tvStoreName;
    this.tvTgPrice = tvTgPrice;
    this.tvYy = tvYy;
    this.tvZf = tvZf;
    this.tvZlYd = tvZlYd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * result is left unattached.
   */
  @NonNull
  public static ItemGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced to call
   * addView.
   */
  @NonNull
  public static ItemGroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from parent without attaching it. The inflated root is therefore what comes back and
    // what gets bound, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_group_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupOrderListBinding bind(@NonNull View rootView) {
    // Stores the ID of the most recent lookup, so after a break it identifies the view that could
    // not be found.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor call and falls
    // through to the throw. For example, if the first eight views are found but tv_pj is not, id
    // equals R.id.tv_pj when the block exits, and the later views are never looked up.
    missingId: {
      id = R.id.iv_pic;
      // findViewById searches rootView and all of its descendants, so a view with this ID anywhere
      // in the hierarchy passes the check.
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_store;
      RoundedImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = rootView.findViewById(id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_ck_qm;
      TextView tvCkQm = rootView.findViewById(id);
      if (tvCkQm == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = R.id.tv_qx_dd;
      TextView tvQxDd = rootView.findViewById(id);
      if (tvQxDd == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      TextView tvTgPrice = rootView.findViewById(id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      TextView tvZf = rootView.findViewById(id);
      if (tvZf == null) {
        break missingId;
      }

      id = R.id.tv_zl_yd;
      TextView tvZlYd = rootView.findViewById(id);
      if (tvZlYd == null) {
        break missingId;
      }

      // This line runs only when all fifteen lookups succeed. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemGroupOrderListBinding((LinearLayout) rootView, ivPic, ivStore, rlInfo,
          rlOrderInfo, tvCkQm, tvGroupName, tvNumber, tvOrderState, tvPj, tvQxDd, tvStoreName,
          tvTgPrice, tvYy, tvZf, tvZlYd);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the resource instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
