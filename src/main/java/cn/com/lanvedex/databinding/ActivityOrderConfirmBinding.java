/*
 * Holds a typed reference to each of the thirty-one id-bearing views in the order-confirm layout,
 * so callers can use them without their own findViewById lookups and casts. Control runs in one
 * direction: inflate builds R.layout.activity_order_confirm, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every id in a fixed order and builds the object only when
 * all of them are present; otherwise it throws, naming the first id it could not find. Every field
 * is final and set once in the private constructor, so a binding always points at one view tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.hjq.bar.TitleBar;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once construction succeeds, because bind refuses to build the
   * object while any lookup returns null.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  @NonNull
  public final EditText edMark;

  @NonNull
  public final ImageView ivBgB;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ScrollView myScrollView;

  @NonNull
  public final RelativeLayout rlAddressHave;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RelativeLayout rlPostage;

  @NonNull
  public final RelativeLayout rlWlTz;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressB;

  @NonNull
  public final TextView tvAddressNo;

  @NonNull
  public final TextView tvAddressPerson;

  @NonNull
  public final TextView tvAddressT;

  @NonNull
  public final TextView tvCartMoney;

  @NonNull
  public final TextView tvCartZj;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvOrderTs;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvYhPrice;

  /**
   * Typed as plain View, so bind applies no cast when looking it up; vvTop below is the same.
   */
  @NonNull
  public final View vvPostage;

  @NonNull
  public final View vvTop;

  /**
   * Private, so bind is the only way to build a binding; the arguments arrive in the same order
   * bind looks them up.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetLayout bottomSheetLayout, @NonNull EditText edMark,
      @NonNull ImageView ivBgB, @NonNull ImageView ivBgRight, @NonNull LinearLayout llSelect,
      @NonNull ScrollView myScrollView, @NonNull RelativeLayout rlAddressHave,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlInvoice,
      @NonNull RelativeLayout rlPayBottom, @NonNull RelativeLayout rlPostage,
      @NonNull RelativeLayout rlWlTz, @NonNull RecyclerView rvGoods, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressB, @NonNull TextView tvAddressNo,
      @NonNull TextView tvAddressPerson, @NonNull TextView tvAddressT,
      @NonNull TextView tvCartMoney, @NonNull TextView tvCartZj, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelivery, @NonNull TextView tvGoodsNum, @NonNull TextView tvInvoice,
      @NonNull TextView tvOrderTs, @NonNull TextView tvPostage, @NonNull TextView tvYhPrice,
      @NonNull View vvPostage, @NonNull View vvTop) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.edMark = edMark;
    this.ivBgB = ivBgB;
    this.ivBgRight = ivBgRight;
    this.llSelect = llSelect;
    this.myScrollView = myScrollView;
    this.rlAddressHave = rlAddressHave;
    this.rlAddressInfo = rlAddressInfo;
    this.rlBgTop = rlBgTop;
    this.rlCoupon = rlCoupon;
    this.rlInvoice = rlInvoice;
    this.rlPayBottom = rlPayBottom;
    this.rlPostage = rlPostage;
    this.rlWlTz = rlWlTz;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.tvAddressB = tvAddressB;
    this.tvAddressNo = tvAddressNo;
    this.tvAddressPerson = tvAddressPerson;
    this.tvAddressT = tvAddressT;
    this.tvCartMoney = tvCartMoney;
    this.tvCartZj = tvCartZj;
    this.tvConfirm = tvConfirm;
    this.tvDelivery = tvDelivery;
    this.tvGoodsNum = tvGoodsNum;
    this.tvInvoice = tvInvoice;
    this.tvOrderTs = tvOrderTs;
    this.tvPostage = tvPostage;
    this.tvYhPrice = tvYhPrice;
    this.vvPostage = vvPostage;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent; bind needs that root to cast it and search from it. A non-null parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout
    // root even when the root also joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Falling out of this labelled block is the only way to reach the throw; the return inside it
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.bottomSheetLayout;
      // Each cast expects the view with this id to be of the stated class; a different class in
      // the layout ends in ClassCastException rather than the missing-view error.
      BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) rootView.findViewById(id);
      if (bottomSheetLayout == null) {
        // Breaking here leaves id set to R.id.bottomSheetLayout, so the error names this view and
        // no later lookups run.
        break missingId;
      }

      id = R.id.ed_mark;
      EditText edMark = (EditText) rootView.findViewById(id);
      if (edMark == null) {
        // Example: if bottomSheetLayout is found but ed_mark is not, id now holds R.id.ed_mark and
        // the loop of checks stops, so only that one id is reported even if others are missing
        // too.
        break missingId;
      }

      id = R.id.iv_bg_b;
      ImageView ivBgB = (ImageView) rootView.findViewById(id);
      if (ivBgB == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = (ImageView) rootView.findViewById(id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      ScrollView myScrollView = (ScrollView) rootView.findViewById(id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.rl_address_have;
      RelativeLayout rlAddressHave = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressHave == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = (RelativeLayout) rootView.findViewById(id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = (RelativeLayout) rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = (RelativeLayout) rootView.findViewById(id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom;
      RelativeLayout rlPayBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlPayBottom == null) {
        break missingId;
      }

      id = R.id.rl_postage;
      RelativeLayout rlPostage = (RelativeLayout) rootView.findViewById(id);
      if (rlPostage == null) {
        break missingId;
      }

      id = R.id.rl_wl_tz;
      RelativeLayout rlWlTz = (RelativeLayout) rootView.findViewById(id);
      if (rlWlTz == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_b;
      TextView tvAddressB = (TextView) rootView.findViewById(id);
      if (tvAddressB == null) {
        break missingId;
      }

      id = R.id.tv_address_no;
      TextView tvAddressNo = (TextView) rootView.findViewById(id);
      if (tvAddressNo == null) {
        break missingId;
      }

      id = R.id.tv_address_person;
      TextView tvAddressPerson = (TextView) rootView.findViewById(id);
      if (tvAddressPerson == null) {
        break missingId;
      }

      id = R.id.tv_address_t;
      TextView tvAddressT = (TextView) rootView.findViewById(id);
      if (tvAddressT == null) {
        break missingId;
      }

      id = R.id.tv_cart_money;
      TextView tvCartMoney = (TextView) rootView.findViewById(id);
      if (tvCartMoney == null) {
        break missingId;
      }

      id = R.id.tv_cart_zj;
      TextView tvCartZj = (TextView) rootView.findViewById(id);
      if (tvCartZj == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = (TextView) rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_ts;
      TextView tvOrderTs = (TextView) rootView.findViewById(id);
      if (tvOrderTs == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = (TextView) rootView.findViewById(id);
      if (tvPostage == null) {
        break missingId;
      }

      id = R.id.tv_yh_price;
      TextView tvYhPrice = (TextView) rootView.findViewById(id);
      if (tvYhPrice == null) {
        break missingId;
      }

      id = R.id.vv_postage;
      // No cast is applied because the field is typed View; only a null result stops binding.
      View vvPostage = rootView.findViewById(id);
      if (vvPostage == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned views; the cast of rootView to
      // LinearLayout throws ClassCastException if the layout's root is some other class.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, bottomSheetLayout, edMark,
          ivBgB, ivBgRight, llSelect, myScrollView, rlAddressHave, rlAddressInfo, rlBgTop,
          rlCoupon, rlInvoice, rlPayBottom, rlPostage, rlWlTz, rvGoods, titleBar, tvAddressB,
          tvAddressNo, tvAddressPerson, tvAddressT, tvCartMoney, tvCartZj, tvConfirm, tvDelivery,
          tvGoodsNum, tvInvoice, tvOrderTs, tvPostage, tvYhPrice, vvPostage, vvTop);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/entry form, such as "<package>:id/ed_mark".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: <package>:id/ed_mark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
