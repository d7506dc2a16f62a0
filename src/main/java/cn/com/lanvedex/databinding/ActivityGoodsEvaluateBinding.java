/*
 * Binds the activity_goods_evaluate layout: a refresh container with a list, a no-data image, a
 * title bar, and a top row of five LinearLayout groups. Each group pairs a TextView with a
 * matching ...Num TextView (All, Good, Img, Middle, Poor). inflate builds the view tree and hands
 * it to bind. bind looks up all nineteen child views in a fixed order and builds the instance only
 * when every one is found. Callers then read the public final fields directly, and getRoot exposes
 * the LinearLayout root.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The five llTop containers differ only by id, so each field must match its own id in bind and
   * its own constructor slot.
   */
  @NonNull
  public final LinearLayout llTopAll;

  @NonNull
  public final LinearLayout llTopGood;

  @NonNull
  public final LinearLayout llTopImg;

  @NonNull
  public final LinearLayout llTopMiddle;

  @NonNull
  public final LinearLayout llTopPoor;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each tvTop... field has a ...Num partner, and the two are looked up one after the other in
   * bind.
   */
  @NonNull
  public final TextView tvTopAll;

  @NonNull
  public final TextView tvTopAllNum;

  @NonNull
  public final TextView tvTopGood;

  @NonNull
  public final TextView tvTopGoodNum;

  @NonNull
  public final TextView tvTopImg;

  @NonNull
  public final TextView tvTopImgNum;

  @NonNull
  public final TextView tvTopMiddle;

  @NonNull
  public final TextView tvTopMiddleNum;

  @NonNull
  public final TextView tvTopPoor;

  @NonNull
  public final TextView tvTopPoorNum;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments would still compile but would bind the wrong views. The only caller is bind, which
   * passes them in declaration order.
   */
  private ActivityGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llTopAll, @NonNull LinearLayout llTopGood,
      @NonNull LinearLayout llTopImg, @NonNull LinearLayout llTopMiddle,
      @NonNull LinearLayout llTopPoor, @NonNull SmartRefreshLayout pull,
      @NonNull RecyclerView rvEvaluate, @NonNull TitleBar titleBar, @NonNull TextView tvTopAll,
      @NonNull TextView tvTopAllNum, @NonNull TextView tvTopGood, @NonNull TextView tvTopGoodNum,
      @NonNull TextView tvTopImg, @NonNull TextView tvTopImgNum, @NonNull TextView tvTopMiddle,
      @NonNull TextView tvTopMiddleNum, @NonNull TextView tvTopPoor,
      @NonNull TextView tvTopPoorNum) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llTopAll = llTopAll;
    this.llTopGood = llTopGood;
    this.llTopImg = llTopImg;
    this.llTopMiddle = llTopMiddle;
    this.llTopPoor = llTopPoor;
    this.pull = pull;
    this.rvEvaluate = rvEvaluate;
    this.titleBar = titleBar;
    this.tvTopAll = tvTopAll;
    this.tvTopAllNum = tvTopAllNum;
    this.tvTopGood = tvTopGood;
    this.tvTopGoodNum = tvTopGoodNum;
    this.tvTopImg = tvTopImg;
    this.tvTopImgNum = tvTopImgNum;
    this.tvTopMiddle = tvTopMiddle;
    this.tvTopMiddleNum = tvTopMiddleNum;
    this.tvTopPoor = tvTopPoor;
    this.tvTopPoorNum = tvTopPoorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater never attaches the root itself. This leaves
    // the explicit addView below as the one place attachment happens.
    View root = inflater.inflate(R.layout.activity_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      // The generic findViewById casts to the assigned type, so an id that exists but names a view
      // of another class throws ClassCastException rather than reaching the null check.
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      LinearLayout llTopAll = rootView.findViewById(id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.ll_top_good;
      LinearLayout llTopGood = rootView.findViewById(id);
      if (llTopGood == null) {
        break missingId;
      }

      id = R.id.ll_top_img;
      LinearLayout llTopImg = rootView.findViewById(id);
      if (llTopImg == null) {
        break missingId;
      }

      id = R.id.ll_top_middle;
      LinearLayout llTopMiddle = rootView.findViewById(id);
      if (llTopMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top_poor;
      LinearLayout llTopPoor = rootView.findViewById(id);
      if (llTopPoor == null) {
        break missingId;
      }

      // This lookup is typed SmartRefreshLayout from the scwang library directly, so the view with
      // id pull must be that class or a subclass.
      id = R.id.pull;
      SmartRefreshLayout pull = rootView.findViewById(id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_top_img;
      TextView tvTopImg = rootView.findViewById(id);
      if (tvTopImg == null) {
        break missingId;
      }

      id = R.id.tv_top_img_num;
      TextView tvTopImgNum = rootView.findViewById(id);
      if (tvTopImgNum == null) {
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

      // Worked case: if the layout lacks tv_top_good_num, the twelve lookups before it succeed, id
      // is left as R.id.tv_top_good_num, and the loop breaks there, so the later ids are never
      // checked.
      id = R.id.tv_top_poor_num;
      TextView tvTopPoorNum = rootView.findViewById(id);
      if (tvTopPoorNum == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null. The root is cast to LinearLayout
      // to match getRoot.
      return new ActivityGoodsEvaluateBinding((LinearLayout) rootView, ivNoData, llTopAll,
          llTopGood, llTopImg, llTopMiddle, llTopPoor, pull, rvEvaluate, titleBar, tvTopAll,
          tvTopAllNum, tvTopGood, tvTopGoodNum, tvTopImg, tvTopImgNum, tvTopMiddle, tvTopMiddleNum,
          tvTopPoor, tvTopPoorNum);
    }
    // The resource name is the full package:type/entry form of the first missing id.
    // getResourceName itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
