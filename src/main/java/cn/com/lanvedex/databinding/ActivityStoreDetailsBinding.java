/*
 * Wraps the store details layout and holds a typed reference to each of its named child views, so
 * callers reach them as fields instead of looking them up by id. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent themselves, and then hand the
 * root to bind. bind looks up every required id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names it. Only bind calls the private constructor, so each
 * instance has every field set once, and none of them is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * getRoot gives the layout root, and the public final fields give the views inside it; an instance
 * has no other state and no behaviour beyond the lookups done once in bind.
 */
public final class ActivityStoreDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView ivDpPhone;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Declared as a RelativeLayout, matching the cast in bind, so code using it gets a layout
   * container rather than an image view.
   */
  @NonNull
  public final RelativeLayout ivNoData;

  @NonNull
  public final LinearLayout lineDjqInfo;

  @NonNull
  public final LinearLayout linePj;

  @NonNull
  public final LinearLayout linePjSj;

  @NonNull
  public final LinearLayout lineTg;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lineTzPj;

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

  /**
   * One of two SimpleRatingBar fields; this one comes from R.id.rating_bar and storeBar from
   * R.id.store_bar, so they are separate widgets.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlPj;

  /**
   * Like rvImg and rvTgInfo, this only holds the RecyclerView reference; the binding sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDjqInfo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTgInfo;

  @NonNull
  public final SimpleRatingBar storeBar;

  /**
   * titleBar and titleBarBottom are both TitleBar instances, found under the separate ids
   * title_bar and title_bar_bottom.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBarBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDpDz;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final TextView tvDpPf;

  @NonNull
  public final TextView tvJdPf;

  @NonNull
  public final TextView tvJdZt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvPjSl;

  @NonNull
  public final TextView tvQbPj;

  @NonNull
  public final TextView tvSjZz;

  @NonNull
  public final TextView tvStoreName;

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
  public final TextView tvXc;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvYySj;

  /**
   * view1 to view4 are typed as plain View, so bind stores them without any cast and they accept
   * any widget class in the layout.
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
   * Stores its 52 arguments with no checks of its own; bind has already rejected any missing view
   * before calling it.
   */
  private ActivityStoreDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView ivDpPhone, @NonNull RoundedImageView ivHead,
      @NonNull RelativeLayout ivNoData, @NonNull LinearLayout lineDjqInfo,
      @NonNull LinearLayout linePj, @NonNull LinearLayout linePjSj, @NonNull LinearLayout lineTg,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout lineTzPj, @NonNull RelativeLayout llTopAll,
      @NonNull RelativeLayout llTopGood, @NonNull RelativeLayout llTopMiddle,
      @NonNull RelativeLayout llTopPoor, @NonNull NestedScrollView nestscrollview,
      @NonNull SimpleRatingBar ratingBar, @NonNull RelativeLayout rlPj,
      @NonNull RecyclerView rvDjqInfo, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvTgInfo,
      @NonNull SimpleRatingBar storeBar, @NonNull TitleBar titleBar,
      @NonNull TitleBar titleBarBottom, @NonNull TextView tvContent, @NonNull TextView tvDpDz,
      @NonNull TextView tvDpName, @NonNull TextView tvDpPf, @NonNull TextView tvJdPf,
      @NonNull TextView tvJdZt, @NonNull TextView tvName, @NonNull TextView tvPf,
      @NonNull TextView tvPjSl, @NonNull TextView tvQbPj, @NonNull TextView tvSjZz,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTopAll,
      @NonNull TextView tvTopAllNum, @NonNull TextView tvTopGood, @NonNull TextView tvTopGoodNum,
      @NonNull TextView tvTopMiddle, @NonNull TextView tvTopMiddleNum, @NonNull TextView tvTopPoor,
      @NonNull TextView tvTopPoorNum, @NonNull TextView tvXc, @NonNull TextView tvXl,
      @NonNull TextView tvYySj, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    // Arguments are matched by position in bind's call, and many of them share the type TextView,
    // so swapping two of them would still compile but would wire a field to the wrong widget.
    this.rootView = rootView;
    this.banner = banner;
    this.ivDpPhone = ivDpPhone;
    this.ivHead = ivHead;
    this.ivNoData = ivNoData;
    this.lineDjqInfo = lineDjqInfo;
    this.linePj = linePj;
    this.linePjSj = linePjSj;
    this.lineTg = lineTg;
    this.lineTop = lineTop;
    this.lineTzPj = lineTzPj;
    this.llTopAll = llTopAll;
    this.llTopGood = llTopGood;
    this.llTopMiddle = llTopMiddle;
    this.llTopPoor = llTopPoor;
    this.nestscrollview = nestscrollview;
    this.ratingBar = ratingBar;
    this.rlPj = rlPj;
    this.rvDjqInfo = rvDjqInfo;
    this.rvImg = rvImg;
    this.rvTgInfo = rvTgInfo;
    this.storeBar = storeBar;
    this.titleBar = titleBar;
    this.titleBarBottom = titleBarBottom;
    this.tvContent = tvContent;
    this.tvDpDz = tvDpDz;
    this.tvDpName = tvDpName;
    this.tvDpPf = tvDpPf;
    this.tvJdPf = tvJdPf;
    this.tvJdZt = tvJdZt;
    this.tvName = tvName;
    this.tvPf = tvPf;
    this.tvPjSl = tvPjSl;
    this.tvQbPj = tvQbPj;
    this.tvSjZz = tvSjZz;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTopAll = tvTopAll;
    this.tvTopAllNum = tvTopAllNum;
    this.tvTopGood = tvTopGood;
    this.tvTopGoodNum = tvTopGoodNum;
    this.tvTopMiddle = tvTopMiddle;
    this.tvTopMiddleNum = tvTopMiddleNum;
    this.tvTopPoor = tvTopPoor;
    this.tvTopPoorNum = tvTopPoorNum;
    this.tvXc = tvXc;
    this.tvXl = tvXl;
    this.tvYySj = tvYySj;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returning RelativeLayout is a covariant narrowing of ViewBinding's getRoot, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached; with no parent, the
    // inflater cannot build parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; with true the inflater would return the parent
    // instead of the layout root, and bind would then look up ids starting from the wrong view.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups see the same view tree either way.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: findViewById searches rootView and its descendants,
   * and the final cast needs a RelativeLayout. A view of the wrong class under a known id causes a
   * ClassCastException at its cast, not the missing-view exception.
   */
  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block is left in one of two ways: by the return once every lookup succeeds, or
    // by a break that skips the rest, leaving id set to the first absent view. For example, if
    // tv_name is absent, the 31 lookups before it succeed and the remaining ones never run.
    missingId: {
      id = R.id.banner;
      // Lookups go in the same order as the fields, and that order decides which id is reported
      // when more than one is absent.
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_dp_phone;
      ImageView ivDpPhone = (ImageView) rootView.findViewById(id);
      if (ivDpPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Cast to the RoundedImageView subclass, so the layout must hold that class, or a subclass
      // of it, under iv_head.
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      // The cast to RelativeLayout fixes the class that the layout must use for iv_no_data.
      RelativeLayout ivNoData = (RelativeLayout) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.line_djq_info;
      LinearLayout lineDjqInfo = (LinearLayout) rootView.findViewById(id);
      if (lineDjqInfo == null) {
        break missingId;
      }

      id = R.id.line_pj;
      LinearLayout linePj = (LinearLayout) rootView.findViewById(id);
      if (linePj == null) {
        break missingId;
      }

      id = R.id.line_pj_sj;
      LinearLayout linePjSj = (LinearLayout) rootView.findViewById(id);
      if (linePjSj == null) {
        break missingId;
      }

      id = R.id.line_tg;
      LinearLayout lineTg = (LinearLayout) rootView.findViewById(id);
      if (lineTg == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = (LinearLayout) rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_tz_pj;
      LinearLayout lineTzPj = (LinearLayout) rootView.findViewById(id);
      if (lineTzPj == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      RelativeLayout llTopAll = (RelativeLayout) rootView.findViewById(id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.ll_top_good;
      RelativeLayout llTopGood = (RelativeLayout) rootView.findViewById(id);
      if (llTopGood == null) {
        break missingId;
      }

      id = R.id.ll_top_middle;
      RelativeLayout llTopMiddle = (RelativeLayout) rootView.findViewById(id);
      if (llTopMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top_poor;
      RelativeLayout llTopPoor = (RelativeLayout) rootView.findViewById(id);
      if (llTopPoor == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      // The scrolling container is looked up like any other child, so it must also carry an id
      // inside the layout for bind to succeed.
      NestedScrollView nestscrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // SimpleRatingBar casts here and at store_bar fail if either id is moved to a different
      // widget class.
      SimpleRatingBar ratingBar = (SimpleRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_pj;
      RelativeLayout rlPj = (RelativeLayout) rootView.findViewById(id);
      if (rlPj == null) {
        break missingId;
      }

      id = R.id.rv_djq_info;
      RecyclerView rvDjqInfo = (RecyclerView) rootView.findViewById(id);
      if (rvDjqInfo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_tg_info;
      RecyclerView rvTgInfo = (RecyclerView) rootView.findViewById(id);
      if (rvTgInfo == null) {
        break missingId;
      }

      id = R.id.store_bar;
      SimpleRatingBar storeBar = (SimpleRatingBar) rootView.findViewById(id);
      if (storeBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Both TitleBar lookups are required, so removing either bar from the layout makes every
      // bind throw.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_bottom;
      TitleBar titleBarBottom = (TitleBar) rootView.findViewById(id);
      if (titleBarBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dp_dz;
      TextView tvDpDz = (TextView) rootView.findViewById(id);
      if (tvDpDz == null) {
        break missingId;
      }

      id = R.id.tv_dp_name;
      TextView tvDpName = (TextView) rootView.findViewById(id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.tv_dp_pf;
      TextView tvDpPf = (TextView) rootView.findViewById(id);
      if (tvDpPf == null) {
        break missingId;
      }

      id = R.id.tv_jd_pf;
      TextView tvJdPf = (TextView) rootView.findViewById(id);
      if (tvJdPf == null) {
        break missingId;
      }

      id = R.id.tv_jd_zt;
      TextView tvJdZt = (TextView) rootView.findViewById(id);
      if (tvJdZt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = (TextView) rootView.findViewById(id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tv_pj_sl;
      TextView tvPjSl = (TextView) rootView.findViewById(id);
      if (tvPjSl == null) {
        break missingId;
      }

      id = R.id.tv_qb_pj;
      TextView tvQbPj = (TextView) rootView.findViewById(id);
      if (tvQbPj == null) {
        break missingId;
      }

      id = R.id.tv_sj_zz;
      TextView tvSjZz = (TextView) rootView.findViewById(id);
      if (tvSjZz == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_all;
      TextView tvTopAll = (TextView) rootView.findViewById(id);
      if (tvTopAll == null) {
        break missingId;
      }

      id = R.id.tv_top_all_num;
      TextView tvTopAllNum = (TextView) rootView.findViewById(id);
      if (tvTopAllNum == null) {
        break missingId;
      }

      id = R.id.tv_top_good;
      TextView tvTopGood = (TextView) rootView.findViewById(id);
      if (tvTopGood == null) {
        break missingId;
      }

      id = R.id.tv_top_good_num;
      TextView tvTopGoodNum = (TextView) rootView.findViewById(id);
      if (tvTopGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_top_middle;
      TextView tvTopMiddle = (TextView) rootView.findViewById(id);
      if (tvTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_top_middle_num;
      TextView tvTopMiddleNum = (TextView) rootView.findViewById(id);
      if (tvTopMiddleNum == null) {
        break missingId;
      }

      id = R.id.tv_top_poor;
      TextView tvTopPoor = (TextView) rootView.findViewById(id);
      if (tvTopPoor == null) {
        break missingId;
      }

      id = R.id.tv_top_poor_num;
      TextView tvTopPoorNum = (TextView) rootView.findViewById(id);
      if (tvTopPoorNum == null) {
        break missingId;
      }

      id = R.id.tv_xc;
      TextView tvXc = (TextView) rootView.findViewById(id);
      if (tvXc == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = (TextView) rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_yy_sj;
      TextView tvYySj = (TextView) rootView.findViewById(id);
      if (tvYySj == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast is needed because the field type is View, so only a missing view_1 id can stop the
      // binding here.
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if all 51 child lookups returned non-null views; the cast of rootView is the
      // one check left, so a root of the wrong class fails with ClassCastException here.
      return new ActivityStoreDetailsBinding((RelativeLayout) rootView, banner, ivDpPhone, ivHead,
          ivNoData, lineDjqInfo, linePj, linePjSj, lineTg, lineTop, lineTzPj, llTopAll, llTopGood,
          llTopMiddle, llTopPoor, nestscrollview, ratingBar, rlPj, rvDjqInfo, rvImg, rvTgInfo,
          storeBar, titleBar, titleBarBottom, tvContent, tvDpDz, tvDpName, tvDpPf, tvJdPf, tvJdZt,
          tvName, tvPf, tvPjSl, tvQbPj, tvSjZz, tvStoreName, tvTime, tvTopAll, tvTopAllNum,
          tvTopGood, tvTopGoodNum, tvTopMiddle, tvTopMiddleNum, tvTopPoor, tvTopPoorNum, tvXc, tvXl,
          tvYySj, view1, view2, view3, view4);
    }
    // Runs only after a break, so id holds the resource id of the first view not found.
    // getResourceName turns that id into its package-qualified name, for example
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a failing bind reports which view is absent
    // from the layout. Callers that catch failures must catch NullPointerException, because that
    // is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
