package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout {@code /res/layout/item_info.xml}
 */
@SuppressWarnings("ALL")
public final class ItemInfoBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvOrder;

  /**
   * The field type follows the view class in the layout. A tag of another class fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  private ItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView money, @NonNull TextView num,
      @NonNull TextView tvAttr, @NonNull TextView tvOrder, @NonNull DrawLineTextView tvTake5) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.money = money;
    this.num = num;
    this.tvAttr = tvAttr;
    this.tvOrder = tvOrder;
    this.tvTake5 = tvTake5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemInfoBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemInfoBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view, which is what bind expects.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null one. id then holds that view's
    // resource id for the error message.
    missingId: {
      id = R.id.goods_image;
      RoundedImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      return new ItemInfoBinding((RelativeLayout) rootView, goodsImage, goodsName, money, num,
          tvAttr, tvOrder, tvTake5);
    }
    // The error names only the first missing view, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
