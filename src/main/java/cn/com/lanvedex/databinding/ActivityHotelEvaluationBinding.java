/*
 * Binds the child views of the hotel evaluation layout to typed public fields, so callers reach
 * each widget without repeated id lookups. Callers either use one of the inflate overloads, which
 * build the view tree and then delegate to bind, or call bind on an already inflated view. bind
 * looks up every required child by id and hands them all to the private constructor. If any child
 * is missing it throws instead of returning a partial binding, so every field is set once an
 * instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotelEvaluationBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout, and is what getRoot hands
   * back to the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout llTopAll;

  @NonNull
  public final RelativeLayout llTopGood;

  @NonNull
  public final RelativeLayout llTopMiddle;

  @NonNull
  public final RelativeLayout llTopPoor;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SimpleRatingBar storeBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJdPf;

  @NonNull
  public final TextView tvJdZt;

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
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that only bind can create instances, and bind calls it only after every lookup has
   * returned a view; no field can therefore hold null.
   */
  private ActivityHotelEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout llTopAll,
      @NonNull RelativeLayout llTopGood, @NonNull RelativeLayout llTopMiddle,
      @NonNull RelativeLayout llTopPoor, @NonNull RecyclerView rvEvaluate,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SimpleRatingBar storeBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvJdPf, @NonNull TextView tvJdZt,
      @NonNull TextView tvTopAll, @NonNull TextView tvTopAllNum, @NonNull TextView tvTopGood,
      @NonNull TextView tvTopGoodNum, @NonNull TextView tvTopMiddle, @NonNull TextView tvTopMiddleNum,
      @NonNull TextView tvTopPoor, @NonNull TextView tvTopPoorNum, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llTopAll = llTopAll;
    this.llTopGood = llTopGood;
    this.llTopMiddle = llTopMiddle;
    this.llTopPoor = llTopPoor;
    this.rvEvaluate = rvEvaluate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.storeBar = storeBar;
    this.titleBar = titleBar;
    this.tvJdPf = tvJdPf;
    this.tvJdZt = tvJdZt;
    this.tvTopAll = tvTopAll;
    this.tvTopAllNum = tvTopAllNum;
    this.tvTopGood = tvTopGood;
    this.tvTopGoodNum = tvTopGoodNum;
    this.tvTopMiddle = tvTopMiddle;
    this.tvTopMiddleNum = tvTopMiddleNum;
    this.tvTopPoor = tvTopPoor;
    this.tvTopPoorNum = tvTopPoorNum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without layout params from a
    // parent and is left detached for the caller to attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, because inflating with true would
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_hotel_evaluation, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return so control falls
    // through to the throw with id still holding the failing id. Lookups run in a fixed order, so
    // only the first missing view is reported: if both iv_no_data and rv_evaluate were absent, the
    // message names iv_no_data.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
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

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      // The four plain View separators are looked up like the rest; only their presence is
      // checked, not their type.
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

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have passed, so a layout whose root is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view message.
      return new ActivityHotelEvaluationBinding((LinearLayout) rootView, ivNoData, llTopAll,
          llTopGood, llTopMiddle, llTopPoor, rvEvaluate, smartRefreshLayout, storeBar, titleBar,
          tvJdPf, tvJdZt, tvTopAll, tvTopAllNum, tvTopGood, tvTopGoodNum, tvTopMiddle,
          tvTopMiddleNum, tvTopPoor, tvTopPoorNum, view1, view2, view3, view4);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // exception tells which view in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
