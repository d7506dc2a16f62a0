package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout {@code /res/layout/item_mall_cancel_order_child.xml}
 */
@SuppressWarnings("ALL")
public final class ItemMallCancelOrderChildBinding implements ViewBinding {
  /**
   * The root type must match the layout's top view, as bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSpPic must be a RoundedImageView in the layout. A plain ImageView with this id would fail
   * the assignment in bind.
   */
  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvZlYd;

  private ItemMallCancelOrderChildBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSpPic, @NonNull TextView tvGg, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvZlYd) {
    this.rootView = rootView;
    this.ivSpPic = ivSpPic;
    this.tvGg = tvGg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvZlYd = tvZlYd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCancelOrderChildBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemMallCancelOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemMallCancelOrderChildBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemMallCancelOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that root stays the inflated layout view passed to bind.
    View root = inflater.inflate(R.layout.item_mall_cancel_order_child, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemMallCancelOrderChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six views are checked in field order. The first null one ends the block, with id still
    // holding its resource id.
    missingId: {
      id = R.id.iv_sp_pic;
      RoundedImageView ivSpPic = rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_zl_yd;
      TextView tvZlYd = rootView.findViewById(id);
      if (tvZlYd == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws.
      return new ItemMallCancelOrderChildBinding((LinearLayout) rootView, ivSpPic, tvGg, tvName,
          tvNum, tvPrice, tvZlYd);
    }
    // The message names one missing view only, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
