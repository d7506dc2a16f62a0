/*
 * Binds the item_group_code_details layout to typed fields: ImageView ivJt and TextViews tvState
 * and tvTgCode under a LinearLayout root. The inflate overloads create the tree and defer to bind.
 * bind checks the three ids in the order iv_jt, tv_state, tv_tg_code and stops at the first one it
 * cannot find. The order matters only for the error: if both tv_state and tv_tg_code were absent,
 * the message would name tv_state.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGroupCodeDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivJt;

  public final TextView tvState;

  public final TextView tvTgCode;

  private ItemGroupCodeDetailsBinding(LinearLayout rootView, ImageView ivJt, TextView tvState,
                                      TextView tvTgCode) {
    this.rootView = rootView;
    this.ivJt = ivJt;
    this.tvState = tvState;
    this.tvTgCode = tvTgCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGroupCodeDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupCodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the XML root's layout params can be resolved against it; the view
    // is attached by hand below.
    View root = inflater.inflate(R.layout.item_group_code_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupCodeDetailsBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.iv_jt;
      ImageView ivJt = rootView.findViewById(id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tg_code;
      TextView tvTgCode = rootView.findViewById(id);
      if (tvTgCode == null) {
        break missingId;
      }

      return new ItemGroupCodeDetailsBinding((LinearLayout) rootView, ivJt, tvState, tvTgCode);
    }
    // id still holds the value of the failed lookup, for example R.id.tv_state when the second
    // check broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
