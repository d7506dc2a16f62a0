/*
 * Binds the item_group_list layout: a RelativeLayout root and ten named descendants, including a
 * nested RelativeLayout lltop and three LinearLayouts. tvTgPrice and tvXl are typed as
 * AppCompatTextView. inflate builds the tree and calls bind, which looks the ten ids up in a fixed
 * order. bind then either constructs the binding or throws a NullPointerException naming the first
 * id not found. Fields are final and assigned once in the private constructor, so a binding stays
 * tied to the views of one inflation.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroupListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView ivTgImg;

  public final LinearLayout lineInfo;

  public final LinearLayout linePrice;

  public final RelativeLayout lltop;

  public final LinearLayout myLine;

  public final TextView tvGoodsName;

  public final TextView tvJl;

  public final TextView tvMdPrice;

  /**
   * Declared as AppCompatTextView, so the view with id tv_tg_price must be that type or a
   * subclass; a plain TextView there fails with ClassCastException during bind.
   */
  public final AppCompatTextView tvTgPrice;

  public final AppCompatTextView tvXl;

  private ItemGroupListBinding(RelativeLayout rootView, RoundedImageView ivTgImg,
                               LinearLayout lineInfo, LinearLayout linePrice, RelativeLayout lltop,
                               LinearLayout myLine, TextView tvGoodsName, TextView tvJl,
                               TextView tvMdPrice, AppCompatTextView tvTgPrice,
                               AppCompatTextView tvXl) {
    this.rootView = rootView;
    this.ivTgImg = ivTgImg;
    this.lineInfo = lineInfo;
    this.linePrice = linePrice;
    this.lltop = lltop;
    this.myLine = myLine;
    this.tvGoodsName = tvGoodsName;
    this.tvJl = tvJl;
    this.tvMdPrice = tvMdPrice;
    this.tvTgPrice = tvTgPrice;
    this.tvXl = tvXl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGroupListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params for the RelativeLayout root without attaching it. Attaching
    // follows only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupListBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The ten lookups run in declaration order, and id is rewritten before each one. After a
    // break, id names the view that was null, for example R.id.tv_jl if the first six lookups
    // succeeded and the seventh did not.
    missingId: {
      id = R.id.iv_tg_img;
      RoundedImageView ivTgImg = rootView.findViewById(id);
      if (ivTgImg == null) {
        break missingId;
      }

      id = R.id.line_info;
      LinearLayout lineInfo = rootView.findViewById(id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.line_price;
      LinearLayout linePrice = rootView.findViewById(id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.lltop;
      RelativeLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.my_line;
      LinearLayout myLine = rootView.findViewById(id);
      if (myLine == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = rootView.findViewById(id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_md_price;
      TextView tvMdPrice = rootView.findViewById(id);
      if (tvMdPrice == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      AppCompatTextView tvTgPrice = rootView.findViewById(id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      AppCompatTextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // tvTgPrice and tvXl or lineInfo and linePrice, would compile but bind the wrong views.
      return new ItemGroupListBinding((RelativeLayout) rootView, ivTgImg, lineInfo, linePrice, lltop, myLine, tvGoodsName, tvJl, tvMdPrice, tvTgPrice, tvXl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fixed; only the appended resource name changes between failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
