/*
 * Binds the views of the activity_request_refund layout to typed fields so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each of the twenty required child views by ID and only then calls the private constructor, so a
 * binding exists only when every child was found. The root must be a RelativeLayout, which getRoot
 * returns so the caller can place the whole tree. All fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityRequestRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is the child that bind found under the R.id with the matching
   * snake_case name; bind refuses to build the object if any is absent, so none is null after
   * construction.
   */
  @NonNull
  public final EditText edNotes;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1All;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2All;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSelect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceD;

  @NonNull
  public final TextView tvPriceDAll;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind is the only caller, which means every argument was null-checked first;
   * the argument order must match the call in bind, since many parameters share the TextView type
   * and a swap would still compile.
   */
  private ActivityRequestRefundBinding(@NonNull RelativeLayout rootView, @NonNull EditText edNotes,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llRefundReason,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCheck,
      @NonNull RecyclerView rvTicket, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv1All, @NonNull TextView tv2, @NonNull TextView tv2All,
      @NonNull TextView tvConfirm, @NonNull TextView tvNum, @NonNull TextView tvNumSelect,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAll, @NonNull TextView tvPriceD,
      @NonNull TextView tvPriceDAll, @NonNull TextView tvRefundReason, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.edNotes = edNotes;
    this.ivCheck = ivCheck;
    this.llRefundReason = llRefundReason;
    this.rlBottom = rlBottom;
    this.rlCheck = rlCheck;
    this.rvTicket = rvTicket;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv1All = tv1All;
    this.tv2 = tv2;
    this.tv2All = tv2All;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvNumSelect = tvNumSelect;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceD = tvPriceD;
    this.tvPriceDAll = tvPriceDAll;
    this.tvRefundReason = tvRefundReason;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's XML layout parameters against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment is done separately, so the parent still
    // supplies layout parameters for the root; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the ID that was not found, so one throw serves all twenty checks.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if ed_notes is found but iv_check
      // is absent, id stays R.id.iv_check and no later ID is tried.
      id = R.id.ed_notes;
      EditText edNotes = rootView.findViewById(id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason;
      LinearLayout llRefundReason = rootView.findViewById(id);
      if (llRefundReason == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = rootView.findViewById(id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_all;
      TextView tv1All = rootView.findViewById(id);
      if (tv1All == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2_all;
      TextView tv2All = rootView.findViewById(id);
      if (tv2All == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_select;
      TextView tvNumSelect = rootView.findViewById(id);
      if (tvNumSelect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_price_d;
      TextView tvPriceD = rootView.findViewById(id);
      if (tvPriceD == null) {
        break missingId;
      }

      id = R.id.tv_price_d_all;
      TextView tvPriceDAll = rootView.findViewById(id);
      if (tvPriceDAll == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityRequestRefundBinding((RelativeLayout) rootView, edNotes, ivCheck,
          llRefundReason, rlBottom, rlCheck, rvTicket, titleBar, tv1, tv1All, tv2, tv2All,
          tvConfirm, tvNum, tvNumSelect, tvPrice, tvPriceAll, tvPriceD, tvPriceDAll,
          tvRefundReason, tvTips);
    }
    // getResourceName gives the full package:type/entry form, for the case above ending in
    // id/iv_check, so the message names the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
