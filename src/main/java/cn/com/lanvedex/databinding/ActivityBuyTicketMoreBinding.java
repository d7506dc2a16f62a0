/*
 * Binds the views of the activity_buy_ticket_more layout to typed final fields, so callers can
 * reach each view without their own findViewById calls. Both inflate overloads lead into bind. The
 * layout is inflated without attaching, optionally added to the parent, and then bind looks up
 * every id and passes the results to the private constructor. A binding is only created when all
 * lookups succeed, so each public field is non-null for the binding's lifetime. A missing id
 * throws a NullPointerException that names that id. The root view must be a RelativeLayout,
 * because bind casts it and getRoot returns that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

/**
 * Holds no state beyond view references that are fixed at construction, and instances come only
 * from bind because the constructor is private.
 */
public final class ActivityBuyTicketMoreBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, and it is the same View passed to bind. So getRoot
   * returns the top of the inflated tree, not one of the children listed below.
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

  @NonNull
  public final ImageView ivTicketMoreAdd;

  @NonNull
  public final ImageView ivTicketMoreDel;

  @NonNull
  public final ImageView ivToPay;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llPriceDetail;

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

  /**
   * The only RecyclerView in this binding. bind checks that it exists but sets no adapter or
   * layout manager on it, so both remain the caller's job.
   */
  @NonNull
  public final RecyclerView rvTicket;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Resolved from its own id, title_bar_bottom, separately from titleBar. Nothing in this class
   * links the two bars beyond their ids.
   */
  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTicketMoreNum;

  @NonNull
  public final TextView tvTicketPrice;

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
   * Assigns each argument to the field of the same name and performs no checks itself. The
   * non-null guarantee comes from bind, which rejects any null lookup before this runs.
   */
  private ActivityBuyTicketMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText edTicketLy,
      @NonNull EditText edTicketPersonName, @NonNull EditText edTicketPersonPhone,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTicketMoreAdd,
      @NonNull ImageView ivTicketMoreDel, @NonNull ImageView ivToPay, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout llPriceDetail, @NonNull LinearLayout llTime,
      @NonNull NestedScrollView nestscrollview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rvTicket, @NonNull TitleBar titleBar, @NonNull TitleBar titleBarBottom,
      @NonNull TextView tvCoupon, @NonNull TextView tvPrompt, @NonNull TextView tvTicketMoreNum,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTime, @NonNull TextView tvXyYs,
      @NonNull View vvTop, @NonNull View vvTop1, @NonNull View vvZw) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.edTicketLy = edTicketLy;
    this.edTicketPersonName = edTicketPersonName;
    this.edTicketPersonPhone = edTicketPersonPhone;
    this.ivLogo = ivLogo;
    this.ivTicketMoreAdd = ivTicketMoreAdd;
    this.ivTicketMoreDel = ivTicketMoreDel;
    this.ivToPay = ivToPay;
    this.lineTop = lineTop;
    this.llPriceDetail = llPriceDetail;
    this.llTime = llTime;
    this.nestscrollview = nestscrollview;
    this.rlBottom = rlBottom;
    this.rlCoupon = rlCoupon;
    this.rlTime = rlTime;
    this.rvTicket = rvTicket;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.tvCoupon = tvCoupon;
    this.tvPrompt = tvPrompt;
    this.tvTicketMoreNum = tvTicketMoreNum;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTime = tvTime;
    this.tvXyYs = tvXyYs;
    this.vvTop = vvTop;
    this.vvTop1 = vvTop1;
    this.vvZw = vvZw;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the inflater gives the root no parent-derived LayoutParams and attaches it
   * nowhere. The caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityBuyTicketMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // LayoutParams for the root. Attaching is done by hand below so that bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_buy_ticket_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets a failed lookup jump with break past the return and straight to the
    // throw, with id still holding the id that failed. For example, if cb_agreement is found but
    // ed_ticket_ly is not, id equals R.id.ed_ticket_ly when the break runs.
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

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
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

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_ticket_more_num;
      TextView tvTicketMoreNum = rootView.findViewById(id);
      if (tvTicketMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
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

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the view given to bind is not a RelativeLayout, and that is not checked beforehand.
      return new ActivityBuyTicketMoreBinding((RelativeLayout) rootView, cbAgreement, edTicketLy,
          edTicketPersonName, edTicketPersonPhone, ivLogo, ivTicketMoreAdd, ivTicketMoreDel,
          ivToPay, lineTop, llPriceDetail, llTime, nestscrollview, rlBottom, rlCoupon, rlTime,
          rvTicket, titleBar, titleBarBottom, tvCoupon, tvPrompt, tvTicketMoreNum, tvTicketPrice,
          tvTime, tvXyYs, vvTop, vvTop1, vvZw);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the id as written in the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
