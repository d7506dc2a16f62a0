/*
 * Holds typed references to the views of the activity_group_order_detail layout, so callers can
 * reach them without doing their own lookups. The inflate methods build the view tree from that
 * layout and hand its top view to bind. bind finds each required child by id and, only when all
 * are present, passes them to the private constructor. A missing view ends bind with a
 * NullPointerException that names its id, so a returned binding has every field set. The top view
 * must be a RelativeLayout, because bind casts it and getRoot returns it as one.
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

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again yields a new binding with new views.
 */
public final class ActivityGroupOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below hold a child that bind found under the matching R.id entry.
   * None is null in a built binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivDpPhone;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final LinearLayout lineCodeInfo;

  @NonNull
  public final LinearLayout lineRemark;

  @NonNull
  public final LinearLayout lineTcNr;

  @NonNull
  public final LinearLayout llSyTime;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RecyclerView rvHxm;

  @NonNull
  public final RecyclerView rvTcInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBkyRq;

  @NonNull
  public final TextView tvBkyWeek;

  @NonNull
  public final TextView tvDpDz;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDqSj;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIsYy;

  @NonNull
  public final TextView tvJrDp;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderBh;

  @NonNull
  public final TextView tvPriceDj;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSmNumber;

  @NonNull
  public final TextView tvSqTk;

  @NonNull
  public final TextView tvSyTime;

  @NonNull
  public final TextView tvTgName;

  @NonNull
  public final TextView tvTgPrice;

  @NonNull
  public final TextView tvTgSl;

  @NonNull
  public final TextView tvXdSj;

  @NonNull
  public final TextView tvXfSj;

  @NonNull
  public final TextView tvXySl;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZfFs;

  @NonNull
  public final TextView tvZj;

  /**
   * Private, so a binding can come only from bind (directly or through inflate), and thus only
   * after every view was checked as non-null. The parameter order must match the order bind passes
   * the views in: many share a type, so a swap would still compile and silently wire the wrong
   * view to a field.
   */
  private ActivityGroupOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivDpPhone, @NonNull ImageView ivLeft, @NonNull RoundedImageView ivPic,
      @NonNull ImageView ivRight, @NonNull LinearLayout lineCode,
      @NonNull LinearLayout lineCodeInfo, @NonNull LinearLayout lineRemark,
      @NonNull LinearLayout lineTcNr, @NonNull LinearLayout llSyTime,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlOrderInfo,
      @NonNull RecyclerView rvHxm, @NonNull RecyclerView rvTcInfo, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBkyRq, @NonNull TextView tvBkyWeek,
      @NonNull TextView tvDpDz, @NonNull TextView tvDpName, @NonNull TextView tvDqSj,
      @NonNull TextView tvGroupName, @NonNull TextView tvIsYy, @NonNull TextView tvJrDp,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderBh, @NonNull TextView tvPriceDj,
      @NonNull TextView tvRemark, @NonNull TextView tvSmNumber, @NonNull TextView tvSqTk,
      @NonNull TextView tvSyTime, @NonNull TextView tvTgName, @NonNull TextView tvTgPrice,
      @NonNull TextView tvTgSl, @NonNull TextView tvXdSj, @NonNull TextView tvXfSj,
      @NonNull TextView tvXySl, @NonNull TextView tvY, @NonNull TextView tvYxq,
      @NonNull TextView tvYy, @NonNull TextView tvZfFs, @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivDpPhone = ivDpPhone;
    this.ivLeft = ivLeft;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.lineCode = lineCode;
    this.lineCodeInfo = lineCodeInfo;
    this.lineRemark = lineRemark;
    this.lineTcNr = lineTcNr;
    this.llSyTime = llSyTime;
    this.rlInfo = rlInfo;
    this.rlOrderInfo = rlOrderInfo;
    this.rvHxm = rvHxm;
    this.rvTcInfo = rvTcInfo;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBkyRq = tvBkyRq;
    this.tvBkyWeek = tvBkyWeek;
    this.tvDpDz = tvDpDz;
    this.tvDpName = tvDpName;
    this.tvDqSj = tvDqSj;
    this.tvGroupName = tvGroupName;
    this.tvIsYy = tvIsYy;
    this.tvJrDp = tvJrDp;
    this.tvNumber = tvNumber;
    this.tvOrderBh = tvOrderBh;
    this.tvPriceDj = tvPriceDj;
    this.tvRemark = tvRemark;
    this.tvSmNumber = tvSmNumber;
    this.tvSqTk = tvSqTk;
    this.tvSyTime = tvSyTime;
    this.tvTgName = tvTgName;
    this.tvTgPrice = tvTgPrice;
    this.tvTgSl = tvTgSl;
    this.tvXdSj = tvXdSj;
    this.tvXfSj = tvXfSj;
    this.tvXySl = tvXySl;
    this.tvY = tvY;
    this.tvYxq = tvYxq;
    this.tvYy = tvYy;
    this.tvZfFs = tvZfFs;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns, on every call, the view that was passed to bind, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so its
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with attach true LayoutInflater returns the parent
    // instead of the new view. bind needs the layout's own top view to look up ids and to cast it
    // to RelativeLayout. The parent is still passed so the root gets layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_group_order_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly. The view is added before bind runs, so a bind failure leaves it attached to the
      // parent.
      parent.addView(root);
    }
    // The result comes straight from bind, so the same missing-view exception can escape either
    // inflate method.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth; if several views share an id, the first one found is used.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        // break jumps past the labelled block to the error path, with id still holding the id of
        // this lookup.
        break missingId;
      }

      id = R.id.iv_dp_phone;
      ImageView ivDpPhone = rootView.findViewById(id);
      if (ivDpPhone == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_code;
      LinearLayout lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_code_info;
      LinearLayout lineCodeInfo = rootView.findViewById(id);
      if (lineCodeInfo == null) {
        break missingId;
      }

      id = R.id.line_remark;
      LinearLayout lineRemark = rootView.findViewById(id);
      if (lineRemark == null) {
        break missingId;
      }

      id = R.id.line_tc_nr;
      LinearLayout lineTcNr = rootView.findViewById(id);
      if (lineTcNr == null) {
        break missingId;
      }

      id = R.id.ll_sy_time;
      LinearLayout llSyTime = rootView.findViewById(id);
      if (llSyTime == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = rootView.findViewById(id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_hxm;
      RecyclerView rvHxm = rootView.findViewById(id);
      if (rvHxm == null) {
        break missingId;
      }

      id = R.id.rv_tc_info;
      RecyclerView rvTcInfo = rootView.findViewById(id);
      if (rvTcInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bky_rq;
      TextView tvBkyRq = rootView.findViewById(id);
      if (tvBkyRq == null) {
        break missingId;
      }

      id = R.id.tv_bky_week;
      TextView tvBkyWeek = rootView.findViewById(id);
      if (tvBkyWeek == null) {
        break missingId;
      }

      id = R.id.tv_dp_dz;
      TextView tvDpDz = rootView.findViewById(id);
      if (tvDpDz == null) {
        break missingId;
      }

      id = R.id.tv_dp_name;
      TextView tvDpName = rootView.findViewById(id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tv_dq_sj;
      TextView tvDqSj = rootView.findViewById(id);
      if (tvDqSj == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_is_yy;
      TextView tvIsYy = rootView.findViewById(id);
      if (tvIsYy == null) {
        break missingId;
      }

      id = R.id.tv_jr_dp;
      TextView tvJrDp = rootView.findViewById(id);
      if (tvJrDp == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_bh;
      TextView tvOrderBh = rootView.findViewById(id);
      if (tvOrderBh == null) {
        break missingId;
      }

      id = R.id.tv_price_dj;
      TextView tvPriceDj = rootView.findViewById(id);
      if (tvPriceDj == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sm_number;
      TextView tvSmNumber = rootView.findViewById(id);
      if (tvSmNumber == null) {
        break missingId;
      }

      id = R.id.tv_sq_tk;
      TextView tvSqTk = rootView.findViewById(id);
      if (tvSqTk == null) {
        break missingId;
      }

      // The order of lookups decides only which id is reported when several views are missing; it
      // has no effect on a successful bind.
      id = R.id.tv_sy_time;
      TextView tvSyTime = rootView.findViewById(id);
      if (tvSyTime == null) {
        break missingId;
      }

      id = R.id.tv_tg_name;
      TextView tvTgName = rootView.findViewById(id);
      if (tvTgName == null) {
        break missingId;
      }

      id = R.id.tv_tg_price;
      TextView tvTgPrice = rootView.findViewById(id);
      if (tvTgPrice == null) {
        break missingId;
      }

      id = R.id.tv_tg_sl;
      TextView tvTgSl = rootView.findViewById(id);
      if (tvTgSl == null) {
        break missingId;
      }

      id = R.id.tv_xd_sj;
      TextView tvXdSj = rootView.findViewById(id);
      if (tvXdSj == null) {
        break missingId;
      }

      id = R.id.tv_xf_sj;
      TextView tvXfSj = rootView.findViewById(id);
      if (tvXfSj == null) {
        break missingId;
      }

      id = R.id.tv_xy_sl;
      TextView tvXySl = rootView.findViewById(id);
      if (tvXySl == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = rootView.findViewById(id);
      if (tvYxq == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zf_fs;
      TextView tvZfFs = rootView.findViewById(id);
      if (tvZfFs == null) {
        break missingId;
      }

      // Last required view; getting past this check means every lookup above succeeded.
      id = R.id.tv_zj;
      TextView tvZj = rootView.findViewById(id);
      if (tvZj == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout, and
      // nothing is constructed in that case.
      return new ActivityGroupOrderDetailBinding((RelativeLayout) rootView, banner, ivDpPhone,
          ivLeft, ivPic, ivRight, lineCode, lineCodeInfo, lineRemark, lineTcNr, llSyTime, rlInfo,
          rlOrderInfo, rvHxm, rvTcInfo, scrollView, titleBar, tvBkyRq, tvBkyWeek, tvDpDz, tvDpName,
          tvDqSj, tvGroupName, tvIsYy, tvJrDp, tvNumber, tvOrderBh, tvPriceDj, tvRemark,
          tvSmNumber, tvSqTk, tvSyTime, tvTgName, tvTgPrice, tvTgSl, tvXdSj, tvXfSj, tvXySl, tvY,
          tvYxq, tvYy, tvZfFs, tvZj);
    }
    // Reached only through a break, so id is the id of the first missing view. For example, if
    // iv_left is absent: banner and iv_dp_phone are found, the lookup for iv_left returns null,
    // and getResourceName gives a name of the form package:type/entry, here
    // cn.com.lanvedex:id/iv_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true, so callers get either
    // a complete binding or this exception, with the missing view's resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
