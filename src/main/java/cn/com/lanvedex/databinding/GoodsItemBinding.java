/*
 * Binds the goods_item layout, a LinearLayout root, with references to nineteen descendant views.
 * Most are TextViews; the rest are a RoundedImageView, a DrawLineTextView, a FrameLayout and three
 * layout containers. inflate produces the tree and passes it to bind, which resolves all nineteen
 * ids before constructing, so a built instance holds no null view. The first id not found raises a
 * NullPointerException carrying its resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class GoodsItemBinding implements ViewBinding {
  /**
   * Exposed via getRoot as a LinearLayout; bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView itemGg;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemRelative;

  @NonNull
  public final LinearLayout llYhhd;

  /**
   * Looked up by R.id.stick_header, the same constant FragmentTakeMenuBinding uses for its own
   * field. This binding only searches beneath the root it is given.
   */
  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLimitnum;

  @NonNull
  public final TextView tvMinnum;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXianshigoodsUpperLimit;

  /**
   * Its type is declared in cn.com.lanvedex.view, so bind requires the view found under tvoriginal
   * to be a DrawLineTextView.
   */
  @NonNull
  public final DrawLineTextView tvoriginal;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match the call in
   * bind: many parameters share the TextView type, so a swapped pair would still compile and bind
   * the wrong views.
   */
  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull RoundedImageView img, @NonNull TextView itemGg,
      @NonNull LinearLayout itemLayout1, @NonNull RelativeLayout itemRelative,
      @NonNull LinearLayout llYhhd, @NonNull FrameLayout stickHeader, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull TextView tvDiscount, @NonNull TextView tvHaoping,
      @NonNull TextView tvHeader, @NonNull TextView tvLimitnum, @NonNull TextView tvMinnum,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvXianshigoodsUpperLimit, @NonNull DrawLineTextView tvoriginal) {
    this.rootView = rootView;
    this.count = count;
    this.img = img;
    this.itemGg = itemGg;
    this.itemLayout1 = itemLayout1;
    this.itemRelative = itemRelative;
    this.llYhhd = llYhhd;
    this.stickHeader = stickHeader;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvHaoping = tvHaoping;
    this.tvHeader = tvHeader;
    this.tvLimitnum = tvLimitnum;
    this.tvMinnum = tvMinnum;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvXianshigoodsUpperLimit = tvXianshigoodsUpperLimit;
    this.tvoriginal = tvoriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the item root rather than the parent; when a parent
    // is given, the root still gets layout params derived from it.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    // Requires a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Nineteen checks in field order. id is set just before each lookup, so after a break it holds
    // the id that the exception reports.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_gg;
      TextView itemGg = rootView.findViewById(id);
      if (itemGg == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      LinearLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      // Resource names are matched exactly as declared, mixed case included, as with item_Relative
      // here and tvAdd, tvCount below.
      id = R.id.item_Relative;
      RelativeLayout itemRelative = rootView.findViewById(id);
      if (itemRelative == null) {
        break missingId;
      }

      id = R.id.ll_yhhd;
      LinearLayout llYhhd = rootView.findViewById(id);
      if (llYhhd == null) {
        break missingId;
      }

      id = R.id.stick_header;
      FrameLayout stickHeader = rootView.findViewById(id);
      if (stickHeader == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_haoping;
      TextView tvHaoping = rootView.findViewById(id);
      if (tvHaoping == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_limitnum;
      TextView tvLimitnum = rootView.findViewById(id);
      if (tvLimitnum == null) {
        break missingId;
      }

      id = R.id.tv_minnum;
      TextView tvMinnum = rootView.findViewById(id);
      if (tvMinnum == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xianshigoods_upper_limit;
      TextView tvXianshigoodsUpperLimit = rootView.findViewById(id);
      if (tvXianshigoodsUpperLimit == null) {
        break missingId;
      }

      id = R.id.tvoriginal;
      // As with every lookup here, a view with this id but a different class throws
      // ClassCastException on assignment rather than taking the missing-view path.
      DrawLineTextView tvoriginal = rootView.findViewById(id);
      if (tvoriginal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException at this
      // point.
      return new GoodsItemBinding((LinearLayout) rootView, count, img, itemGg, itemLayout1,
          itemRelative, llYhhd, stickHeader, tvAdd, tvCount, tvDiscount, tvHaoping, tvHeader,
          tvLimitnum, tvMinnum, tvMinus, tvName, tvPrice, tvXianshigoodsUpperLimit, tvoriginal);
    }
    // getResourceName turns the failed id into its qualified name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
