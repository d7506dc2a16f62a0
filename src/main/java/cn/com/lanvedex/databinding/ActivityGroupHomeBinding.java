/*
 * Collects typed references to the thirty-nine child views of the activity_group_home layout,
 * whose root is a RelativeLayout, so screen code works with fields instead of repeated
 * findViewById calls. Both inflate overloads inflate that layout and pass the result to bind,
 * which can also be called directly on a view inflated elsewhere. bind checks each id in
 * declaration order. It either returns a complete binding with every field non-null or throws,
 * naming the first id it could not find. Two widgets use this project's own classes,
 * MaxHeightRecyclerView and MySmartRefreshLayout, so the layout must declare those classes or
 * subclasses for the casts to pass.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MaxHeightRecyclerView;
import cn.com.lanvedex.view.MySmartRefreshLayout;

/**
 * 团购页面首页
 */
public final class ActivityGroupHomeBinding implements ViewBinding {
  /**
   * The root is private and exposed as a RelativeLayout by getRoot; bind casts whatever view it is
   * given to RelativeLayout, so binding a view with another root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name keeps the capitalized id EditSearch as written; it is a different view from edSearch
   * below, found under a different id.
   */
  @NonNull
  public final RelativeLayout EditSearch;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout back2;

  @NonNull
  public final RadioButton commentFirst;

  /**
   * Looked up as a TextView, which also accepts an EditText in the layout since EditText extends
   * TextView; code that needs EditText methods would have to cast it further.
   */
  @NonNull
  public final TextView edSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrderList;

  @NonNull
  public final LinearLayout lineFlBq;

  @NonNull
  public final LinearLayout lineTopSearch;

  @NonNull
  public final RadioButton priceFirst;

  @NonNull
  public final RadioButton recommandFirst;

  @NonNull
  public final RelativeLayout rlChildType;

  @NonNull
  public final RelativeLayout rlLessData;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTgSearch;

  @NonNull
  public final RelativeLayout rlTgSearch2;

  @NonNull
  public final RecyclerView rvGroupList;

  /**
   * Typed as the project's MaxHeightRecyclerView, so the rv_qb_sx element must be that class or a
   * subclass; a plain RecyclerView there would make the cast in bind throw.
   */
  @NonNull
  public final MaxHeightRecyclerView rvQbSx;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvType2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioGroup select1;

  /**
   * Typed as the project's MySmartRefreshLayout; the same id name smartRefreshLayout appears in
   * the evaluation layout too, but bind searches only this layout's tree, so the two do not clash.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton starFirst;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFj;

  @NonNull
  public final TextView tvFj2;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvQb2;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvTj2;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvXl2;

  /**
   * Private, with forty parameters that map one to one onto the fields; bind is the only caller,
   * and it passes only views it has already checked for null.
   */
  private ActivityGroupHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout EditSearch, @NonNull RelativeLayout back,
      @NonNull RelativeLayout back2, @NonNull RadioButton commentFirst,
      @NonNull TextView edSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView iv,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOrder, @NonNull ImageView ivOrder2,
      @NonNull ImageView ivOrderList, @NonNull LinearLayout lineFlBq,
      @NonNull LinearLayout lineTopSearch, @NonNull RadioButton priceFirst,
      @NonNull RadioButton recommandFirst, @NonNull RelativeLayout rlChildType,
      @NonNull RelativeLayout rlLessData, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlTgSearch, @NonNull RelativeLayout rlTgSearch2,
      @NonNull RecyclerView rvGroupList, @NonNull MaxHeightRecyclerView rvQbSx,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvType2,
      @NonNull NestedScrollView scrollView, @NonNull RadioGroup select1,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull RadioButton starFirst,
      @NonNull TextView tv, @NonNull TextView tvFj, @NonNull TextView tvFj2, @NonNull TextView tvQb,
      @NonNull TextView tvQb2, @NonNull TextView tvSs, @NonNull TextView tvSs2,
      @NonNull TextView tvTj, @NonNull TextView tvTj2, @NonNull TextView tvXl,
      @NonNull TextView tvXl2) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.back = back;
    this.back2 = back2;
    this.commentFirst = commentFirst;
    this.edSearch = edSearch;
    this.frameLayout = frameLayout;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivOrder = ivOrder;
    this.ivOrder2 = ivOrder2;
    this.ivOrderList = ivOrderList;
    this.lineFlBq = lineFlBq;
    this.lineTopSearch = lineTopSearch;
    this.priceFirst = priceFirst;
    this.recommandFirst = recommandFirst;
    this.rlChildType = rlChildType;
    this.rlLessData = rlLessData;
    this.rlNoData = rlNoData;
    this.rlTgSearch = rlTgSearch;
    this.rlTgSearch2 = rlTgSearch2;
    this.rvGroupList = rvGroupList;
    this.rvQbSx = rvQbSx;
    this.rvType = rvType;
    this.rvType2 = rvType2;
    this.scrollView = scrollView;
    this.select1 = select1;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starFirst = starFirst;
    this.tv = tv;
    this.tvFj = tvFj;
    this.tvFj2 = tvFj2;
    this.tvQb = tvQb;
    this.tvQb2 = tvQb2;
    this.tvSs = tvSs;
    this.tvSs2 = tvSs2;
    this.tvTj = tvTj;
    this.tvTj2 = tvTj2;
    this.tvXl = tvXl;
    this.tvXl2 = tvXl2;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout through a covariant override of
   * ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater uses the parent only to build layout params;
    // a parent, if given, receives the root through addView below.
    View root = inflater.inflate(R.layout.activity_group_home, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing id still leaves the inflated root inside
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHomeBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the failure path can report it; it is reassigned before each
    // lookup and never after.
    int id;
    // Each successful lookup falls through to the next one; the first null breaks to the code
    // after this block, and only a complete set reaches the return inside it.
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are absent only the first
      // is reported; for example, if both back2 and tv are missing, only back2 is named.
      id = R.id.EditSearch;
      RelativeLayout EditSearch = (RelativeLayout) rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = (RelativeLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      RelativeLayout back2 = (RelativeLayout) rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.commentFirst;
      RadioButton commentFirst = (RadioButton) rootView.findViewById(id);
      if (commentFirst == null) {
        break missingId;
      }

      id = R.id.ed_search;
      TextView edSearch = (TextView) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = (ImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_order2;
      ImageView ivOrder2 = (ImageView) rootView.findViewById(id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.iv_order_list;
      ImageView ivOrderList = (ImageView) rootView.findViewById(id);
      if (ivOrderList == null) {
        break missingId;
      }

      id = R.id.line_fl_bq;
      LinearLayout lineFlBq = (LinearLayout) rootView.findViewById(id);
      if (lineFlBq == null) {
        break missingId;
      }

      id = R.id.line_top_search;
      LinearLayout lineTopSearch = (LinearLayout) rootView.findViewById(id);
      if (lineTopSearch == null) {
        break missingId;
      }

      id = R.id.priceFirst;
      RadioButton priceFirst = (RadioButton) rootView.findViewById(id);
      if (priceFirst == null) {
        break missingId;
      }

      id = R.id.recommandFirst;
      RadioButton recommandFirst = (RadioButton) rootView.findViewById(id);
      if (recommandFirst == null) {
        break missingId;
      }

      id = R.id.rl_child_type;
      RelativeLayout rlChildType = (RelativeLayout) rootView.findViewById(id);
      if (rlChildType == null) {
        break missingId;
      }

      id = R.id.rl_less_data;
      RelativeLayout rlLessData = (RelativeLayout) rootView.findViewById(id);
      if (rlLessData == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_tg_search;
      RelativeLayout rlTgSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlTgSearch == null) {
        break missingId;
      }

      id = R.id.rl_tg_search2;
      RelativeLayout rlTgSearch2 = (RelativeLayout) rootView.findViewById(id);
      if (rlTgSearch2 == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = (RecyclerView) rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.rv_qb_sx;
      MaxHeightRecyclerView rvQbSx = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvQbSx == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_type2;
      RecyclerView rvType2 = (RecyclerView) rootView.findViewById(id);
      if (rvType2 == null) {
        break missingId;
      }

      // findViewById returns the first match it meets in the tree, so if the layout repeats this
      // id, whichever instance is found first gets bound.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Typed as RadioGroup; the lookup checks only that it is present and of this class, not
      // which buttons sit inside it.
      id = R.id.select1;
      RadioGroup select1 = (RadioGroup) rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.starFirst;
      RadioButton starFirst = (RadioButton) rootView.findViewById(id);
      if (starFirst == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_fj;
      TextView tvFj = (TextView) rootView.findViewById(id);
      if (tvFj == null) {
        break missingId;
      }

      id = R.id.tv_fj2;
      TextView tvFj2 = (TextView) rootView.findViewById(id);
      if (tvFj2 == null) {
        break missingId;
      }

      id = R.id.tv_qb;
      TextView tvQb = (TextView) rootView.findViewById(id);
      if (tvQb == null) {
        break missingId;
      }

      id = R.id.tv_qb2;
      TextView tvQb2 = (TextView) rootView.findViewById(id);
      if (tvQb2 == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = (TextView) rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_ss2;
      TextView tvSs2 = (TextView) rootView.findViewById(id);
      if (tvSs2 == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = (TextView) rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_tj2;
      TextView tvTj2 = (TextView) rootView.findViewById(id);
      if (tvTj2 == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = (TextView) rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_xl2;
      TextView tvXl2 = (TextView) rootView.findViewById(id);
      if (tvXl2 == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned non-null; the arguments follow the
      // constructor's order, and since many neighbours share a type such as TextView, a misplaced
      // argument would still compile.
      return new ActivityGroupHomeBinding((RelativeLayout) rootView, EditSearch, back, back2,
          commentFirst, edSearch, frameLayout, iv, ivDelete, ivOrder, ivOrder2, ivOrderList,
          lineFlBq, lineTopSearch, priceFirst, recommandFirst, rlChildType, rlLessData, rlNoData,
          rlTgSearch, rlTgSearch2, rvGroupList, rvQbSx, rvType, rvType2, scrollView, select1,
          smartRefreshLayout, starFirst, tv, tvFj, tvFj2, tvQb, tvQb2, tvSs, tvSs2, tvTj, tvTj2,
          tvXl, tvXl2);
    }
    // Converts the stored id into its package:id/entry name, so an absent rv_type2 gives a message
    // ending in id/rv_type2 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either every view or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
