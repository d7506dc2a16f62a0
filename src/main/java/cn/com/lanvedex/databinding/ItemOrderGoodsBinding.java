/*
 * Binds item_order_goods to public final fields: a LinearLayout root holding two ImageViews, three
 * LinearLayouts, a RoundedImageView and three TextViews. inflate builds the tree, optionally adds
 * it to a parent, then hands it to bind; bind can also be called directly on an already-inflated
 * view. All nine ids are required. The first absent one, in field order, aborts with a
 * NullPointerException naming it.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Order Goods 布局文件
 *
 */
public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCq;

  @NonNull
  public final ImageView ivDz;

  /**
   * The three LinearLayout fields are children found by id; they are distinct from the private
   * root returned by getRoot.
   */
  @NonNull
  public final LinearLayout lineCp;

  @NonNull
  public final LinearLayout lineDz;

  @NonNull
  public final LinearLayout linePl;

  @NonNull
  public final RoundedImageView loweimage;

  @NonNull
  public final TextView lower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView upper;

  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCq,
      @NonNull ImageView ivDz, @NonNull LinearLayout lineCp, @NonNull LinearLayout lineDz,
      @NonNull LinearLayout linePl, @NonNull RoundedImageView loweimage, @NonNull TextView lower,
      @NonNull TextView tvName, @NonNull TextView upper) {
    // Stores references only; the constructor does no lookups or checks of its own and relies on
    // bind having rejected nulls.
    this.rootView = rootView;
    this.ivCq = ivCq;
    this.ivDz = ivDz;
    this.lineCp = lineCp;
    this.lineDz = lineDz;
    this.linePl = linePl;
    this.loweimage = loweimage;
    this.lower = lower;
    this.tvName = tvName;
    this.upper = upper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order matches field order; e.g. with both line_dz and upper missing, id is
      // R.id.line_dz at the break and that is the name reported.
      id = R.id.iv_cq;
      ImageView ivCq = rootView.findViewById(id);
      if (ivCq == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      ImageView ivDz = rootView.findViewById(id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.line_cp;
      LinearLayout lineCp = rootView.findViewById(id);
      if (lineCp == null) {
        break missingId;
      }

      id = R.id.line_dz;
      LinearLayout lineDz = rootView.findViewById(id);
      if (lineDz == null) {
        break missingId;
      }

      id = R.id.line_pl;
      LinearLayout linePl = rootView.findViewById(id);
      if (linePl == null) {
        break missingId;
      }

      id = R.id.loweimage;
      RoundedImageView loweimage = rootView.findViewById(id);
      if (loweimage == null) {
        break missingId;
      }

      id = R.id.lower;
      TextView lower = rootView.findViewById(id);
      if (lower == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.upper;
      TextView upper = rootView.findViewById(id);
      if (upper == null) {
        break missingId;
      }

      // The root's type is not checked before this point, so a non-LinearLayout root passes all
      // nine lookups and only fails here.
      return new ItemOrderGoodsBinding((LinearLayout) rootView, ivCq, ivDz, lineCp, lineDz, linePl,
          loweimage, lower, tvName, upper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
