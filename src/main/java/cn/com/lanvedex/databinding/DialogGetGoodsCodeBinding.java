/*
 * Wraps the dialog_get_goods_code layout with a LinearLayout root, one ImageView (iv_cancel) and
 * three TextViews (tv_code_print, tv_code_talk and tv_order). The single-argument inflate
 * delegates with no parent. The three-argument form inflates, optionally attaches, then calls
 * bind, which finds each view by ID in a fixed order and builds the binding.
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

public final class DialogGetGoodsCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCodePrint;

  @NonNull
  public final TextView tvCodeTalk;

  @NonNull
  public final TextView tvOrder;

  private DialogGetGoodsCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvCodePrint, @NonNull TextView tvCodeTalk, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvCodePrint = tvCodePrint;
    this.tvCodeTalk = tvCodeTalk;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetGoodsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetGoodsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_goods_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetGoodsCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_print;
      TextView tvCodePrint = rootView.findViewById(R.id.tv_code_print);
      if (tvCodePrint == null) {
        break missingId;
      }

      id = R.id.tv_code_talk;
      TextView tvCodeTalk = rootView.findViewById(R.id.tv_code_talk);
      if (tvCodeTalk == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view error.
      return new DialogGetGoodsCodeBinding((LinearLayout) rootView, ivCancel, tvCodePrint,
          tvCodeTalk, tvOrder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
