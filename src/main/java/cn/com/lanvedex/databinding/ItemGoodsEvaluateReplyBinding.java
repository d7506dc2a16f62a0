/*
 * Binds the item_goods_evaluate_reply layout: a LinearLayout root and the single TextView tvHfOne.
 * inflate creates the views and hands the root to bind. bind either returns the binding or throws
 * a NullPointerException naming tv_hf_one when that id is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemGoodsEvaluateReplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.tv_hf_one; never null once bind has returned.
   */
  public final TextView tvHfOne;

  private ItemGoodsEvaluateReplyBinding(LinearLayout rootView, TextView tvHfOne) {
    this.rootView = rootView;
    this.tvHfOne = tvHfOne;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGoodsEvaluateReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsEvaluateReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching separately keeps the returned view equal to the
    // item root rather than to parent.
    View root = inflater.inflate(R.layout.item_goods_evaluate_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsEvaluateReplyBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tv_hf_one;
      TextView tvHfOne = rootView.findViewById(id);
      if (tvHfOne == null) {
        break missingId;
      }

      return new ItemGoodsEvaluateReplyBinding((LinearLayout) rootView, tvHfOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
