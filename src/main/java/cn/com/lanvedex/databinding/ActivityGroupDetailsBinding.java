/*
 * Gives typed access to the views that bind looks up in the activity_group_details layout, so
 * callers read fields instead of calling findViewById themselves. Callers either use one of the
 * two inflate methods, which both finish in bind, or call bind directly on a view tree already
 * inflated from this layout. bind looks up each id in a fixed order beneath the given root and
 * builds a binding only when every lookup succeeds. The first absent id ends the search and
 * becomes a NullPointerException naming that id's resource. All fields are final and set once by
 * the private constructor, and getRoot hands back the root RelativeLayout for the caller to show
 * or attach.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBq;

  @NonNull
  public final ImageView ivDpPhone;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Declared as a RelativeLayout, not an image type, so only layout and View methods apply to it
   * without a cast.
   */
  @NonNull
  public final RelativeLayout ivNoData;

  @NonNull
  public final RelativeLayout lineDb;

  @NonNull
  public final LinearLayout linePjSj;

  @NonNull
  public final LinearLayout lineRemark;

  @NonNull
  public final LinearLayout lineTcNr;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lineTzPj;

  /**
   * These four containers and the tvTop label and Num fields further down are each looked up
   * separately by id; bind never checks which view contains which, so no parent-child link among
   * them is guaranteed by this class.
   */
  @NonNull
  public final RelativeLayout llTopAll;

  @NonNull
  public final RelativeLayout llTopGood;

  @NonNull
  public final RelativeLayout llTopMiddle;

  @NonNull
  public final RelativeLayout llTopPoor;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlGd;

  /**
   * bind only finds the RecyclerView fields and attaches no adapter or layout manager, so all of
   * that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTcInfo;

  @NonNull
  public final RecyclerView rvTgTag;

  @NonNull
  public final SimpleRatingBar storeBar;

  /**
   * Both title bars share the TitleBar type and are told apart only by their ids, title_bar and
   * title_bar_bottom; swapping those ids in bind would still compile and silently exchange the two
   * fields.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TextView tvBkyRq;

  @NonNull
  public final TextView tvBkyWeek;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDpDz;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvIsYy;

  @NonNull
  public final TextView tvJdPf;

  @NonNull
  public final TextView tvJdZt;

  @NonNull
  public final TextView tvJrDp;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvLsj2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvQbPj;

  @NonNull
  public final TextView tvQg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpMs;

  @NonNull
  public final TextView tvSq;

  @NonNull
  public final TextView tvSyTime;

  @NonNull
  public final TextView tvTcTw;

  @NonNull
  public final TextView tvTgName;

  @NonNull
  public final TextView tvTgj;

  @NonNull
  public final TextView tvTgj2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopAll;

  @NonNull
  public final TextView tvTopAllNum;

  @NonNull
  public final TextView tvTopGood;

  @NonNull
  public final TextView tvTopGoodNum;

  @NonNull
  public final TextView tvTopMiddle;

  @NonNull
  public final TextView tvTopMiddleNum;

  @NonNull
  public final TextView tvTopPoor;

  @NonNull
  public final TextView tvTopPoorNum;

  @NonNull
  public final TextView tvXgSl;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvXySl;

  @NonNull
  public final TextView tvYxq;

  /**
   * The four view fields are typed only as View, so callers get just the base View API unless they
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only stores the references it is given and does no lookup or null check, relying on bind to
   * have verified each one first. The argument order must match the call inside bind exactly,
   * because many parameters share a type (dozens are TextView) and a swapped pair would compile
   * without error.
   */
  private ActivityGroupDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivBq,
      @NonNull ImageView ivDpPhone, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout ivNoData, @NonNull RelativeLayout lineDb,
      @NonNull LinearLayout linePjSj, @NonNull LinearLayout lineRemark,
      @NonNull LinearLayout lineTcNr, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout lineTzPj, @NonNull RelativeLayout llTopAll,
      @NonNull RelativeLayout llTopGood, @NonNull RelativeLayout llTopMiddle,
      @NonNull RelativeLayout llTopPoor, @NonNull NestedScrollView nestscrollview,
      @NonNull RelativeLayout rlGd, @NonNull RecyclerView rvGroupList,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvTcInfo, @NonNull RecyclerView rvTgTag,
      @NonNull SimpleRatingBar storeBar, @NonNull TitleBar titleBar,
      @NonNull TitleBar titleBarBottom, @NonNull TextView tvBkyRq, @NonNull TextView tvBkyWeek,
      @NonNull TextView tvContent, @NonNull TextView tvDpDz, @NonNull TextView tvDpName,
      @NonNull TextView tvIsYy, @NonNull TextView tvJdPf, @NonNull TextView tvJdZt,
      @NonNull TextView tvJrDp, @NonNull TextView tvLsj, @NonNull TextView tvLsj2,
      @NonNull TextView tvName, @NonNull TextView tvPf, @NonNull TextView tvQbPj,
      @NonNull TextView tvQg, @NonNull TextView tvRemark, @NonNull TextView tvSpMs,
      @NonNull TextView tvSq, @NonNull TextView tvSyTime, @NonNull TextView tvTcTw,
      @NonNull TextView tvTgName, @NonNull TextView tvTgj, @NonNull TextView tvTgj2,
      @NonNull TextView tvTime, @NonNull TextView tvTopAll, @NonNull TextView tvTopAllNum,
      @NonNull TextView tvTopGood, @NonNull TextView tvTopGoodNum, @NonNull TextView tvTopMiddle,
      @NonNull TextView tvTopMiddleNum, @NonNull TextView tvTopPoor,
      @NonNull TextView tvTopPoorNum, @NonNull TextView tvXgSl, @NonNull TextView tvXl,
      @NonNull TextView tvXySl, @NonNull TextView tvYxq, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.banner = banner;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBq = ivBq;
    this.ivDpPhone = ivDpPhone;
    this.ivHead = ivHead;
    this.ivNoData = ivNoData;
    this.lineDb = lineDb;
    this.linePjSj = linePjSj;
    this.lineRemark = lineRemark;
    this.lineTcNr = lineTcNr;
    this.lineTop = lineTop;
    this.lineTzPj = lineTzPj;
    this.llTopAll = llTopAll;
    this.llTopGood = llTopGood;
    this.llTopMiddle = llTopMiddle;
    this.llTopPoor = llTopPoor;
    this.nestscrollview = nestscrollview;
    this.rlGd = rlGd;
    this.rvGroupList = rvGroupList;
    this.rvImg = rvImg;
    this.rvTcInfo = rvTcInfo;
    this.rvTgTag = rvTgTag;
    this.storeBar = storeBar;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.tvBkyRq = tvBkyRq;
    this.tvBkyWeek = tvBkyWeek;
    this.tvContent = tvContent;
    this.tvDpDz = tvDpDz;
    this.tvDpName = tvDpName;
    this.tvIsYy = tvIsYy;
    this.tvJdPf = tvJdPf;
    this.tvJdZt = tvJdZt;
    this.tvJrDp = tvJrDp;
    this.tvLsj = tvLsj;
    this.tvLsj2 = tvLsj2;
    this.tvName = tvName;
    this.tvPf = tvPf;
    this.tvQbPj = tvQbPj;
    this.tvQg = tvQg;
    this.tvRemark = tvRemark;
    this.tvSpMs = tvSpMs;
    this.tvSq = tvSq;
    this.tvSyTime = tvSyTime;
    this.tvTcTw = tvTcTw;
    this.tvTgName = tvTgName;
    this.tvTgj = tvTgj;
    this.tvTgj2 = tvTgj2;
    this.tvTime = tvTime;
    this.tvTopAll = tvTopAll;
    this.tvTopAllNum = tvTopAllNum;
    this.tvTopGood = tvTopGood;
    this.tvTopGoodNum = tvTopGoodNum;
    this.tvTopMiddle = tvTopMiddle;
    this.tvTopMiddleNum = tvTopMiddleNum;
    this.tvTopPoor = tvTopPoor;
    this.tvTopPoorNum = tvTopPoorNum;
    this.tvXgSl = tvXgSl;
    this.tvXl = tvXl;
    this.tvXySl = tvXySl;
    this.tvYxq = tvYxq;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the concrete
   * layout class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must add it to a hierarchy or set it as content itself.
   */
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the null parent from ever reaching the addView step in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end here and then in bind, so a missing id fails the same way whichever
   * entry point is used. When attachToParent is true, parent must be non-null, since it is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, LayoutInflater would return parent instead of the
    // inflated root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout params for the root here.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view handed to bind; addView with
      // one argument places it after parent's existing children.
      parent.addView(root);
    }
    // findViewById searches root and its descendants, so attaching to parent beforehand does not
    // change which views bind finds.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only ones made by inflate. rootView must
   * itself be a RelativeLayout or the final cast throws ClassCastException, and each found view
   * must match its declared type, because the generic findViewById result is cast when assigned to
   * the local variable.
   */
  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which goes into the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several ids are absent only
    // the earliest in this sequence is reported and the rest are never checked.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the failing
      // id rather than the last one that succeeded.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Example: if banner and horizontal_scrollView are found but iv_bq is absent, the break
      // happens here with id equal to R.id.iv_bq, and none of the later ids are looked up.
      id = R.id.iv_bq;
      ImageView ivBq = rootView.findViewById(id);
      if (ivBq == null) {
        break missingId;
      }

      id = R.id.iv_dp_phone;
      ImageView ivDpPhone = rootView.findViewById(id);
      if (ivDpPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Visibility does not matter to findViewById: a view set to GONE or INVISIBLE is still
      // found, so only absence from the tree fails the binding.
      id = R.id.iv_no_data;
      RelativeLayout ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.line_db;
      RelativeLayout lineDb = rootView.findViewById(id);
      if (lineDb == null) {
        break missingId;
      }

      id = R.id.line_pj_sj;
      LinearLayout linePjSj = rootView.findViewById(id);
      if (linePjSj == null) {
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

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_tz_pj;
      LinearLayout lineTzPj = rootView.findViewById(id);
      if (lineTzPj == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      RelativeLayout llTopAll = rootView.findViewById(id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.ll_top_good;
      RelativeLayout llTopGood = rootView.findViewById(id);
      if (llTopGood == null) {
        break missingId;
      }

      id = R.id.ll_top_middle;
      RelativeLayout llTopMiddle = rootView.findViewById(id);
      if (llTopMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top_poor;
      RelativeLayout llTopPoor = rootView.findViewById(id);
      if (llTopPoor == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rl_gd;
      RelativeLayout rlGd = rootView.findViewById(id);
      if (rlGd == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_tc_info;
      RecyclerView rvTcInfo = rootView.findViewById(id);
      if (rvTcInfo == null) {
        break missingId;
      }

      id = R.id.rv_tg_tag;
      RecyclerView rvTgTag = rootView.findViewById(id);
      if (rvTgTag == null) {
        break missingId;
      }

      id = R.id.store_bar;
      SimpleRatingBar storeBar = rootView.findViewById(id);
      if (storeBar == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_is_yy;
      TextView tvIsYy = rootView.findViewById(id);
      if (tvIsYy == null) {
        break missingId;
      }

      id = R.id.tv_jd_pf;
      TextView tvJdPf = rootView.findViewById(id);
      if (tvJdPf == null) {
        break missingId;
      }

      id = R.id.tv_jd_zt;
      TextView tvJdZt = rootView.findViewById(id);
      if (tvJdZt == null) {
        break missingId;
      }

      id = R.id.tv_jr_dp;
      TextView tvJrDp = rootView.findViewById(id);
      if (tvJrDp == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = rootView.findViewById(id);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_lsj2;
      TextView tvLsj2 = rootView.findViewById(id);
      if (tvLsj2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = rootView.findViewById(id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tv_qb_pj;
      TextView tvQbPj = rootView.findViewById(id);
      if (tvQbPj == null) {
        break missingId;
      }

      id = R.id.tv_qg;
      TextView tvQg = rootView.findViewById(id);
      if (tvQg == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sp_ms;
      TextView tvSpMs = rootView.findViewById(id);
      if (tvSpMs == null) {
        break missingId;
      }

      id = R.id.tv_sq;
      TextView tvSq = rootView.findViewById(id);
      if (tvSq == null) {
        break missingId;
      }

      id = R.id.tv_sy_time;
      TextView tvSyTime = rootView.findViewById(id);
      if (tvSyTime == null) {
        break missingId;
      }

      id = R.id.tv_tc_tw;
      TextView tvTcTw = rootView.findViewById(id);
      if (tvTcTw == null) {
        break missingId;
      }

      id = R.id.tv_tg_name;
      TextView tvTgName = rootView.findViewById(id);
      if (tvTgName == null) {
        break missingId;
      }

      id = R.id.tv_tgj;
      TextView tvTgj = rootView.findViewById(id);
      if (tvTgj == null) {
        break missingId;
      }

      id = R.id.tv_tgj2;
      TextView tvTgj2 = rootView.findViewById(id);
      if (tvTgj2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_all;
      TextView tvTopAll = rootView.findViewById(id);
      if (tvTopAll == null) {
        break missingId;
      }

      id = R.id.tv_top_all_num;
      TextView tvTopAllNum = rootView.findViewById(id);
      if (tvTopAllNum == null) {
        break missingId;
      }

      id = R.id.tv_top_good;
      TextView tvTopGood = rootView.findViewById(id);
      if (tvTopGood == null) {
        break missingId;
      }

      id = R.id.tv_top_good_num;
      TextView tvTopGoodNum = rootView.findViewById(id);
      if (tvTopGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_top_middle;
      TextView tvTopMiddle = rootView.findViewById(id);
      if (tvTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_top_middle_num;
      TextView tvTopMiddleNum = rootView.findViewById(id);
      if (tvTopMiddleNum == null) {
        break missingId;
      }

      id = R.id.tv_top_poor;
      TextView tvTopPoor = rootView.findViewById(id);
      if (tvTopPoor == null) {
        break missingId;
      }

      id = R.id.tv_top_poor_num;
      TextView tvTopPoorNum = rootView.findViewById(id);
      if (tvTopPoorNum == null) {
        break missingId;
      }

      id = R.id.tv_xg_sl;
      TextView tvXgSl = rootView.findViewById(id);
      if (tvXgSl == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_xy_sl;
      TextView tvXySl = rootView.findViewById(id);
      if (tvXySl == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = rootView.findViewById(id);
      if (tvYxq == null) {
        break missingId;
      }

      // The plain View lookups accept any view class, so these four steps can fail only on
      // absence, never on type.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Last check; getting past it means every earlier lookup returned non-null.
      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here. The cast is where a
      // root of the wrong type shows up, as a ClassCastException rather than the missing-view
      // error.
      return new ActivityGroupDetailsBinding((RelativeLayout) rootView, banner,
          horizontalScrollView, ivBq, ivDpPhone, ivHead, ivNoData, lineDb, linePjSj, lineRemark,
          lineTcNr, lineTop, lineTzPj, llTopAll, llTopGood, llTopMiddle, llTopPoor, nestscrollview,
          rlGd, rvGroupList, rvImg, rvTcInfo, rvTgTag, storeBar, titleBar, titleBarBottom, tvBkyRq,
          tvBkyWeek, tvContent, tvDpDz, tvDpName, tvIsYy, tvJdPf, tvJdZt, tvJrDp, tvLsj, tvLsj2,
          tvName, tvPf, tvQbPj, tvQg, tvRemark, tvSpMs, tvSq, tvSyTime, tvTcTw, tvTgName, tvTgj,
          tvTgj2, tvTime, tvTopAll, tvTopAllNum, tvTopGood, tvTopGoodNum, tvTopMiddle,
          tvTopMiddleNum, tvTopPoor, tvTopPoorNum, tvXgSl, tvXl, tvXySl, tvYxq, view1, view2,
          view3, view4);
    }
    // Runs only after a break, with id holding the id of the failed lookup. getResourceName gives
    // the full name in package:type/entry form, which for the iv_bq example ends in id/iv_bq.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object;
    // concat appends the resource name to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
