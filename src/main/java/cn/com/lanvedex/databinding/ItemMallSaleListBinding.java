/*
 * Binds the thirteen views of the item_mall_sale_list layout, held under a LinearLayout root, to
 * final fields. They are one RoundedImageView, eight TextViews, two RelativeLayouts, a
 * LinearLayout and a plain View. The inflate overloads create the tree and delegate to bind, which
 * looks up each id in a fixed order and throws at the first one absent from the tree. Every field
 * is final and set only in the private constructor, so an instance either holds all thirteen views
 * or is never created.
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

public final class ItemMallSaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Typed as LinearLayout, unlike rlCenter and rlTitle, so the element with id rl_nr in the layout
   * must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNr;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCkWl;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderBh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * Declared as plain View, so callers get only View methods on it without a cast, and the layout
   * may use any View subclass for v_line.
   */
  @NonNull
  public final View vLine;

  private ItemMallSaleListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSpPic, @NonNull RelativeLayout rlCenter,
      @NonNull LinearLayout rlNr, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCkWl,
      @NonNull TextView tvGg, @NonNull TextView tvHj, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderBh, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSpPic = ivSpPic;
    this.rlCenter = rlCenter;
    this.rlNr = rlNr;
    this.rlTitle = rlTitle;
    this.tvCkWl = tvCkWl;
    this.tvGg = tvGg;
    this.tvHj = tvHj;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderBh = tvOrderBh;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attachment, if asked for, happens on the next line, so
    // the value given to bind is always the inflated root.
    View root = inflater.inflate(R.layout.item_mall_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSaleListBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sp_pic;
      // The generic findViewById infers RoundedImageView from the assignment, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
      RoundedImageView ivSpPic = rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      // The id here is rlCenter in camel case, not underscored like the others; the layout must
      // use exactly this spelling.
      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_nr;
      LinearLayout rlNr = rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ck_wl;
      TextView tvCkWl = rootView.findViewById(id);
      if (tvCkWl == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_hj;
      TextView tvHj = rootView.findViewById(id);
      if (tvHj == null) {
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

      id = R.id.tv_order_bh;
      TextView tvOrderBh = rootView.findViewById(id);
      if (tvOrderBh == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs a LinearLayout root.
      return new ItemMallSaleListBinding((LinearLayout) rootView, ivSpPic, rlCenter, rlNr, rlTitle,
          tvCkWl, tvGg, tvHj, tvName, tvNum, tvOrderBh, tvPrice, tvState, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
