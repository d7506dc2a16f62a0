/*
 * Wraps one inflated layout tree in an object whose final fields give typed access to thirty-eight
 * of its descendant views, each looked up once by resource id. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated tree to bind. Both routes
 * end in bind, which resolves every id in a fixed order and only then calls the private
 * constructor. If the layout lacks any of the ids, no instance is produced: bind throws and names
 * the first id it failed to find. After construction the object holds no other state and does no
 * further lookups.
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

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot. An instance exists only when every required view was found, so none of its fields is
 * ever null.
 */
public final class ActivityGroupOrderFailDetailBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and handed out only by getRoot. bind obtains it by casting
   * whatever View it was given, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned exactly once, in the constructor, and points into the same
   * tree as rootView, so changing one of these views changes what the root displays.
   */
  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ImageView ivDpPhone;

  /**
   * Typed as RoundedImageView, so the view with id iv_pic must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPic;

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
  public final RelativeLayout rlPic;

  /**
   * This class only locates the list and attaches no adapter or layout manager to it, so any such
   * setup lies in the layout or with the holder of the binding.
   */
  @NonNull
  public final RecyclerView rvTcInfo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Two fields share the TitleBar type and are told apart only by the ids title_bar and
   * title_bar2. Swapping those ids in the layout would silently swap which bar each field refers
   * to.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBar2;

  @NonNull
  public final TextView tvBkyRq;

  @NonNull
  public final TextView tvBkyWeek;

  @NonNull
  public final TextView tvCkList;

  @NonNull
  public final TextView tvDpDz;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIsYy;

  @NonNull
  public final TextView tvJrDp;

  @NonNull
  public final TextView tvOrderBh;

  @NonNull
  public final TextView tvPriceDj;

  @NonNull
  public final TextView tvQxState;

  @NonNull
  public final TextView tvRemark;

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

  @NonNull
  public final TextView tvZlYd;

  /**
   * Private, so an instance can only be built through bind, which guarantees every argument is a
   * non-null view found under rootView. The parameter order must match bind's final argument list
   * exactly, because many parameters share a type and a mix-up would still compile.
   */
  private ActivityGroupOrderFailDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banner2, @NonNull ImageView ivDpPhone, @NonNull RoundedImageView ivPic,
      @NonNull LinearLayout lineRemark, @NonNull LinearLayout lineTcNr, @NonNull LinearLayout llSyTime,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlOrderInfo,
      @NonNull RelativeLayout rlPic, @NonNull RecyclerView rvTcInfo, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TitleBar titleBar2, @NonNull TextView tvBkyRq,
      @NonNull TextView tvBkyWeek, @NonNull TextView tvCkList, @NonNull TextView tvDpDz,
      @NonNull TextView tvDpName, @NonNull TextView tvGroupName, @NonNull TextView tvIsYy,
      @NonNull TextView tvJrDp, @NonNull TextView tvOrderBh, @NonNull TextView tvPriceDj,
      @NonNull TextView tvQxState, @NonNull TextView tvRemark, @NonNull TextView tvSyTime,
      @NonNull TextView tvTgName, @NonNull TextView tvTgPrice, @NonNull TextView tvTgSl,
      @NonNull TextView tvXdSj, @NonNull TextView tvXfSj, @NonNull TextView tvXySl,
      @NonNull TextView tvY, @NonNull TextView tvYxq, @NonNull TextView tvYy,
      @NonNull TextView tvZfFs, @NonNull TextView tvZj, @NonNull TextView tvZlYd) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.ivDpPhone = ivDpPhone;
    this.ivPic = ivPic;
    this.lineRemark = lineRemark;
    this.lineTcNr = lineTcNr;
    this.llSyTime = llSyTime;
    this.rlInfo = rlInfo;
    this.rlOrderInfo = rlOrderInfo;
    this.rlPic = rlPic;
    this.rvTcInfo = rvTcInfo;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleBar2 = titleBar2;
    this.tvBkyRq = tvBkyRq;
    this.tvBkyWeek = tvBkyWeek;
    this.tvCkList = tvCkList;
    this.tvDpDz = tvDpDz;
    this.tvDpName = tvDpName;
    this.tvGroupName = tvGroupName;
    this.tvIsYy = tvIsYy;
    this.tvJrDp = tvJrDp;
    this.tvOrderBh = tvOrderBh;
    this.tvPriceDj = tvPriceDj;
    this.tvQxState = tvQxState;
    this.tvRemark = tvRemark;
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
    this.tvZlYd = tvZlYd;
  }

  /**
   * Returns the stored root. The return type is narrowed from View to RelativeLayout, so callers
   * get the concrete layout class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For content that has no parent yet: passes a null parent and false, so the root is neither
   * attached nor given layout parameters derived from a parent.
   */
  @NonNull
  public static ActivityGroupOrderFailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityGroupOrderFailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds the root's layout
    // parameters from the parent's type while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_group_order_fail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView in a fixed order and builds the binding from the
   * results. rootView can be any already inflated tree, not only one from inflate, but it must be
   * a RelativeLayout and contain every id.
   */
  @NonNull
  public static ActivityGroupOrderFailDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set, so no per-field check is needed after the block.
    missingId: {
      // id is set before each lookup rather than after, so when the null check breaks out, id
      // names exactly the view that failed. For example, if banner2 and iv_dp_phone are found but
      // iv_pic is not, id equals R.id.iv_pic at the break.
      id = R.id.banner2;
      // findViewById checks rootView itself and all its descendants. Its generic result is cast to
      // the declared variable type, so an id placed on a view of another class throws
      // ClassCastException here instead of yielding null.
      ImageView banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.iv_dp_phone;
      ImageView ivDpPhone = rootView.findViewById(id);
      if (ivDpPhone == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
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

      id = R.id.title_bar2;
      TitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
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

      id = R.id.tv_ck_list;
      TextView tvCkList = rootView.findViewById(id);
      if (tvCkList == null) {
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

      id = R.id.tv_qx_state;
      TextView tvQxState = rootView.findViewById(id);
      if (tvQxState == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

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

      id = R.id.tv_zj;
      TextView tvZj = rootView.findViewById(id);
      if (tvZj == null) {
        break missingId;
      }

      id = R.id.tv_zl_yd;
      TextView tvZlYd = rootView.findViewById(id);
      if (tvZlYd == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast of rootView to RelativeLayout can still
      // throw ClassCastException if the tree's top view is some other class.
      return new ActivityGroupOrderFailDetailBinding((RelativeLayout) rootView, banner2, ivDpPhone,
          ivPic, lineRemark, lineTcNr, llSyTime, rlInfo, rlOrderInfo, rlPic, rvTcInfo, scrollView,
          titleBar, titleBar2, tvBkyRq, tvBkyWeek, tvCkList, tvDpDz, tvDpName, tvGroupName, tvIsYy,
          tvJrDp, tvOrderBh, tvPriceDj, tvQxState, tvRemark, tvSyTime, tvTgName, tvTgPrice, tvTgSl,
          tvXdSj, tvXfSj, tvXySl, tvY, tvYxq, tvYy, tvZfFs, tvZj, tvZlYd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view. For example, it ends in id/tv_zj when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying a message. Callers that catch it see
    // the same exception class as an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
