/*
 * Binds the item_goods_evaluate_img layout, whose LinearLayout root holds one RoundedImageView.
 * inflate builds the tree, and bind looks up iv_img, throwing with its resource name if that view
 * is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsEvaluateImgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivImg;

  private ItemGoodsEvaluateImgBinding(LinearLayout rootView, RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGoodsEvaluateImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsEvaluateImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked, so the binding's root is
    // always the item view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_evaluate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsEvaluateImgBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ItemGoodsEvaluateImgBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
