/*
 * Binds the item_group_det_more_info layout: a RoundedImageView, three TextViews and the
 * RelativeLayout root, which also appears as rlGroupBg. inflate builds the views and calls bind.
 * bind resolves iv_pic_tg, tv_group_name, tv_tg_price and tv_yj in that order and throws a
 * NullPointerException carrying the first missing id's resource name. Every field is final and set
 * once, so a binding always matches the tree it was created from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroupDetMoreInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView ivPicTg;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of finding a child.
   */
  public final RelativeLayout rlGroupBg;

  public final TextView tvGroupName;

  public final TextView tvTgPrice;

  public final TextView tvYj;

  private ItemGroupDetMoreInfoBinding(RelativeLayout rootView, RoundedImageView ivPicTg,
                                      RelativeLayout rlGroupBg, TextView tvGroupName,
                                      TextView tvTgPrice, TextView tvYj) {
    this.rootView = rootView;
    this.ivPicTg = ivPicTg;
    this.rlGroupBg = rlGroupBg;
    this.tvGroupName = tvGroupName;
    this.tvTgPrice = tvTgPrice;
    this.tvYj = tvYj;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGroupDetMoreInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupDetMoreInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_det_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupDetMoreInfoBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_pic_tg;
      RoundedImageView ivPicTg = rootView.findViewById(id);
      if (ivPicTg == null) {
        break missingId;
      }

      // Assigned from the root without touching id, so if the next lookup fails, the error names
      // tv_group_name rather than this view.
      RelativeLayout rlGroupBg = (RelativeLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      TextView tvTgPrice = rootView.findViewById(id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      return new ItemGroupDetMoreInfoBinding((RelativeLayout) rootView, ivPicTg, rlGroupBg, tvGroupName, tvTgPrice, tvYj);
    }
    // id holds the id of the last attempted lookup, for example R.id.tv_yj when only the final
    // check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
