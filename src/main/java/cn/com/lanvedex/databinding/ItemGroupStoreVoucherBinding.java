/*
 * Wraps one inflated copy of the item_group_store_voucher layout and gives typed access to its
 * LinearLayout root and thirteen child views found by ID. The inflate overloads inflate the layout
 * and optionally attach it to a parent, then delegate to bind. bind checks every child in a fixed
 * order and throws, naming the first absent ID, before any instance can exist. Every public field
 * is therefore non-null and final once construction is done.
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
 * 代金券item
 */
public final class ItemGroupStoreVoucherBinding implements ViewBinding {
  /**
   * This is the same view bind was given, narrowed to LinearLayout by a cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final RelativeLayout lineName;

  @NonNull
  public final LinearLayout llYy;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvQg;

  @NonNull
  public final TextView tvSq;

  @NonNull
  public final TextView tvTgPrice;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvYy;

  /**
   * vw_line is typed only as View, so any view class under that ID satisfies the lookup.
   */
  @NonNull
  public final View vwLine;

  /**
   * This constructor is reachable only from bind, after all thirteen lookups have returned
   * non-null views.
   */
  private ItemGroupStoreVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull RelativeLayout lineName, @NonNull LinearLayout llYy,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlOrderInfo,
      @NonNull TextView tvGroupName, @NonNull TextView tvQg, @NonNull TextView tvSq,
      @NonNull TextView tvTgPrice, @NonNull TextView tvXl, @NonNull TextView tvYj,
      @NonNull TextView tvYy, @NonNull View vwLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lineName = lineName;
    this.llYy = llYy;
    this.rlInfo = rlInfo;
    this.rlOrderInfo = rlOrderInfo;
    this.tvGroupName = tvGroupName;
    this.tvQg = tvQg;
    this.tvSq = tvSq;
    this.tvTgPrice = tvTgPrice;
    this.tvXl = tvXl;
    this.tvYj = tvYj;
    this.tvYy = tvYy;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStoreVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemGroupStoreVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached by the inflater itself. When the caller asks for
    // attachment, addView attaches it below, so the returned root is always the layout's own top
    // view.
    View root = inflater.inflate(R.layout.item_group_store_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStoreVoucherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block exits early it still holds the ID that failed.
    int id;
    // Any null lookup exits this block and skips to the throw. For example, if the first nine
    // views are found and tv_xl is not, id equals R.id.tv_xl and tv_yj, tv_yy and vw_line are
    // never searched.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line_name;
      RelativeLayout lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.ll_yy;
      // The result is cast to LinearLayout when it is assigned. If a view of some other class has
      // this ID, a ClassCastException is thrown here rather than a break.
      LinearLayout llYy = rootView.findViewById(id);
      if (llYy == null) {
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

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_qg;
      TextView tvQg = rootView.findViewById(id);
      if (tvQg == null) {
        break missingId;
      }

      id = R.id.tv_sq;
      TextView tvSq = rootView.findViewById(id);
      if (tvSq == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      TextView tvTgPrice = rootView.findViewById(id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // This line runs only once all thirteen views are present. The root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new ItemGroupStoreVoucherBinding((LinearLayout) rootView, ivPic, lineName, llYy,
          rlInfo, rlOrderInfo, tvGroupName, tvQg, tvSq, tvTgPrice, tvXl, tvYj, tvYy, vwLine);
    }
    // The numeric ID is turned into its resource name, so the exception message reads as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
