/*
 * Holds typed references to the views of the activity_take_order_details layout, so callers can
 * reach them without their own findViewById calls. Both inflate variants inflate that layout and
 * hand its root to bind. bind looks up every view by its R.id in a fixed order and passes them all
 * to the private constructor, which stores them in final fields. A layout edit that removes an ID,
 * or changes the class of a view behind one, makes bind throw instead of returning a binding with
 * gaps. getRoot gives back the outer LinearLayout the binding was built from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.com.lanvedex.module.errand.utils.MapContainer;
import cn.com.lanvedex.view.DrawLineTextView;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. Instances come only from
 * bind, because the constructor is private, and every field is final, so a binding always points
 * at one fixed view hierarchy.
 */
public final class ActivityTakeOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it is given to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow one order, with names starting
   * in a capital letter before lowercase ones. Keep the three in step when adding a view: the
   * constructor is positional and most parameters are TextView, so a swapped pair still compiles
   * but wires one view into the other's field.
   */
  @NonNull
  public final TextView Contactmerchants;

  @NonNull
  public final LinearLayout Rmessage;

  /**
   * A RelativeLayout found by R.id.Rtableware_num. It is a different view from the tablewareNum
   * TextView further down, which comes from R.id.tableware_num.
   */
  @NonNull
  public final RelativeLayout RtablewareNum;

  @NonNull
  public final TextView TakingName;

  /**
   * Typed as the rating bar class from the imported com.iarcuschin package. The lookup in bind
   * only succeeds if the layout declares that class or a subclass at this ID.
   */
  @NonNull
  public final SimpleRatingBar TakingSimplebar;

  /**
   * Typed as RoundedImageView, so plain ImageView methods and the library's own methods are both
   * available on it.
   */
  @NonNull
  public final RoundedImageView TakingToxiang;

  @NonNull
  public final TextView TtvTake3;

  @NonNull
  public final TextView UnpaidDist;

  @NonNull
  public final TextView UnpaidOrder;

  @NonNull
  public final TextView UnpaidSdtimi;

  @NonNull
  public final TextView UnpaidTemi;

  @NonNull
  public final TextView addtime;

  /**
   * deliveryTime and deliveryTime1 are separate views, from R.id.delivery_time and
   * R.id.delivery_time1, so setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryTime1;

  /**
   * Found by R.id.goods_name and distinct from tvGoodsname, which comes from R.id.tv_goodsname.
   * The same split holds for isNewbuyer and tvIsNewbuyer, for newbuyerAmount and tvNewbuyerAmount,
   * and for voucherPrice and tvVoucherPrice.
   */
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView isNewbuyer;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RelativeLayout layoutTaking;

  @NonNull
  public final LinearLayout layouttime;

  @NonNull
  public final LinearLayout linePsInfo;

  @NonNull
  public final LinearLayout lineQxState;

  @NonNull
  public final LinearLayout lineUnpay;

  @NonNull
  public final LinearLayout lineWxKf;

  @NonNull
  public final LinearLayout lineZfState;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LinearLayout llBaseMes;

  /**
   * Typed as MapContainer from the app's own errand utils package. The layout must place that
   * class at R.id.map_wc, or the typed assignment in bind fails.
   */
  @NonNull
  public final MapContainer mapWc;

  /**
   * Holds the MapView found by R.id.mapview. This class makes no calls on it; it only stores the
   * reference, so any setup the map needs is left to whoever uses the binding.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Found by R.id.message. Inside bind the local that receives it has the same name as this field,
   * and the constructor copies it across.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView newbuyerAmount;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView refundState;

  /**
   * relayout1 through relayout6 are six independent RelativeLayouts, each with its own ID from
   * R.id.relayout1 to R.id.relayout6.
   */
  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final RelativeLayout relayout2;

  @NonNull
  public final RelativeLayout relayout3;

  @NonNull
  public final RelativeLayout relayout4;

  @NonNull
  public final RelativeLayout relayout5;

  @NonNull
  public final RelativeLayout relayout6;

  @NonNull
  public final RelativeLayout relayrefund;

  @NonNull
  public final RelativeLayout rlvZqInfo;

  /**
   * The binding stores this RecyclerView as found and attaches no adapter or layout manager, so
   * both have to be set by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvGoodsInfo;

  /**
   * storePhone, tvphone, tvPhone1 and tvZqPhone are four separate TextViews, found by
   * R.id.store_phone, R.id.tvphone, R.id.tv_phone1 and R.id.tv_zq_phone respectively.
   */
  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView success1;

  @NonNull
  public final TextView success2;

  @NonNull
  public final TextView success3;

  @NonNull
  public final TextView success4;

  @NonNull
  public final TextView success5;

  /**
   * Typed as the platform ScrollView, so the layout must use that class or a subclass at
   * R.id.sv_view.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TextView tablewareNum;

  /**
   * Typed as TitleBar from the imported com.hjq.bar package and found by R.id.title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyOrder;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvIsNewbuyer;

  @NonNull
  public final TextView tvMansongGoodsname;

  @NonNull
  public final TextView tvNewbuyerAmount;

  /**
   * Declared as an ImageView even though its name begins with tv. Code that treats it as a
   * TextView, for example by calling setText, does not compile.
   */
  @NonNull
  public final ImageView tvO2oDistributorPhone;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPsAddress;

  @NonNull
  public final TextView tvPsf;

  /**
   * The field name comes from R.id.tv_score_Taking. Each underscore is dropped and the letter
   * after it is capitalized, so the capital T in the ID carries over unchanged.
   */
  @NonNull
  public final TextView tvScoreTaking;

  @NonNull
  public final TextView tvSjAddress;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The lowercase series runs tvTake1, tvTake2, tvTake4 and on to tvTake7. The view at
   * R.id.Ttv_take_3 is held by TtvTake3 near the top of the list instead.
   */
  @NonNull
  public final TextView tvTake1;

  @NonNull
  public final TextView tvTake2;

  @NonNull
  public final TextView tvTake4;

  /**
   * Typed as DrawLineTextView from the app's view package rather than as a plain TextView. A
   * layout that puts an ordinary TextView at R.id.tv_take_5 makes bind throw ClassCastException on
   * the assignment.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  @NonNull
  public final TextView tvTake6;

  @NonNull
  public final TextView tvTake7;

  @NonNull
  public final TextView tvTakeGj;

  @NonNull
  public final TextView tvTakeGjMoney;

  @NonNull
  public final TextView tvTakeMoney;

  @NonNull
  public final TextView tvTakeYh;

  @NonNull
  public final TextView tvTakeYhMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvZqPhone;

  @NonNull
  public final TextView tvphone;

  @NonNull
  public final TextView tvqiwangtimi1;

  /**
   * The last field in the order. The constructor's final parameter and the last lookup in bind
   * both match it.
   */
  @NonNull
  public final TextView voucherPrice;

  private ActivityTakeOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Contactmerchants, @NonNull LinearLayout Rmessage,
      @NonNull RelativeLayout RtablewareNum, @NonNull TextView TakingName,
      @NonNull SimpleRatingBar TakingSimplebar, @NonNull RoundedImageView TakingToxiang,
      @NonNull TextView TtvTake3, @NonNull TextView UnpaidDist, @NonNull TextView UnpaidOrder,
      @NonNull TextView UnpaidSdtimi, @NonNull TextView UnpaidTemi, @NonNull TextView addtime,
      @NonNull TextView deliveryTime, @NonNull TextView deliveryTime1, @NonNull TextView goodsName,
      @NonNull TextView isNewbuyer, @NonNull LinearLayout layoutSuccess,
      @NonNull RelativeLayout layoutTaking, @NonNull LinearLayout layouttime,
      @NonNull LinearLayout linePsInfo, @NonNull LinearLayout lineQxState,
      @NonNull LinearLayout lineUnpay, @NonNull LinearLayout lineWxKf,
      @NonNull LinearLayout lineZfState, @NonNull LinearLayout linearSuccess,
      @NonNull LinearLayout llBaseMes, @NonNull MapContainer mapWc, @NonNull MapView mapview,
      @NonNull TextView message, @NonNull TextView newbuyerAmount, @NonNull TextView paymentName,
      @NonNull TextView refundState, @NonNull RelativeLayout relayout1,
      @NonNull RelativeLayout relayout2, @NonNull RelativeLayout relayout3,
      @NonNull RelativeLayout relayout4, @NonNull RelativeLayout relayout5,
      @NonNull RelativeLayout relayout6, @NonNull RelativeLayout relayrefund,
      @NonNull RelativeLayout rlvZqInfo, @NonNull RecyclerView rvGoodsInfo,
      @NonNull TextView storePhone, @NonNull TextView success1, @NonNull TextView success2,
      @NonNull TextView success3, @NonNull TextView success4, @NonNull TextView success5,
      @NonNull ScrollView svView, @NonNull TextView tablewareNum, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress1, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyOrder, @NonNull TextView tvGoodsname, @NonNull TextView tvIsNewbuyer,
      @NonNull TextView tvMansongGoodsname, @NonNull TextView tvNewbuyerAmount,
      @NonNull ImageView tvO2oDistributorPhone, @NonNull TextView tvOrder, @NonNull TextView tvPay,
      @NonNull TextView tvPhone1, @NonNull TextView tvPsAddress, @NonNull TextView tvPsf,
      @NonNull TextView tvScoreTaking, @NonNull TextView tvSjAddress, @NonNull TextView tvSuccess,
      @NonNull TextView tvTake1, @NonNull TextView tvTake2, @NonNull TextView tvTake4,
      @NonNull DrawLineTextView tvTake5, @NonNull TextView tvTake6, @NonNull TextView tvTake7,
      @NonNull TextView tvTakeGj, @NonNull TextView tvTakeGjMoney, @NonNull TextView tvTakeMoney,
      @NonNull TextView tvTakeYh, @NonNull TextView tvTakeYhMoney, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVoucherPrice,
      @NonNull TextView tvXj, @NonNull TextView tvZqPhone, @NonNull TextView tvphone,
      @NonNull TextView tvqiwangtimi1, @NonNull TextView voucherPrice) {
    // Every assignment copies a parameter into the field of the same name. The parameters are
    // reached only through bind, so none of them is null here.
    this.rootView = rootView;
    this.Contactmerchants = Contactmerchants;
    this.Rmessage = Rmessage;
    this.RtablewareNum = RtablewareNum;
    this.TakingName = TakingName;
    this.TakingSimplebar = TakingSimplebar;
    this.TakingToxiang = TakingToxiang;
    this.TtvTake3 = TtvTake3;
    this.UnpaidDist = UnpaidDist;
    this.UnpaidOrder = UnpaidOrder;
    this.UnpaidSdtimi = UnpaidSdtimi;
    this.UnpaidTemi = UnpaidTemi;
    this.addtime = addtime;
    this.deliveryTime = deliveryTime;
    this.deliveryTime1 = deliveryTime1;
    this.goodsName = goodsName;
    this.isNewbuyer = isNewbuyer;
    this.layoutSuccess = layoutSuccess;
    this.layoutTaking = layoutTaking;
    this.layouttime = layouttime;
    this.linePsInfo = linePsInfo;
    this.lineQxState = lineQxState;
    this.lineUnpay = lineUnpay;
    this.lineWxKf = lineWxKf;
    this.lineZfState = lineZfState;
    this.linearSuccess = linearSuccess;
    this.llBaseMes = llBaseMes;
    this.mapWc = mapWc;
    this.mapview = mapview;
    this.message = message;
    this.newbuyerAmount = newbuyerAmount;
    this.paymentName = paymentName;
    this.refundState = refundState;
    this.relayout1 = relayout1;
    this.relayout2 = relayout2;
    this.relayout3 = relayout3;
    this.relayout4 = relayout4;
    this.relayout5 = relayout5;
    this.relayout6 = relayout6;
    this.relayrefund = relayrefund;
    this.rlvZqInfo = rlvZqInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.storePhone = storePhone;
    this.success1 = success1;
    this.success2 = success2;
    this.success3 = success3;
    this.success4 = success4;
    this.success5 = success5;
    this.svView = svView;
    this.tablewareNum = tablewareNum;
    this.titleBar = titleBar;
    this.tvAddress1 = tvAddress1;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvCopyOrder = tvCopyOrder;
    this.tvGoodsname = tvGoodsname;
    this.tvIsNewbuyer = tvIsNewbuyer;
    this.tvMansongGoodsname = tvMansongGoodsname;
    this.tvNewbuyerAmount = tvNewbuyerAmount;
    this.tvO2oDistributorPhone = tvO2oDistributorPhone;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvPhone1 = tvPhone1;
    this.tvPsAddress = tvPsAddress;
    this.tvPsf = tvPsf;
    this.tvScoreTaking = tvScoreTaking;
    this.tvSjAddress = tvSjAddress;
    this.tvSuccess = tvSuccess;
    this.tvTake1 = tvTake1;
    this.tvTake2 = tvTake2;
    this.tvTake4 = tvTake4;
    this.tvTake5 = tvTake5;
    this.tvTake6 = tvTake6;
    this.tvTake7 = tvTake7;
    this.tvTakeGj = tvTakeGj;
    this.tvTakeGjMoney = tvTakeGjMoney;
    this.tvTakeMoney = tvTakeMoney;
    this.tvTakeYh = tvTakeYh;
    this.tvTakeYhMoney = tvTakeYhMoney;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvXj = tvXj;
    this.tvZqPhone = tvZqPhone;
    this.tvphone = tvphone;
    this.tvqiwangtimi1 = tvqiwangtimi1;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, cast to LinearLayout, so it is the
    // outermost view of the inflated layout.
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching. The returned root then
   * has no parent, and its layout params are left for whatever container it is added to later.
   */
  @NonNull
  public static ActivityTakeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced on the addView call, so a non-null parent
   * is required in that case. When it is false, parent may be null.
   */
  @NonNull
  public static ActivityTakeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root that suit that parent
    // type, but always passes false for attaching. Because of that, inflate returns the layout's
    // own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_take_order_details, parent, false);
    // Attaching is done here, after inflation, so that root stays the layout's own top view
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, or a view has an unexpected class, the exception from
    // bind reaches the caller of inflate. When attachToParent was true, the root has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains every required ID, not only on a view that inflate
   * produced. The root itself must be a LinearLayout, because it is cast to that class only after
   * all lookups have succeeded.
   */
  @NonNull
  public static ActivityTakeOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing ends the search.
    int id;
    // The labeled block lets each failed lookup jump with break straight past the return to the
    // throw at the end. The String named missingId after the block reuses the label's name; Java
    // allows this because labels and variables are kept in separate namespaces.
    missingId: {
      // id is assigned before each lookup, not after it. That way, when a break happens, id still
      // holds the ID whose lookup just returned null.
      id = R.id.Contactmerchants;
      // findViewById checks rootView itself and then searches its descendants. Its generic result
      // is cast to the declared local type, so a view of the wrong class at this ID raises
      // ClassCastException here rather than a missing-view error.
      TextView Contactmerchants = rootView.findViewById(id);
      // On null, the remaining lookups are skipped. For example, if R.id.Rmessage is also absent,
      // only R.id.Contactmerchants is reported, because the Contactmerchants check comes first.
      if (Contactmerchants == null) {
        break missingId;
      }

      id = R.id.Rmessage;
      LinearLayout Rmessage = rootView.findViewById(id);
      if (Rmessage == null) {
        break missingId;
      }

      id = R.id.Rtableware_num;
      RelativeLayout RtablewareNum = rootView.findViewById(id);
      if (RtablewareNum == null) {
        break missingId;
      }

      id = R.id.Taking_name;
      TextView TakingName = rootView.findViewById(id);
      if (TakingName == null) {
        break missingId;
      }

      id = R.id.Taking_simplebar;
      SimpleRatingBar TakingSimplebar = rootView.findViewById(id);
      if (TakingSimplebar == null) {
        break missingId;
      }

      id = R.id.Taking_toxiang;
      RoundedImageView TakingToxiang = rootView.findViewById(id);
      if (TakingToxiang == null) {
        break missingId;
      }

      id = R.id.Ttv_take_3;
      TextView TtvTake3 = rootView.findViewById(id);
      if (TtvTake3 == null) {
        break missingId;
      }

      id = R.id.Unpaid_dist;
      TextView UnpaidDist = rootView.findViewById(id);
      if (UnpaidDist == null) {
        break missingId;
      }

      id = R.id.Unpaid_order;
      TextView UnpaidOrder = rootView.findViewById(id);
      if (UnpaidOrder == null) {
        break missingId;
      }

      id = R.id.Unpaid_sdtimi;
      TextView UnpaidSdtimi = rootView.findViewById(id);
      if (UnpaidSdtimi == null) {
        break missingId;
      }

      id = R.id.Unpaid_temi;
      TextView UnpaidTemi = rootView.findViewById(id);
      if (UnpaidTemi == null) {
        break missingId;
      }

      id = R.id.addtime;
      TextView addtime = rootView.findViewById(id);
      if (addtime == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_time1;
      TextView deliveryTime1 = rootView.findViewById(id);
      if (deliveryTime1 == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.is_newbuyer;
      TextView isNewbuyer = rootView.findViewById(id);
      if (isNewbuyer == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutTaking;
      RelativeLayout layoutTaking = rootView.findViewById(id);
      if (layoutTaking == null) {
        break missingId;
      }

      id = R.id.layouttime;
      LinearLayout layouttime = rootView.findViewById(id);
      if (layouttime == null) {
        break missingId;
      }

      id = R.id.line_ps_info;
      LinearLayout linePsInfo = rootView.findViewById(id);
      if (linePsInfo == null) {
        break missingId;
      }

      id = R.id.line_qx_state;
      LinearLayout lineQxState = rootView.findViewById(id);
      if (lineQxState == null) {
        break missingId;
      }

      id = R.id.line_unpay;
      LinearLayout lineUnpay = rootView.findViewById(id);
      if (lineUnpay == null) {
        break missingId;
      }

      id = R.id.line_wx_kf;
      LinearLayout lineWxKf = rootView.findViewById(id);
      if (lineWxKf == null) {
        break missingId;
      }

      id = R.id.line_zf_state;
      LinearLayout lineZfState = rootView.findViewById(id);
      if (lineZfState == null) {
        break missingId;
      }

      id = R.id.linear_success;
      LinearLayout linearSuccess = rootView.findViewById(id);
      if (linearSuccess == null) {
        break missingId;
      }

      id = R.id.ll_base_mes;
      LinearLayout llBaseMes = rootView.findViewById(id);
      if (llBaseMes == null) {
        break missingId;
      }

      // mapWc and mapview are looked up independently, each by its own ID. No parent-child
      // relation between them is checked.
      id = R.id.map_wc;
      MapContainer mapWc = rootView.findViewById(id);
      if (mapWc == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.newbuyer_amount;
      TextView newbuyerAmount = rootView.findViewById(id);
      if (newbuyerAmount == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = rootView.findViewById(id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.refund_state;
      TextView refundState = rootView.findViewById(id);
      if (refundState == null) {
        break missingId;
      }

      id = R.id.relayout1;
      RelativeLayout relayout1 = rootView.findViewById(id);
      if (relayout1 == null) {
        break missingId;
      }

      id = R.id.relayout2;
      RelativeLayout relayout2 = rootView.findViewById(id);
      if (relayout2 == null) {
        break missingId;
      }

      id = R.id.relayout3;
      RelativeLayout relayout3 = rootView.findViewById(id);
      if (relayout3 == null) {
        break missingId;
      }

      id = R.id.relayout4;
      RelativeLayout relayout4 = rootView.findViewById(id);
      if (relayout4 == null) {
        break missingId;
      }

      id = R.id.relayout5;
      RelativeLayout relayout5 = rootView.findViewById(id);
      if (relayout5 == null) {
        break missingId;
      }

      id = R.id.relayout6;
      RelativeLayout relayout6 = rootView.findViewById(id);
      if (relayout6 == null) {
        break missingId;
      }

      id = R.id.relayrefund;
      RelativeLayout relayrefund = rootView.findViewById(id);
      if (relayrefund == null) {
        break missingId;
      }

      id = R.id.rlv_zq_info;
      RelativeLayout rlvZqInfo = rootView.findViewById(id);
      if (rlvZqInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods_info;
      RecyclerView rvGoodsInfo = rootView.findViewById(id);
      if (rvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = rootView.findViewById(id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.success_1;
      TextView success1 = rootView.findViewById(id);
      if (success1 == null) {
        break missingId;
      }

      id = R.id.success_2;
      TextView success2 = rootView.findViewById(id);
      if (success2 == null) {
        break missingId;
      }

      id = R.id.success_3;
      TextView success3 = rootView.findViewById(id);
      if (success3 == null) {
        break missingId;
      }

      id = R.id.success_4;
      TextView success4 = rootView.findViewById(id);
      if (success4 == null) {
        break missingId;
      }

      id = R.id.success_5;
      TextView success5 = rootView.findViewById(id);
      if (success5 == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tableware_num;
      TextView tablewareNum = rootView.findViewById(id);
      if (tablewareNum == null) {
        break missingId;
      }

      // Order decides only which ID is reported when several are missing. A missing R.id.title_bar
      // is reported ahead of a missing R.id.tv_address1 because this check runs earlier.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_order;
      TextView tvCopyOrder = rootView.findViewById(id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_is_newbuyer;
      TextView tvIsNewbuyer = rootView.findViewById(id);
      if (tvIsNewbuyer == null) {
        break missingId;
      }

      id = R.id.tv_mansong_goodsname;
      TextView tvMansongGoodsname = rootView.findViewById(id);
      if (tvMansongGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_newbuyer_amount;
      TextView tvNewbuyerAmount = rootView.findViewById(id);
      if (tvNewbuyerAmount == null) {
        break missingId;
      }

      id = R.id.tv_o2o_distributor_phone;
      ImageView tvO2oDistributorPhone = rootView.findViewById(id);
      if (tvO2oDistributorPhone == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_ps_address;
      TextView tvPsAddress = rootView.findViewById(id);
      if (tvPsAddress == null) {
        break missingId;
      }

      id = R.id.tv_psf;
      TextView tvPsf = rootView.findViewById(id);
      if (tvPsf == null) {
        break missingId;
      }

      id = R.id.tv_score_Taking;
      TextView tvScoreTaking = rootView.findViewById(id);
      if (tvScoreTaking == null) {
        break missingId;
      }

      id = R.id.tv_sj_address;
      TextView tvSjAddress = rootView.findViewById(id);
      if (tvSjAddress == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_take_1;
      TextView tvTake1 = rootView.findViewById(id);
      if (tvTake1 == null) {
        break missingId;
      }

      id = R.id.tv_take_2;
      TextView tvTake2 = rootView.findViewById(id);
      if (tvTake2 == null) {
        break missingId;
      }

      id = R.id.tv_take_4;
      TextView tvTake4 = rootView.findViewById(id);
      if (tvTake4 == null) {
        break missingId;
      }

      // This lookup checks the custom DrawLineTextView type, so a layout change at R.id.tv_take_5
      // can fail bind here even though the ID still exists.
      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      id = R.id.tv_take_6;
      TextView tvTake6 = rootView.findViewById(id);
      if (tvTake6 == null) {
        break missingId;
      }

      id = R.id.tv_take_7;
      TextView tvTake7 = rootView.findViewById(id);
      if (tvTake7 == null) {
        break missingId;
      }

      id = R.id.tv_take_gj;
      TextView tvTakeGj = rootView.findViewById(id);
      if (tvTakeGj == null) {
        break missingId;
      }

      id = R.id.tv_take_gj_money;
      TextView tvTakeGjMoney = rootView.findViewById(id);
      if (tvTakeGjMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_money;
      TextView tvTakeMoney = rootView.findViewById(id);
      if (tvTakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_yh;
      TextView tvTakeYh = rootView.findViewById(id);
      if (tvTakeYh == null) {
        break missingId;
      }

      id = R.id.tv_take_yh_money;
      TextView tvTakeYhMoney = rootView.findViewById(id);
      if (tvTakeYhMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = rootView.findViewById(id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      TextView tvXj = rootView.findViewById(id);
      if (tvXj == null) {
        break missingId;
      }

      id = R.id.tv_zq_phone;
      TextView tvZqPhone = rootView.findViewById(id);
      if (tvZqPhone == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      id = R.id.tvqiwangtimi1;
      TextView tvqiwangtimi1 = rootView.findViewById(id);
      if (tvqiwangtimi1 == null) {
        break missingId;
      }

      // The last check. Passing it means every lookup above returned non-null, and control goes on
      // to the return instead of the throw.
      id = R.id.voucher_price;
      TextView voucherPrice = rootView.findViewById(id);
      if (voucherPrice == null) {
        break missingId;
      }

      // Reached only from inside the labeled block, so the exception at the end is never thrown on
      // success. The cast to LinearLayout runs only after every child lookup has passed, so a root
      // of another class fails here, after the whole search.
      return new ActivityTakeOrderDetailsBinding((LinearLayout) rootView, Contactmerchants,
          Rmessage, RtablewareNum, TakingName, TakingSimplebar, TakingToxiang, TtvTake3, UnpaidDist,
          UnpaidOrder, UnpaidSdtimi, UnpaidTemi, addtime, deliveryTime, deliveryTime1, goodsName,
          isNewbuyer, layoutSuccess, layoutTaking, layouttime, linePsInfo, lineQxState, lineUnpay,
          lineWxKf, lineZfState, linearSuccess, llBaseMes, mapWc, mapview, message, newbuyerAmount,
          paymentName, refundState, relayout1, relayout2, relayout3, relayout4, relayout5,
          relayout6, relayrefund, rlvZqInfo, rvGoodsInfo, storePhone, success1, success2, success3,
          success4, success5, svView, tablewareNum, titleBar, tvAddress1, tvCancel, tvCopy,
          tvCopyOrder, tvGoodsname, tvIsNewbuyer, tvMansongGoodsname, tvNewbuyerAmount,
          tvO2oDistributorPhone, tvOrder, tvPay, tvPhone1, tvPsAddress, tvPsf, tvScoreTaking,
          tvSjAddress, tvSuccess, tvTake1, tvTake2, tvTake4, tvTake5, tvTake6, tvTake7, tvTakeGj,
          tvTakeGjMoney, tvTakeMoney, tvTakeYh, tvTakeYhMoney, tvText, tvTime, tvTitle,
          tvVoucherPrice, tvXj, tvZqPhone, tvphone, tvqiwangtimi1, voucherPrice);
    }
    // When control reaches this point, id holds the last ID that was tried, which is the first one
    // not found. The exception therefore names exactly one view even if several are absent.
    // Because the ID comes from R, getResourceName resolves it to the full "package:type/entry"
    // form, for example "cn.com.lanvedex:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as an unchecked NullPointerException, so callers of inflate and bind are
    // not forced to catch it. With the earlier example, the message reads "Missing required view
    // with ID: cn.com.lanvedex:id/tv_pay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
