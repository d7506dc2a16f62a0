/*
 * Keeps typed references to the views of the new-product activity layout, including the app's
 * MySmartRefreshLayout and a TitleBar from a library. Both inflate methods delegate to bind, which
 * can also be called directly on a tree inflated elsewhere. bind resolves twelve required views
 * one after another and builds the object only when all are present. Otherwise it throws, naming
 * the first view it could not find. Fields are final and set once, and getRoot returns the top
 * LinearLayout.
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

/**
 * Only bind can create an instance, because the constructor is private, so no field here is ever
 * null.
 */
public final class ActivityNewProductBinding implements ViewBinding {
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
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvSpInfo;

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

  /**
   * Copies the views verbatim into final fields; validation belongs to bind, which is the only
   * caller.
   */
  private ActivityNewProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivJg, @NonNull ImageView ivJgBs, @NonNull ImageView ivMr,
      @NonNull ImageView ivXl, @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvSpInfo,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvMr, @NonNull TextView tvPrice, @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivJg = ivJg;
    this.ivJgBs = ivJgBs;
    this.ivMr = ivMr;
    this.ivXl = ivXl;
    this.rlNoData = rlNoData;
    this.rvSpInfo = rvSpInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvMr = tvMr;
    this.tvPrice = tvPrice;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params without attaching. Attaching happens
    // below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_new_product, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; on a miss it names the missing view.
    int id;
    // Any lookup that returns null breaks out of this block to the shared error path below. A full
    // run instead returns from inside the block.
    missingId: {
      // The order of lookups decides which id is reported. If the first eight views exist but
      // title_bar does not, id equals R.id.title_bar at the break, and tv_mr, tv_price and tv_xl
      // are not searched.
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

      // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityNewProductBinding((LinearLayout) rootView, iv, ivJg, ivJgBs, ivMr, ivXl,
          rlNoData, rvSpInfo, smartRefreshLayout, titleBar, tvMr, tvPrice, tvXl);
    }
    // The numeric id held at the break is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
