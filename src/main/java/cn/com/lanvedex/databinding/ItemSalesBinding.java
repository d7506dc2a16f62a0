/*
 * Binds the item_sales layout, giving typed fields for a LinearLayout root, one RoundedImageView
 * (goods_image) and four TextViews (goods_name, goods_price, goods_salenum, store_name). The two
 * inflate overloads differ only in whether a parent is used for layout params and attachment; both
 * end in bind. bind checks the five IDs in declaration order, and the class is constructed only
 * once all are non-null.
 */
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

public final class ItemSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSalenum;

  @NonNull
  public final TextView storeName;

  private ItemSalesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSalenum,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSalenum = goodsSalenum;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for all five checks, so the error handling below is
    // written once; a break leaves id on the first absent view.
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

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_salenum;
      TextView goodsSalenum = rootView.findViewById(id);
      if (goodsSalenum == null) {
        break missingId;
      }

      id = R.id.store_name;
      // store_name is checked last, so it is reported only if the four goods_* views were all
      // found.
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new ItemSalesBinding((LinearLayout) rootView, goodsImage, goodsName, goodsPrice,
          goodsSalenum, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // e.g. a missing goods_price gives "Missing required view with ID: " followed by the
    // package:id/goods_price resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
