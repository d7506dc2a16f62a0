/*
 * Binds the views of the activity_buy_ticket_one layout to typed final fields, so callers can
 * reach each view without their own findViewById calls. It follows the same path as the
 * multi-ticket binding: inflate creates the tree without attaching, optionally adds it to the
 * parent, and passes it to bind. bind resolves every id and then calls the private constructor.
 * Compared with that binding, it has no RecyclerView but adds layouts, text views and a
 * RoundedImageView for a single ticket. All public fields are non-null once a binding exists, and
 * a missing id throws a NullPointerException naming the first id that failed.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private, and every view reference is
 * fixed when the binding is created.
 */
public final class ActivityBuyTicketOneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout and kept private. It is the exact View given to bind and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText edTicketLy;

  @NonNull
  public final EditText edTicketPersonName;

  @NonNull
  public final EditText edTicketPersonPhone;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the third-party RoundedImageView, not a plain ImageView, so the layout must declare
   * that class for this id or the assignment in bind will fail.
   */
  @NonNull
  public final RoundedImageView ivTicketLogo;

  @NonNull
  public final ImageView ivTicketMoreAdd;

  @NonNull
  public final ImageView ivTicketMoreDel;

  @NonNull
  public final ImageView ivToPay;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llInsure;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvInsureAll;

  @NonNull
  public final TextView tvInsureInto;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Declared as an ImageView despite its tv prefix, so callers get image methods on it, not text
   * ones.
   */
  @NonNull
  public final ImageView tvRightZw1;

  /**
   * Typed as EditText here, unlike the TextView of the same name in ActivityBuyTicketMoreBinding,
   * so code shared by both bindings cannot assume a single type for this field.
   */
  @NonNull
  public final EditText tvTicketMoreNum;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketPriceOne;

  @NonNull
  public final TextView tvTicketTip;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXyYs;

  @NonNull
  public final View vvTop;

  @NonNull
  public final View vvTop1;

  @NonNull
  public final View vvZw;

  /**
   * Stores each argument in the field of the same name and does no validation. It relies on bind
   * having already turned any null lookup into an exception.
   */
  private ActivityBuyTicketOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText edTicketLy,
      @NonNull EditText edTicketPersonName, @NonNull EditText edTicketPersonPhone,
      @NonNull ImageView ivLogo, @NonNull RoundedImageView ivTicketLogo,
      @NonNull ImageView ivTicketMoreAdd, @NonNull ImageView ivTicketMoreDel,
      @NonNull ImageView ivToPay, @NonNull LinearLayout lineTop, @NonNull LinearLayout llInsure,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llTime,
      @NonNull NestedScrollView nestscrollview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlTime, @NonNull TitleBar titleBar,
      @NonNull TitleBar titleBarBottom, @NonNull TextView tvCoupon, @NonNull TextView tvInsureAll,
      @NonNull TextView tvInsureInto, @NonNull TextView tvLeft, @NonNull TextView tvPrompt,
      @NonNull ImageView tvRightZw1, @NonNull EditText tvTicketMoreNum,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketPriceOne,
      @NonNull TextView tvTicketTip, @NonNull TextView tvTicketTitle, @NonNull TextView tvTime,
      @NonNull TextView tvXyYs, @NonNull View vvTop, @NonNull View vvTop1, @NonNull View vvZw) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.edTicketLy = edTicketLy;
    this.edTicketPersonName = edTicketPersonName;
    this.edTicketPersonPhone = edTicketPersonPhone;
    this.ivLogo = ivLogo;
    this.ivTicketLogo = ivTicketLogo;
    this.ivTicketMoreAdd = ivTicketMoreAdd;
    this.ivTicketMoreDel = ivTicketMoreDel;
    this.ivToPay = ivToPay;
    this.lineTop = lineTop;
    this.llInsure = llInsure;
    this.llPerson = llPerson;
    this.llPriceDetail = llPriceDetail;
    this.llRemark = llRemark;
    this.llTime = llTime;
    this.nestscrollview = nestscrollview;
    this.rlBottom = rlBottom;
    this.rlCoupon = rlCoupon;
    this.rlTime = rlTime;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.tvCoupon = tvCoupon;
    this.tvInsureAll = tvInsureAll;
    this.tvInsureInto = tvInsureInto;
    this.tvLeft = tvLeft;
    this.tvPrompt = tvPrompt;
    this.tvRightZw1 = tvRightZw1;
    this.tvTicketMoreNum = tvTicketMoreNum;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketPriceOne = tvTicketPriceOne;
    this.tvTicketTip = tvTicketTip;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
    this.tvXyYs = tvXyYs;
    this.vvTop = vvTop;
    this.vvTop1 = vvTop1;
    this.vvZw = vvZw;
  }

  /**
   * Overrides ViewBinding's View return type with RelativeLayout, so the root can be used as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no parent-derived
   * LayoutParams. The caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityBuyTicketOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, because the parent
    // is only used to build LayoutParams for the root. This keeps the returned view as the
    // layout's root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_buy_ticket_one, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw below. Lookups run in this written order, so if several views are
    // missing, only the first in this order is reported. For example, if ll_insure and tv_left are
    // both absent, the message names ll_insure.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ed_ticket_ly;
      EditText edTicketLy = rootView.findViewById(id);
      if (edTicketLy == null) {
        break missingId;
      }

      id = R.id.ed_ticket_person_name;
      EditText edTicketPersonName = rootView.findViewById(id);
      if (edTicketPersonName == null) {
        break missingId;
      }

      id = R.id.ed_ticket_person_phone;
      EditText edTicketPersonPhone = rootView.findViewById(id);
      if (edTicketPersonPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_ticket_logo;
      // The declared RoundedImageView type makes this assignment fail with ClassCastException, not
      // a null, if the view found under this id is some other kind of view.
      RoundedImageView ivTicketLogo = rootView.findViewById(id);
      if (ivTicketLogo == null) {
        break missingId;
      }

      id = R.id.iv_ticket_more_add;
      ImageView ivTicketMoreAdd = rootView.findViewById(id);
      if (ivTicketMoreAdd == null) {
        break missingId;
      }

      id = R.id.iv_ticket_more_del;
      ImageView ivTicketMoreDel = rootView.findViewById(id);
      if (ivTicketMoreDel == null) {
        break missingId;
      }

      id = R.id.iv_to_pay;
      ImageView ivToPay = rootView.findViewById(id);
      if (ivToPay == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_insure;
      LinearLayout llInsure = rootView.findViewById(id);
      if (llInsure == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_bottom;
      TitleBar titleBarBottom = rootView.findViewById(id);
      if (titleBarBottom == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_insure_all;
      TextView tvInsureAll = rootView.findViewById(id);
      if (tvInsureAll == null) {
        break missingId;
      }

      id = R.id.tv_insure_into;
      TextView tvInsureInto = rootView.findViewById(id);
      if (tvInsureInto == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_right_zw1;
      ImageView tvRightZw1 = rootView.findViewById(id);
      if (tvRightZw1 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_more_num;
      // The lookup result is assigned as an EditText, so the view under tv_ticket_more_num must be
      // an EditText or a subclass of it.
      EditText tvTicketMoreNum = rootView.findViewById(id);
      if (tvTicketMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price_one;
      TextView tvTicketPriceOne = rootView.findViewById(id);
      if (tvTicketPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tip;
      TextView tvTicketTip = rootView.findViewById(id);
      if (tvTicketTip == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = rootView.findViewById(id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xy_ys;
      TextView tvXyYs = rootView.findViewById(id);
      if (tvXyYs == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      id = R.id.vv_top1;
      View vvTop1 = rootView.findViewById(id);
      if (vvTop1 == null) {
        break missingId;
      }

      id = R.id.vv_zw;
      View vvZw = rootView.findViewById(id);
      if (vvZw == null) {
        break missingId;
      }

      // Reached only when every one of the preceding lookups returned non-null. The RelativeLayout
      // cast is unchecked and throws ClassCastException if bind was given a root of another type.
      return new ActivityBuyTicketOneBinding((RelativeLayout) rootView, cbAgreement, edTicketLy,
          edTicketPersonName, edTicketPersonPhone, ivLogo, ivTicketLogo, ivTicketMoreAdd,
          ivTicketMoreDel, ivToPay, lineTop, llInsure, llPerson, llPriceDetail, llRemark, llTime,
          nestscrollview, rlBottom, rlCoupon, rlTime, titleBar, titleBarBottom, tvCoupon,
          tvInsureAll, tvInsureInto, tvLeft, tvPrompt, tvRightZw1, tvTicketMoreNum, tvTicketPrice,
          tvTicketPriceOne, tvTicketTip, tvTicketTitle, tvTime, tvXyYs, vvTop, vvTop1, vvZw);
    }
    // The resource name is looked up only on the failure path. It gives the full package:type/name
    // form of the failing id, so the message can be matched directly against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that a layout missing a required view fails at bind time
    // instead of leaving a field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
