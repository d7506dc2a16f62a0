/*
 * Holds typed references to the views of the activity_group_evaluation layout, whose root is a
 * LinearLayout, so callers read fields instead of calling findViewById themselves. Both inflate
 * methods inflate that layout and pass the result to bind, and bind can also be called directly on
 * a view inflated elsewhere. bind looks up all twenty-three child ids in a fixed order and builds
 * an instance only when every one is present. The first absent id stops the lookup and is reported
 * by its resource name. Every field is final and set once by the private constructor, so a binding
 * never changes which views it points to.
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

/**
 * 团购商品评论列表
 */
public final class ActivityGroupEvaluationBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot; bind casts the view it receives
   * to LinearLayout, so a root of any other class fails there with a ClassCastException.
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

  /**
   * Declared as the AndroidX RecyclerView, so the rv_evaluate element must be that class or a
   * subclass, or the cast in bind throws.
   */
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
   * Private so that bind is the only way to build an instance, which means every field was found
   * non-null before construction; the constructor only stores its arguments.
   */
  private ActivityGroupEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout llTopAll,
      @NonNull RelativeLayout llTopGood, @NonNull RelativeLayout llTopMiddle,
      @NonNull RelativeLayout llTopPoor, @NonNull RecyclerView rvEvaluate,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SimpleRatingBar storeBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvJdPf, @NonNull TextView tvJdZt,
      @NonNull TextView tvTopAll, @NonNull TextView tvTopAllNum, @NonNull TextView tvTopGood,
      @NonNull TextView tvTopGoodNum, @NonNull TextView tvTopMiddle,
      @NonNull TextView tvTopMiddleNum, @NonNull TextView tvTopPoor,
      @NonNull TextView tvTopPoorNum, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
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

  /**
   * Shortcut with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityGroupEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params suited to it;
    // attachToRoot is always false here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_group_evaluation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; null with true fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before the lookup, so if bind throws for a missing id, the inflated
    // view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEvaluationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before calling findViewById, so after a
    // break it names the view that was absent.
    int id;
    // The labeled block works as a single early exit: any null lookup breaks to the error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.iv_no_data;
      // findViewById searches rootView and its descendants and returns null when the id is absent;
      // if a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead.
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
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

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = (RecyclerView) rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.store_bar;
      SimpleRatingBar storeBar = (SimpleRatingBar) rootView.findViewById(id);
      if (storeBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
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

      // The four plain View entries are requested as View, so any widget class is accepted for
      // these ids; only their presence is checked.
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

      // Reached only after all twenty-three lookups succeeded; the argument order must match the
      // constructor's parameter order, since many neighbours share a type and a swap would still
      // compile.
      return new ActivityGroupEvaluationBinding((LinearLayout) rootView, ivNoData, llTopAll,
          llTopGood, llTopMiddle, llTopPoor, rvEvaluate, smartRefreshLayout, storeBar, titleBar,
          tvJdPf, tvJdZt, tvTopAll, tvTopAllNum, tvTopGood, tvTopGoodNum, tvTopMiddle,
          tvTopMiddleNum, tvTopPoor, tvTopPoorNum, view1, view2, view3, view4);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry; for example,
    // an absent store_bar gives a message ending in id/store_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
