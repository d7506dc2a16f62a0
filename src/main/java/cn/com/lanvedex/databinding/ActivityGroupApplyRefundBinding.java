/*
 * Binds the activity_group_apply_refund layout, whose root is a RelativeLayout. It holds twelve
 * views: a check image and its container, a refund-reason container, a bottom bar, a ticket list,
 * a title bar and six text views. The two inflate overloads produce the view tree and delegate to
 * bind. bind resolves each view by id in declaration order, then either returns a complete
 * instance or throws naming the first id it could not find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityGroupApplyRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Despite its prefix, this field is typed RelativeLayout, and bind looks it up as one. A view
   * with this id of any other class fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRefundReason;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvKt;

  @NonNull
  public final TextView tvLsj2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTkPrice;

  @NonNull
  public final TextView tvTkYy;

  @NonNull
  public final TextView tvZj;

  /**
   * Called only from bind. Arguments follow field order, and the six TextView parameters are
   * adjacent, so their order must match bind exactly.
   */
  private ActivityGroupApplyRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout llRefundReason,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCheck,
      @NonNull RecyclerView rvTicket, @NonNull TitleBar titleBar, @NonNull TextView tvKt,
      @NonNull TextView tvLsj2, @NonNull TextView tvSubmit, @NonNull TextView tvTkPrice,
      @NonNull TextView tvTkYy, @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llRefundReason = llRefundReason;
    this.rlBottom = rlBottom;
    this.rlCheck = rlCheck;
    this.rvTicket = rvTicket;
    this.titleBar = titleBar;
    this.tvKt = tvKt;
    this.tvLsj2 = tvLsj2;
    this.tvSubmit = tvSubmit;
    this.tvTkPrice = tvTkPrice;
    this.tvTkYy = tvTkYy;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for a root the caller will place, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupApplyRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason;
      RelativeLayout llRefundReason = rootView.findViewById(id);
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

      // title_bar is looked up as the hjq TitleBar class, the same id and type the other layouts'
      // bindings use.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kt;
      TextView tvKt = rootView.findViewById(id);
      if (tvKt == null) {
        break missingId;
      }

      id = R.id.tv_lsj2;
      TextView tvLsj2 = rootView.findViewById(id);
      if (tvLsj2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tk_price;
      TextView tvTkPrice = rootView.findViewById(id);
      if (tvTkPrice == null) {
        break missingId;
      }

      id = R.id.tv_tk_yy;
      TextView tvTkYy = rootView.findViewById(id);
      if (tvTkYy == null) {
        break missingId;
      }

      // tv_zj is the last lookup, so a miss here means every earlier view was found.
      id = R.id.tv_zj;
      TextView tvZj = rootView.findViewById(id);
      if (tvZj == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityGroupApplyRefundBinding((RelativeLayout) rootView, ivCheck, llRefundReason,
          rlBottom, rlCheck, rvTicket, titleBar, tvKt, tvLsj2, tvSubmit, tvTkPrice, tvTkYy, tvZj);
    }
    // If rv_ticket is missing, id still holds R.id.rv_ticket when the block is left, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
