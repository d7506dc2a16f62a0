/*
 * Binds the dialog_open_invoice layout, whose root is a LinearLayout, to 23 child views: two
 * EditTexts, six ImageViews, eleven LinearLayouts, one RelativeLayout and three TextViews. inflate
 * produces the tree and passes the root to bind, which resolves every child once in field order
 * and only then calls the private constructor, so all 23 references are non-null for the life of
 * the instance. Callers read the public final fields directly instead of repeating findViewById.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogOpenInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final ImageView ivGoodsDetails;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivNot;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTitlePersonal;

  @NonNull
  public final ImageView ivTitleUnit;

  @NonNull
  public final LinearLayout llBgTop;

  @NonNull
  public final LinearLayout llGoodsDetails;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llHaveContent;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final LinearLayout llNotView;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llOpenView;

  @NonNull
  public final LinearLayout llTitlePersonal;

  @NonNull
  public final LinearLayout llTitleUnit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvOpen;

  /**
   * Takes the root plus one argument per field in declaration order; bind passes them by position,
   * so reordering parameters of the same type, such as the eleven LinearLayouts, would swap
   * references without any compile error.
   */
  private DialogOpenInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edNum, @NonNull ImageView ivGoodsDetails, @NonNull ImageView ivGoodsType,
      @NonNull ImageView ivNot, @NonNull ImageView ivOpen, @NonNull ImageView ivTitlePersonal,
      @NonNull ImageView ivTitleUnit, @NonNull LinearLayout llBgTop,
      @NonNull LinearLayout llGoodsDetails, @NonNull LinearLayout llGoodsType,
      @NonNull LinearLayout llHaveContent, @NonNull LinearLayout llNoContent,
      @NonNull LinearLayout llNot, @NonNull LinearLayout llNotView, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llOpenView, @NonNull LinearLayout llTitlePersonal,
      @NonNull LinearLayout llTitleUnit, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvNot, @NonNull TextView tvOpen) {
    // Each field is assigned exactly once here and is final, so the binding never changes which
    // views it points to.
    this.rootView = rootView;
    this.edName = edName;
    this.edNum = edNum;
    this.ivGoodsDetails = ivGoodsDetails;
    this.ivGoodsType = ivGoodsType;
    this.ivNot = ivNot;
    this.ivOpen = ivOpen;
    this.ivTitlePersonal = ivTitlePersonal;
    this.ivTitleUnit = ivTitleUnit;
    this.llBgTop = llBgTop;
    this.llGoodsDetails = llGoodsDetails;
    this.llGoodsType = llGoodsType;
    this.llHaveContent = llHaveContent;
    this.llNoContent = llNoContent;
    this.llNot = llNot;
    this.llNotView = llNotView;
    this.llOpen = llOpen;
    this.llOpenView = llOpenView;
    this.llTitlePersonal = llTitlePersonal;
    this.llTitleUnit = llTitleUnit;
    this.rlBottom = rlBottom;
    this.tvConfirm = tvConfirm;
    this.tvNot = tvNot;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind cast.
    return rootView;
  }

  @NonNull
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, which bind requires; the parent still supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_open_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static DialogOpenInvoiceBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and is always assigned before the first possible break,
    // which lets the code after the block use it.
    int id;
    missingId: {
      // Twenty-three lookups follow the field order; a view added to the layout is not bound until
      // a matching lookup, field and constructor argument are added here.
      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.iv_goods_details;
      ImageView ivGoodsDetails = rootView.findViewById(id);
      if (ivGoodsDetails == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = rootView.findViewById(id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = R.id.iv_not;
      ImageView ivNot = rootView.findViewById(id);
      if (ivNot == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_title_personal;
      ImageView ivTitlePersonal = rootView.findViewById(id);
      if (ivTitlePersonal == null) {
        break missingId;
      }

      id = R.id.iv_title_unit;
      ImageView ivTitleUnit = rootView.findViewById(id);
      if (ivTitleUnit == null) {
        break missingId;
      }

      id = R.id.ll_bg_top;
      LinearLayout llBgTop = rootView.findViewById(id);
      if (llBgTop == null) {
        break missingId;
      }

      id = R.id.ll_goods_details;
      LinearLayout llGoodsDetails = rootView.findViewById(id);
      if (llGoodsDetails == null) {
        break missingId;
      }

      id = R.id.ll_goods_type;
      LinearLayout llGoodsType = rootView.findViewById(id);
      if (llGoodsType == null) {
        break missingId;
      }

      id = R.id.ll_have_content;
      LinearLayout llHaveContent = rootView.findViewById(id);
      if (llHaveContent == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      // ll_not and ll_not_view are separate ids that must each exist; a layout missing only
      // ll_not_view reports that id after ll_not has been found.
      id = R.id.ll_not;
      LinearLayout llNot = rootView.findViewById(id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.ll_not_view;
      LinearLayout llNotView = rootView.findViewById(id);
      if (llNotView == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_open_view;
      LinearLayout llOpenView = rootView.findViewById(id);
      if (llOpenView == null) {
        break missingId;
      }

      id = R.id.ll_title_personal;
      LinearLayout llTitlePersonal = rootView.findViewById(id);
      if (llTitlePersonal == null) {
        break missingId;
      }

      id = R.id.ll_title_unit;
      LinearLayout llTitleUnit = rootView.findViewById(id);
      if (llTitleUnit == null) {
        break missingId;
      }

      // rl_bottom is the only RelativeLayout lookup; a view with that id but another type fails
      // with ClassCastException at this assignment rather than with the missing-id exception.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; since bind is public, passing any other root
      // whose children all exist throws ClassCastException here.
      return new DialogOpenInvoiceBinding((LinearLayout) rootView, edName, edNum, ivGoodsDetails,
          ivGoodsType, ivNot, ivOpen, ivTitlePersonal, ivTitleUnit, llBgTop, llGoodsDetails,
          llGoodsType, llHaveContent, llNoContent, llNot, llNotView, llOpen, llOpenView,
          llTitlePersonal, llTitleUnit, rlBottom, tvConfirm, tvNot, tvOpen);
    }
    // Worked case: if every view exists except tv_confirm, the checks reach id = R.id.tv_confirm,
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported only by this NullPointerException; bind never returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
