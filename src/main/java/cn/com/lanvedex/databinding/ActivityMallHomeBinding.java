/*
 * Holds typed references to the views of the activity_mall_home layout, so callers use fields
 * instead of looking each view up. Either inflate overload creates the layout and passes its root
 * to bind. Callers that already hold an inflated root can call bind directly. bind finds every
 * required view under that root and builds the instance through the private constructor. All
 * references are final and set once, so an instance stays tied to one view tree. If any required
 * view is absent, bind throws rather than returning a partly filled object.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityMallHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineHomeBj;

  @NonNull
  public final FrameLayout lineTop;

  @NonNull
  public final RelativeLayout lineXpFl;

  @NonNull
  public final RelativeLayout lineXpTj;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvRmTj;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout titleSearch1;

  /**
   * Kept as a plain View because bind applies no cast to it, so a view of any class carrying the
   * top_view id is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvXp;

  /**
   * Private, so instances only come from bind, after all fifteen views have been checked non-null.
   * The arguments follow the field order one for one.
   */
  private ActivityMallHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout EditSearch,
      @NonNull Banner banner, @NonNull ImageView ivBack, @NonNull LinearLayout lineHomeBj,
      @NonNull FrameLayout lineTop, @NonNull RelativeLayout lineXpFl,
      @NonNull RelativeLayout lineXpTj, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlOrder, @NonNull RecyclerView rvRmTj,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout titleSearch1,
      @NonNull View topView, @NonNull TextView tvFl, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.banner = banner;
    this.ivBack = ivBack;
    this.lineHomeBj = lineHomeBj;
    this.lineTop = lineTop;
    this.lineXpFl = lineXpFl;
    this.lineXpTj = lineXpTj;
    this.rlCart = rlCart;
    this.rlOrder = rlOrder;
    this.rvRmTj = rvRmTj;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleSearch1 = titleSearch1;
    this.topView = topView;
    this.tvFl = tvFl;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout root itself, not the parent. A
    // non-null parent still lends its layout params to that root. Attaching is done separately
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_mall_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the
      // missing view. For example, if only banner is absent, id equals R.id.banner when control
      // reaches the throw.
      id = R.id.EditSearch;
      LinearLayout EditSearch = (LinearLayout) rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_home_bj;
      LinearLayout lineHomeBj = (LinearLayout) rootView.findViewById(id);
      if (lineHomeBj == null) {
        break missingId;
      }

      id = R.id.line_top;
      FrameLayout lineTop = (FrameLayout) rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_xp_fl;
      RelativeLayout lineXpFl = (RelativeLayout) rootView.findViewById(id);
      if (lineXpFl == null) {
        break missingId;
      }

      id = R.id.line_xp_tj;
      RelativeLayout lineXpTj = (RelativeLayout) rootView.findViewById(id);
      if (lineXpTj == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = (RelativeLayout) rootView.findViewById(id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rv_rm_tj;
      RecyclerView rvRmTj = (RecyclerView) rootView.findViewById(id);
      if (rvRmTj == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleSearch1;
      LinearLayout titleSearch1 = (LinearLayout) rootView.findViewById(id);
      if (titleSearch1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = (TextView) rootView.findViewById(id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      TextView tvXp = (TextView) rootView.findViewById(id);
      if (tvXp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView itself is cast here, so a root
      // of another class fails with ClassCastException even after every child was found.
      return new ActivityMallHomeBinding((LinearLayout) rootView, EditSearch, banner, ivBack,
          lineHomeBj, lineTop, lineXpFl, lineXpTj, rlCart, rlOrder, rvRmTj, smartRefreshLayout,
          titleSearch1, topView, tvFl, tvXp);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
