/*
 * Connects the activity_ticket_pay layout to fourteen typed fields: image views, relative and
 * linear layouts, a RecyclerView, a TitleBar and text views. Either inflate method builds the tree
 * from R.layout.activity_ticket_pay and passes its root to bind. bind searches for the views one
 * at a time in a fixed order and builds the instance only after all of them are found. The
 * resulting fields are final and non-null, so callers can use them directly without further
 * lookups. A layout missing any id makes bind throw instead of returning a partly filled binding.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTicketPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToPay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceYh;

  @NonNull
  public final TextView tvPriceZw;

  @NonNull
  public final TextView tvYh;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view it passes in was found.
   */
  private ActivityTicketPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToPay,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb,
      @NonNull RecyclerView rvDetail, @NonNull TitleBar titleBar, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceYh, @NonNull TextView tvPriceZw,
      @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.ivToPay = ivToPay;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llBottom = llBottom;
    this.rlCoupon = rlCoupon;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.rvDetail = rvDetail;
    this.titleBar = titleBar;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvPriceYh = tvPriceYh;
    this.tvPriceZw = tvPriceZw;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and attaches nothing. The caller decides where getRoot()
    // goes, for example into setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true. This keeps the returned view
    // as the layout root; if the inflater attached it, the call would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ticket_pay, parent, false);
    // When attachToParent is true, addView appends the root as the parent's last child before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The lookups run in field order, and the first miss leaves the block. If several views are
    // missing, only the first is reported. For example, with both rl_wx and tv_yh absent, the
    // message names rl_wx, because tv_yh is never searched.
    missingId: {
      id = R.id.iv_to_pay;
      // findViewById checks rootView and all its descendants, so a match anywhere in the tree
      // passes. The generic result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException.
      ImageView ivToPay = rootView.findViewById(id);
      if (ivToPay == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = rootView.findViewById(id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = rootView.findViewById(id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_yh;
      TextView tvPriceYh = rootView.findViewById(id);
      if (tvPriceYh == null) {
        break missingId;
      }

      id = R.id.tv_price_zw;
      TextView tvPriceZw = rootView.findViewById(id);
      if (tvPriceZw == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The cast then requires the
      // layout root to be a LinearLayout.
      return new ActivityTicketPayBinding((LinearLayout) rootView, ivToPay, ivWx, ivZfb, llBottom,
          rlCoupon, rlWx, rlZfb, rvDetail, titleBar, tvOrderNum, tvPrice, tvPriceYh, tvPriceZw,
          tvYh);
    }
    // getResourceName converts the numeric id held in id into its package:type/entry name, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
