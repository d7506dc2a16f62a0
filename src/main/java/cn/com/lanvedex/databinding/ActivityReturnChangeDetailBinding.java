/*
 * Binds the views of the activity_return_change_detail layout to typed fields so callers can reach
 * them without repeated lookups. A caller can inflate the layout through one of the inflate
 * methods, which pass the new tree to bind. A caller can also pass an already inflated tree
 * straight to bind. bind looks up each required id under the root in a fixed order and builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first id not found. A
 * finished binding holds only final references into that one tree and keeps no other state.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityReturnChangeDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and exposed only through getRoot, and its
   * declared type matches the cast that bind applies to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the id spelled as the field name in
   * snake case. For example, edWlEditNum comes from R.id.ed_wl_edit_num and tvMyAddressB from
   * R.id.tv_my_address_b.
   */
  @NonNull
  public final EditText edWlEditNum;

  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final ImageView ivWlShowMore;

  @NonNull
  public final LinearLayout llBusinessAddressInfo;

  @NonNull
  public final LinearLayout llWlEdit;

  @NonNull
  public final LinearLayout llWlInfo;

  @NonNull
  public final LinearLayout llWlNoInfo;

  /**
   * Declared as LinearLayout, as is rlTopShow. bind assigns the looked-up view into this type, so
   * the view with id rl_bottom must be a LinearLayout or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlJdShow;

  @NonNull
  public final RelativeLayout rlMyAddressInfo;

  @NonNull
  public final RelativeLayout rlNr;

  @NonNull
  public final RelativeLayout rlTkMoney;

  @NonNull
  public final LinearLayout rlTopShow;

  @NonNull
  public final RelativeLayout rlWlEditName;

  @NonNull
  public final RelativeLayout rlWlShowMore;

  /**
   * Only the reference is bound here. This class sets no adapter or layout manager, so a caller
   * must supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvWl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessFz;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDdBh;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvMyAddressB;

  @NonNull
  public final TextView tvMyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReasonB;

  @NonNull
  public final TextView tvSjDh;

  @NonNull
  public final TextView tvSjZt;

  @NonNull
  public final TextView tvSqSj;

  @NonNull
  public final TextView tvTkMs;

  @NonNull
  public final TextView tvTkSh;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvWlAddress;

  @NonNull
  public final TextView tvWlEditName;

  @NonNull
  public final TextView tvWlInfoName;

  @NonNull
  public final TextView tvWlNamePhone;

  @NonNull
  public final TextView tvWlShowMore;

  @NonNull
  public final TextView tvXtMs;

  @NonNull
  public final TextView tvXtSj;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZje;

  /**
   * Typed as plain View, so a view of any class with id vv_oval satisfies the lookup; the same
   * holds for vvT.
   */
  @NonNull
  public final View vvOval;

  @NonNull
  public final View vvT;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all of
   * bind's null checks. Many parameters share the TextView type, so swapping two arguments in the
   * call from bind would still compile but would bind the wrong views. That call must keep exactly
   * this parameter order.
   */
  private ActivityReturnChangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edWlEditNum, @NonNull RoundedImageView ivSpPic,
      @NonNull ImageView ivWlShowMore, @NonNull LinearLayout llBusinessAddressInfo,
      @NonNull LinearLayout llWlEdit, @NonNull LinearLayout llWlInfo,
      @NonNull LinearLayout llWlNoInfo, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlJdShow, @NonNull RelativeLayout rlMyAddressInfo,
      @NonNull RelativeLayout rlNr, @NonNull RelativeLayout rlTkMoney,
      @NonNull LinearLayout rlTopShow, @NonNull RelativeLayout rlWlEditName,
      @NonNull RelativeLayout rlWlShowMore, @NonNull RecyclerView rvWl, @NonNull TitleBar titleBar,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvBusinessFz,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBusinessPhone, @NonNull TextView tvCall,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCopy,
      @NonNull TextView tvDdBh, @NonNull TextView tvFz, @NonNull TextView tvGg,
      @NonNull TextView tvJe, @NonNull TextView tvMyAddress, @NonNull TextView tvMyAddressB,
      @NonNull TextView tvMyInfo, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvReasonB, @NonNull TextView tvSjDh, @NonNull TextView tvSjZt,
      @NonNull TextView tvSqSj, @NonNull TextView tvTkMs, @NonNull TextView tvTkSh,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3,
      @NonNull TextView tvWlAddress, @NonNull TextView tvWlEditName, @NonNull TextView tvWlInfoName,
      @NonNull TextView tvWlNamePhone, @NonNull TextView tvWlShowMore, @NonNull TextView tvXtMs,
      @NonNull TextView tvXtSj, @NonNull TextView tvYy, @NonNull TextView tvZje,
      @NonNull View vvOval, @NonNull View vvT) {
    this.rootView = rootView;
    this.edWlEditNum = edWlEditNum;
    this.ivSpPic = ivSpPic;
    this.ivWlShowMore = ivWlShowMore;
    this.llBusinessAddressInfo = llBusinessAddressInfo;
    this.llWlEdit = llWlEdit;
    this.llWlInfo = llWlInfo;
    this.llWlNoInfo = llWlNoInfo;
    this.rlBottom = rlBottom;
    this.rlJdShow = rlJdShow;
    this.rlMyAddressInfo = rlMyAddressInfo;
    this.rlNr = rlNr;
    this.rlTkMoney = rlTkMoney;
    this.rlTopShow = rlTopShow;
    this.rlWlEditName = rlWlEditName;
    this.rlWlShowMore = rlWlShowMore;
    this.rvWl = rvWl;
    this.titleBar = titleBar;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessFz = tvBusinessFz;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvDdBh = tvDdBh;
    this.tvFz = tvFz;
    this.tvGg = tvGg;
    this.tvJe = tvJe;
    this.tvMyAddress = tvMyAddress;
    this.tvMyAddressB = tvMyAddressB;
    this.tvMyInfo = tvMyInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReasonB = tvReasonB;
    this.tvSjDh = tvSjDh;
    this.tvSjZt = tvSjZt;
    this.tvSqSj = tvSqSj;
    this.tvTkMs = tvTkMs;
    this.tvTkSh = tvTkSh;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvWlAddress = tvWlAddress;
    this.tvWlEditName = tvWlEditName;
    this.tvWlInfoName = tvWlInfoName;
    this.tvWlNamePhone = tvWlNamePhone;
    this.tvWlShowMore = tvWlShowMore;
    this.tvXtMs = tvXtMs;
    this.tvXtSj = tvXtSj;
    this.tvYy = tvYy;
    this.tvZje = tvZje;
    this.vvOval = vvOval;
    this.vvT = vvT;
  }

  /**
   * Returns the layout's outermost LinearLayout, which is the view to pass to setContentView or to
   * add to a container. The narrowed return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root in the XML are dropped. The result suits setContentView, or adding
    // later with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false does two things. The inflater still builds the
    // root's layout params from parent, and inflate returns the new root itself rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_return_change_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      // The root is added only after inflation, at the end of parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one inflated elsewhere. Nothing is
   * cached, so each call returns a new binding, and two calls on the same root give two bindings
   * over the same views.
   */
  @NonNull
  public static ActivityReturnChangeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return inside it. The
    // code after the block is therefore reached only by a break, with id still holding the id of
    // the lookup that failed. The label and the String local below share the name missingId
    // without conflict, because Java keeps labels in their own namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported. For example, if both tv_call and tv_zje were missing, the
      // message would name tv_call. findViewById searches rootView itself and all of its
      // descendants.
      id = R.id.ed_wl_edit_num;
      // findViewById is generic, so this assignment carries a cast. If a view of another class has
      // this id, the result is a ClassCastException here, not the missing-view message.
      EditText edWlEditNum = rootView.findViewById(id);
      if (edWlEditNum == null) {
        break missingId;
      }

      id = R.id.iv_sp_pic;
      RoundedImageView ivSpPic = rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      id = R.id.iv_wl_show_more;
      ImageView ivWlShowMore = rootView.findViewById(id);
      if (ivWlShowMore == null) {
        break missingId;
      }

      id = R.id.ll_business_address_info;
      LinearLayout llBusinessAddressInfo = rootView.findViewById(id);
      if (llBusinessAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_wl_edit;
      LinearLayout llWlEdit = rootView.findViewById(id);
      if (llWlEdit == null) {
        break missingId;
      }

      id = R.id.ll_wl_info;
      LinearLayout llWlInfo = rootView.findViewById(id);
      if (llWlInfo == null) {
        break missingId;
      }

      id = R.id.ll_wl_no_info;
      LinearLayout llWlNoInfo = rootView.findViewById(id);
      if (llWlNoInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_jd_show;
      RelativeLayout rlJdShow = rootView.findViewById(id);
      if (rlJdShow == null) {
        break missingId;
      }

      id = R.id.rl_my_address_info;
      RelativeLayout rlMyAddressInfo = rootView.findViewById(id);
      if (rlMyAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_nr;
      RelativeLayout rlNr = rootView.findViewById(id);
      if (rlNr == null) {
        break missingId;
      }

      id = R.id.rl_tk_money;
      RelativeLayout rlTkMoney = rootView.findViewById(id);
      if (rlTkMoney == null) {
        break missingId;
      }

      id = R.id.rl_top_show;
      LinearLayout rlTopShow = rootView.findViewById(id);
      if (rlTopShow == null) {
        break missingId;
      }

      id = R.id.rl_wl_edit_name;
      RelativeLayout rlWlEditName = rootView.findViewById(id);
      if (rlWlEditName == null) {
        break missingId;
      }

      id = R.id.rl_wl_show_more;
      RelativeLayout rlWlShowMore = rootView.findViewById(id);
      if (rlWlShowMore == null) {
        break missingId;
      }

      id = R.id.rv_wl;
      RecyclerView rvWl = rootView.findViewById(id);
      if (rvWl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      TextView tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_fz;
      TextView tvBusinessFz = rootView.findViewById(id);
      if (tvBusinessFz == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = rootView.findViewById(id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dd_bh;
      TextView tvDdBh = rootView.findViewById(id);
      if (tvDdBh == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = rootView.findViewById(id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = rootView.findViewById(id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_address_b;
      TextView tvMyAddressB = rootView.findViewById(id);
      if (tvMyAddressB == null) {
        break missingId;
      }

      id = R.id.tv_my_info;
      TextView tvMyInfo = rootView.findViewById(id);
      if (tvMyInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason_b;
      TextView tvReasonB = rootView.findViewById(id);
      if (tvReasonB == null) {
        break missingId;
      }

      id = R.id.tv_sj_dh;
      TextView tvSjDh = rootView.findViewById(id);
      if (tvSjDh == null) {
        break missingId;
      }

      id = R.id.tv_sj_zt;
      TextView tvSjZt = rootView.findViewById(id);
      if (tvSjZt == null) {
        break missingId;
      }

      id = R.id.tv_sq_sj;
      TextView tvSqSj = rootView.findViewById(id);
      if (tvSqSj == null) {
        break missingId;
      }

      id = R.id.tv_tk_ms;
      TextView tvTkMs = rootView.findViewById(id);
      if (tvTkMs == null) {
        break missingId;
      }

      id = R.id.tv_tk_sh;
      TextView tvTkSh = rootView.findViewById(id);
      if (tvTkSh == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView tvTop3 = rootView.findViewById(id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_wl_address;
      TextView tvWlAddress = rootView.findViewById(id);
      if (tvWlAddress == null) {
        break missingId;
      }

      id = R.id.tv_wl_edit_name;
      TextView tvWlEditName = rootView.findViewById(id);
      if (tvWlEditName == null) {
        break missingId;
      }

      id = R.id.tv_wl_info_name;
      TextView tvWlInfoName = rootView.findViewById(id);
      if (tvWlInfoName == null) {
        break missingId;
      }

      id = R.id.tv_wl_name_phone;
      TextView tvWlNamePhone = rootView.findViewById(id);
      if (tvWlNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_wl_show_more;
      TextView tvWlShowMore = rootView.findViewById(id);
      if (tvWlShowMore == null) {
        break missingId;
      }

      id = R.id.tv_xt_ms;
      TextView tvXtMs = rootView.findViewById(id);
      if (tvXtMs == null) {
        break missingId;
      }

      id = R.id.tv_xt_sj;
      TextView tvXtSj = rootView.findViewById(id);
      if (tvXtSj == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zje;
      TextView tvZje = rootView.findViewById(id);
      if (tvZje == null) {
        break missingId;
      }

      id = R.id.vv_oval;
      View vvOval = rootView.findViewById(id);
      if (vvOval == null) {
        break missingId;
      }

      id = R.id.vv_t;
      View vvT = rootView.findViewById(id);
      if (vvT == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the root passed to
      // bind to be a LinearLayout; any other root type throws ClassCastException here even though
      // every id was found.
      return new ActivityReturnChangeDetailBinding((LinearLayout) rootView, edWlEditNum, ivSpPic,
          ivWlShowMore, llBusinessAddressInfo, llWlEdit, llWlInfo, llWlNoInfo, rlBottom, rlJdShow,
          rlMyAddressInfo, rlNr, rlTkMoney, rlTopShow, rlWlEditName, rlWlShowMore, rvWl, titleBar,
          tvBusinessAddress, tvBusinessFz, tvBusinessName, tvBusinessPhone, tvCall, tvCancel,
          tvConfirm, tvCopy, tvDdBh, tvFz, tvGg, tvJe, tvMyAddress, tvMyAddressB, tvMyInfo, tvName,
          tvNum, tvReasonB, tvSjDh, tvSjZt, tvSqSj, tvTkMs, tvTkSh, tvTop1, tvTop2, tvTop3,
          tvWlAddress, tvWlEditName, tvWlInfoName, tvWlNamePhone, tvWlShowMore, tvXtMs, tvXtSj,
          tvYy, tvZje, vvOval, vvT);
    }
    // Converts the numeric id to its resource name, e.g. "cn.com.lanvedex:id/tv_zje", so that the
    // message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a binding with an absent view.
    // Callers either get every field filled or get this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
