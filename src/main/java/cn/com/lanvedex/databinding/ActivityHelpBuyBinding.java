/*
 * Wraps the views of the layout activity_help_buy in one object, so callers reach each view
 * through a typed final field instead of repeated id lookups. A caller uses either inflate
 * overload, or calls bind on a view it already holds. inflate only creates the view tree and then
 * hands it to bind. bind checks every required id in a fixed order and calls the private
 * constructor only when all are found, so a built instance never holds a null field. Once built,
 * the object keeps no other state and its fields do not change.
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

/**
 * Instances come only from bind, since the constructor is private. Each field refers to the same
 * view object as the tree passed to bind, so any change made through a field acts on that tree.
 */
public final class ActivityHelpBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDescribe;

  @NonNull
  public final EditText edMarks;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llBuyPhoto;

  @NonNull
  public final LinearLayout llBuyTip;

  @NonNull
  public final LinearLayout llGetAddress;

  @NonNull
  public final LinearLayout llGetTime;

  @NonNull
  public final LinearLayout llGratuity;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final LinearLayout llTakeKode;

  @NonNull
  public final LinearLayout llTextNum;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBuyAppoint;

  @NonNull
  public final TextView tvBuyNearby;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGratuity;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadyDetail;

  @NonNull
  public final TextView tvReadyDistance;

  @NonNull
  public final TextView tvReadyDistanceGl;

  @NonNull
  public final TextView tvReadyPrice;

  @NonNull
  public final TextView tvReadyPriceYuan;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvTakeCode;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Typed as plain View, so the lookup for vv_shu accepts a view of any class. Every other field
   * needs the found view to be of its declared class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final View vvShu;

  /**
   * Only stores its arguments. The non-null checks happen in bind before this runs, and bind is
   * the only caller, which is what makes the NonNull marks hold.
   */
  private ActivityHelpBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText edDescribe,
      @NonNull EditText edMarks, @NonNull EditText edPrice, @NonNull ImageView ivRead,
      @NonNull LinearLayout llBuyPhoto, @NonNull LinearLayout llBuyTip,
      @NonNull LinearLayout llGetAddress, @NonNull LinearLayout llGetTime,
      @NonNull LinearLayout llGratuity, @NonNull LinearLayout llPayType, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llStoreAddress, @NonNull LinearLayout llTakeKode,
      @NonNull LinearLayout llTextNum, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvPhoto, @NonNull ScrollView scrollView,
      @NonNull TextView tvBuyAppoint, @NonNull TextView tvBuyNearby, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetAddress, @NonNull TextView tvGetTime, @NonNull TextView tvGratuity,
      @NonNull TextView tvPayType, @NonNull TextView tvRead, @NonNull TextView tvReadyDetail,
      @NonNull TextView tvReadyDistance, @NonNull TextView tvReadyDistanceGl,
      @NonNull TextView tvReadyPrice, @NonNull TextView tvReadyPriceYuan,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvTakeCode, @NonNull TextView tvTextNum,
      @NonNull View vvShu) {
    this.rootView = rootView;
    this.edDescribe = edDescribe;
    this.edMarks = edMarks;
    this.edPrice = edPrice;
    this.ivRead = ivRead;
    this.llBuyPhoto = llBuyPhoto;
    this.llBuyTip = llBuyTip;
    this.llGetAddress = llGetAddress;
    this.llGetTime = llGetTime;
    this.llGratuity = llGratuity;
    this.llPayType = llPayType;
    this.llRead = llRead;
    this.llStoreAddress = llStoreAddress;
    this.llTakeKode = llTakeKode;
    this.llTextNum = llTextNum;
    this.rlBottom = rlBottom;
    this.rvGoods = rvGoods;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.tvBuyAppoint = tvBuyAppoint;
    this.tvBuyNearby = tvBuyNearby;
    this.tvConfirm = tvConfirm;
    this.tvGetAddress = tvGetAddress;
    this.tvGetTime = tvGetTime;
    this.tvGratuity = tvGratuity;
    this.tvPayType = tvPayType;
    this.tvRead = tvRead;
    this.tvReadyDetail = tvReadyDetail;
    this.tvReadyDistance = tvReadyDistance;
    this.tvReadyDistanceGl = tvReadyDistanceGl;
    this.tvReadyPrice = tvReadyPrice;
    this.tvReadyPriceYuan = tvReadyPriceYuan;
    this.tvStoreAddress = tvStoreAddress;
    this.tvTakeCode = tvTakeCode;
    this.tvTextNum = tvTextNum;
    this.vvShu = vvShu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, not a wrapper. After the attaching inflate it already
    // has a parent.
    return rootView;
  }

  @NonNull
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build layout params for the root.
    // attachToRoot is false so that the inflater returns the new root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_help_buy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it. A null parent with true throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id surfaces here as a NullPointerException even
    // though the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before calling findViewById, so on a break the variable names exactly
    // the lookup that failed. The order of the steps decides which id is reported when several are
    // missing: if both ed_marks and tv_confirm are absent, the message names ed_marks.
    missingId: {
      id = R.id.ed_describe;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // view with this id nested anywhere in the tree counts as found.
      EditText edDescribe = rootView.findViewById(id);
      if (edDescribe == null) {
        break missingId;
      }

      id = R.id.ed_marks;
      EditText edMarks = rootView.findViewById(id);
      if (edMarks == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = rootView.findViewById(id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_buy_photo;
      LinearLayout llBuyPhoto = rootView.findViewById(id);
      if (llBuyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_buy_tip;
      LinearLayout llBuyTip = rootView.findViewById(id);
      if (llBuyTip == null) {
        break missingId;
      }

      id = R.id.ll_get_address;
      LinearLayout llGetAddress = rootView.findViewById(id);
      if (llGetAddress == null) {
        break missingId;
      }

      id = R.id.ll_get_time;
      LinearLayout llGetTime = rootView.findViewById(id);
      if (llGetTime == null) {
        break missingId;
      }

      id = R.id.ll_gratuity;
      LinearLayout llGratuity = rootView.findViewById(id);
      if (llGratuity == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_store_address;
      LinearLayout llStoreAddress = rootView.findViewById(id);
      if (llStoreAddress == null) {
        break missingId;
      }

      id = R.id.ll_take_kode;
      LinearLayout llTakeKode = rootView.findViewById(id);
      if (llTakeKode == null) {
        break missingId;
      }

      id = R.id.ll_text_num;
      LinearLayout llTextNum = rootView.findViewById(id);
      if (llTextNum == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_buy_appoint;
      TextView tvBuyAppoint = rootView.findViewById(id);
      if (tvBuyAppoint == null) {
        break missingId;
      }

      id = R.id.tv_buy_nearby;
      TextView tvBuyNearby = rootView.findViewById(id);
      if (tvBuyNearby == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = rootView.findViewById(id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_gratuity;
      TextView tvGratuity = rootView.findViewById(id);
      if (tvGratuity == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_ready_detail;
      TextView tvReadyDetail = rootView.findViewById(id);
      if (tvReadyDetail == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance;
      TextView tvReadyDistance = rootView.findViewById(id);
      if (tvReadyDistance == null) {
        break missingId;
      }

      id = R.id.tv_ready_distance_gl;
      TextView tvReadyDistanceGl = rootView.findViewById(id);
      if (tvReadyDistanceGl == null) {
        break missingId;
      }

      id = R.id.tv_ready_price;
      TextView tvReadyPrice = rootView.findViewById(id);
      if (tvReadyPrice == null) {
        break missingId;
      }

      id = R.id.tv_ready_price_yuan;
      TextView tvReadyPriceYuan = rootView.findViewById(id);
      if (tvReadyPriceYuan == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_take_code;
      TextView tvTakeCode = rootView.findViewById(id);
      if (tvTakeCode == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor below means all 35 lookups returned
      // non-null.
      id = R.id.vv_shu;
      View vvShu = rootView.findViewById(id);
      if (vvShu == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root class throws
      // ClassCastException here, after every id check has passed. The arguments must follow the
      // constructor's parameter order, because many share a type and a swap would compile but
      // point fields at the wrong views.
      return new ActivityHelpBuyBinding((LinearLayout) rootView, edDescribe, edMarks, edPrice,
          ivRead, llBuyPhoto, llBuyTip, llGetAddress, llGetTime, llGratuity, llPayType, llRead,
          llStoreAddress, llTakeKode, llTextNum, rlBottom, rvGoods, rvPhoto, scrollView,
          tvBuyAppoint, tvBuyNearby, tvConfirm, tvGetAddress, tvGetTime, tvGratuity, tvPayType,
          tvRead, tvReadyDetail, tvReadyDistance, tvReadyDistanceGl, tvReadyPrice, tvReadyPriceYuan,
          tvStoreAddress, tvTakeCode, tvTextNum, vvShu);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into the full package:type/entry name for the message. This String shares its name with
    // the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
