/*
 * Binds the activity_cultural_list layout, fourteen required views under a LinearLayout root, to
 * public typed fields. The views are six ImageViews, four TextViews, a RelativeLayout, a
 * RecyclerView, the app's own MySmartRefreshLayout and a TitleBar. Both inflate overloads create
 * the layout and pass its root to bind. bind checks each id in the fixed order written there and
 * throws for the first one it cannot find. Only a fully resolved set reaches the private
 * constructor, so every field of an instance points to a real view.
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
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

public final class ActivityCulturalListBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivJg;

  @NonNull
  public final ImageView ivJgBs;

  @NonNull
  public final ImageView ivMr;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final ImageView ivXp;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvSpInfo;

  /**
   * Declared as the app's MySmartRefreshLayout, so the view carrying the smartRefreshLayout id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvXp;

  /**
   * The constructor is private, so an instance can only come from bind. It stores the references
   * exactly as bind passes them.
   */
  private ActivityCulturalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivJg, @NonNull ImageView ivJgBs, @NonNull ImageView ivMr,
      @NonNull ImageView ivXl, @NonNull ImageView ivXp, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvSpInfo, @NonNull MySmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvMr, @NonNull TextView tvPrice,
      @NonNull TextView tvXl, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivJg = ivJg;
    this.ivJgBs = ivJgBs;
    this.ivMr = ivMr;
    this.ivXl = ivXl;
    this.ivXp = ivXp;
    this.rlNoData = rlNoData;
    this.rvSpInfo = rvSpInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvMr = tvMr;
    this.tvPrice = tvPrice;
    this.tvXl = tvXl;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCulturalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater fit layout params to it without adding the
    // root. Attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_cultural_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCulturalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById infers its return type from each assignment, so a view found under the right id
    // but of an unexpected class throws a ClassCastException here instead of the missing-view
    // error.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_jg;
      ImageView ivJg = rootView.findViewById(id);
      if (ivJg == null) {
        break missingId;
      }

      id = R.id.iv_jg_bs;
      ImageView ivJgBs = rootView.findViewById(id);
      if (ivJgBs == null) {
        break missingId;
      }

      id = R.id.iv_mr;
      ImageView ivMr = rootView.findViewById(id);
      if (ivMr == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.iv_xp;
      ImageView ivXp = rootView.findViewById(id);
      if (ivXp == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_sp_info;
      RecyclerView rvSpInfo = rootView.findViewById(id);
      if (rvSpInfo == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores. Lookups match the ids exactly as
      // declared in the layout.
      id = R.id.smartRefreshLayout;
      MySmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mr;
      TextView tvMr = rootView.findViewById(id);
      if (tvMr == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      TextView tvXp = rootView.findViewById(id);
      if (tvXp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the root given to bind
      // to be a LinearLayout.
      return new ActivityCulturalListBinding((LinearLayout) rootView, iv, ivJg, ivJgBs, ivMr, ivXl,
          ivXp, rlNoData, rvSpInfo, smartRefreshLayout, titleBar, tvMr, tvPrice, tvXl, tvXp);
    }
    // id keeps the value of the lookup that failed. For example, if iv through rl_no_data are all
    // present but rv_sp_info is absent, the message names rv_sp_info by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
